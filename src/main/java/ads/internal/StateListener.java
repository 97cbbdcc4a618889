package ads.internal;

/**
 * Told when a state changes.
 */
public interface StateListener {
    void onStateChanged(boolean value);
}
