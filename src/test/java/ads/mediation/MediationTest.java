/*
 * Checks two mediation pieces on their own. The callback marks the adapter result as succeeded and
 * reports its adapter name to the completion tracker. The result handler passes the load state's
 * info to whatever host its supplier returns, and it signals waiters on every change.
 */
package ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ads.internal.AdapterResult;
import ads.internal.CompletionTracker;
import ads.internal.LoadState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class MediationTest {
    @Test
    public void successMarksResultAndNamesAdapter() {
        List<String> completed = new ArrayList<>();
        AdapterResult result = new AdapterResult();
        // completed::add is the tracker's consumer, so the adapter name it reports lands in the
        // list.
        new MediationCallback(new CompletionTracker(completed::add), "adapter").onSuccess(result);
        assertTrue(result.succeeded);
        assertEquals(Collections.singletonList("adapter"), completed);
    }

    @Test
    public void stateChangeAppliesInfoAndAlwaysSignals() {
        List<Object> applied = new ArrayList<>();
        int[] signals = {0};
        LoadState state = new LoadState();
        state.info.value = "info";
        // The host supplier returns applied::add, so the applied info lands in the list, and the
        // counter lambda counts the signals.
        new MediationResultHandler(state, () -> applied::add, () -> signals[0]++).onStateChanged(true);
        assertEquals(Collections.singletonList("info"), applied);
        // No host: nothing is applied, waiters are still released.
        new MediationResultHandler(state, () -> null, () -> signals[0]++).onStateChanged(true);
        assertEquals(1, applied.size());
        // Two state changes give two signals, although only the first change had a host.
        assertEquals(2, signals[0]);
    }
}
