/*
 * Reports an adapter's asynchronous success: onSuccess marks the AdapterResult it receives as
 * succeeded and then tells the CompletionTracker's listener which adapter name completed. Either
 * constructor fills the same two fields, which onSuccess casts back to a tracker and a name.
 */
package ads.mediation;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

import ads.internal.AdapterResult;
import ads.internal.AsyncCallback;
import ads.internal.CompletionTracker;

import ads.listeners.AdapterEventListener;

public final class MediationCallback implements CustomEventCallback, AsyncCallback {
    public final Object adapter;
    public final Object listener;

    @Override
    public final void onFailure(Throwable throwable) {
    }

    /**
     * The succeeded flag is set before onCompleted runs.
     */
    @Override
    public final void onSuccess(Object result) {
        ((AdapterResult) result).succeeded = true;
        ((CompletionTracker) listener).listener.onCompleted((String) adapter);
    }

    public MediationCallback(CustomEventAdapter customEventAdapter, AdapterEventListener eventListener) {
        this.adapter = customEventAdapter;
        this.listener = eventListener;
    }

    /**
     * Pairs a tracker with the name it later reports on success.
     */
    public MediationCallback(CompletionTracker tracker, String name) {
        this.listener = tracker;
        this.adapter = name;
    }
}
