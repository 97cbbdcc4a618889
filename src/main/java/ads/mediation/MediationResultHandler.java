/*
 * Handles a load-state change by passing the loaded value, if there is one, to the host and then
 * signalling completion. The three fields are held as Object and cast back to LoadState,
 * HostProvider and Completion inside onStateChanged.
 */
package ads.mediation;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

import ads.internal.Completion;
import ads.internal.HostProvider;
import ads.internal.LoadState;
import ads.internal.StateListener;

import ads.listeners.AdapterStateListener;

public final class MediationResultHandler implements CustomEventStateCallback, StateListener {
    public Object adapter;
    public final Object request;
    public Object completion;

    /**
     * The boolean argument is not read; the outcome depends only on the stored load state and
     * host.
     */
    @Override
    public final void onStateChanged(boolean value) {
        LoadState loadState = (LoadState) request;
        HostProvider hostProvider = (HostProvider) adapter;
        Completion done = (Completion) completion;
        // If either the value or the host is null, apply is skipped, but signal() still runs, so
        // completion is reported even when nothing was applied.
        if (loadState.info.value != null && hostProvider.getHost() != null) {
            hostProvider.getHost().apply(loadState.info.value);
        }
        done.signal();
    }

    public MediationResultHandler(CustomEventAdapter customEventAdapter, CustomEventAdapter requestAdapter, AdapterStateListener stateListener) {
        this.adapter = customEventAdapter;
        this.request = requestAdapter;
        this.completion = stateListener;
    }

    public MediationResultHandler(LoadState loadState, HostProvider hostProvider, Completion done) {
        this.request = loadState;
        this.adapter = hostProvider;
        this.completion = done;
    }
}
