/*
 * Holds one value that getValue reads without locking, storing null as a surrogate symbol. It
 * counts updates in version: the number is even when idle and odd while a setter finishes an
 * update.
 */
package app.flow;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;
import kotlinx.coroutines.internal.Symbol;
import kotlin.jvm.internal.Intrinsics;

/**
 * Null is stored as NullSurrogateKt.NULL, so setting null twice compares equal and returns early.
 */
public final class StateHolder<T> implements MutableState<T> {
    /**
     * Volatile, so getValue sees the latest value without taking the lock.
     */
    private volatile Object _state;
    public int version;

    public StateHolder(Object initialState) {
        this._state = initialState;
    }

    @Override
    public final T getValue() {
        Symbol symbol = NullSurrogateKt.NULL;
        Object state = this._state;
        if (state == symbol) {
            return null;
        }
        return (T) state;
    }

    @Override
    public final void setValue(T t) {
        if (t == null) {
            t = (T) NullSurrogateKt.NULL;
        }
        int sequence;
        synchronized (this) {
            // A value that is equal by equals changes nothing and leaves version untouched.
            if (Intrinsics.areEqual(this._state, t)) {
                return;
            }
            this._state = t;
            sequence = this.version;
            // An odd version means an update is already in progress
            if ((sequence & 1) != 0) {
                this.version = sequence + 2;
                return;
            }
            sequence++;
            this.version = sequence;
        }
        while (true) {
            synchronized (this) {
                int current = this.version;
                if (current == sequence) {
                    this.version = sequence + 1;
                    return;
                }
                sequence = current;
            }
        }
    }
}
