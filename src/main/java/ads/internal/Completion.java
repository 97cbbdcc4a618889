package ads.internal;

/**
 * Releases whoever waits for a task to finish.
 */
public interface Completion {
    void signal();
}
