package ads.listeners;

/**
 * Listens to the state of an adapter.
 */
public interface AdapterStateListener {
}
