package ads.internal;

import ads.listeners.AdapterEventListener;

/**
 * Tells its listener which adapter completed.
 */
public final class CompletionTracker {
    public final AdapterEventListener listener;

    public CompletionTracker(AdapterEventListener listener) {
        this.listener = listener;
    }
}
