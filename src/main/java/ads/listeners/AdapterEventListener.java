package ads.listeners;

/**
 * Told when an adapter, named by the caller, completed.
 */
public interface AdapterEventListener {
    void onCompleted(String name);
}
