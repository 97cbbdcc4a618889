package app.flow;

import sentinel.FlowSentinels;
import symbol.Symbol;
import kotlin.jvm.internal.Intrinsics;

/**
 * Null is stored as FlowSentinels.NULL, so setting null twice compares equal and returns early.
 */
public final class StateHolder<T> implements MutableState<T> {
    private volatile Object _state;
    public int version;

    public StateHolder(Object obj) {
        this._state = obj;
    }

    @Override
    public final T getValue() {
        Symbol symbol = FlowSentinels.NULL;
        Object obj = this._state;
        if (obj == symbol) {
            return null;
        }
        return (T) obj;
    }

    @Override
    public final void setValue(T t) {
        if (t == null) {
            t = (T) FlowSentinels.NULL;
        }
        int i;
        synchronized (this) {
            // An equal value changes nothing, and version stays the same.
            if (Intrinsics.areEqual(this._state, t)) {
                return;
            }
            this._state = t;
            i = this.version;
            // An odd version means an update is already in progress
            if ((i & 1) != 0) {
                // Adding 2 keeps version odd and tells the running updater to loop again.
                this.version = i + 2;
                return;
            }
            i++;
            this.version = i;
        }
        // Repeats until no other setValue changed version, then leaves it even.
        while (true) {
            synchronized (this) {
                int i2 = this.version;
                if (i2 == i) {
                    this.version = i + 1;
                    return;
                }
                i = i2;
            }
        }
    }
}
