package app.flow;

import buffer.BufferConfig;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps only the latest capacity items, dropping the oldest at the head. Indices are absolute
 * longs, and the slot is the index masked by length minus one.
 */
public final class RingBuffer<T> {
    public final int capacity;
    public Object[] buffer;
    public long head;
    public int size;
    public long tail;

    public RingBuffer(int i, int i2, BufferConfig bufferConfig) {
        this.capacity = i;
    }

    public final void append(Object t) {
        int i = this.size + 0;
        Object[] objArr = this.buffer;
        if (objArr == null) {
            // The array starts with two slots and doubles, so its length stays a power of two.
            objArr = grow(null, 0, 2);
        } else if (i >= objArr.length) {
            objArr = grow(objArr, i, objArr.length * 2);
        }
        // The array length is a power of two, so masking wraps the index around
        objArr[((int) (getHeadIndex() + i)) & (objArr.length - 1)] = t;
    }

    public final void dropHead() {
        Object[] objArr = this.buffer;
        Intrinsics.checkNotNull(objArr);
        // Clearing the slot stops the array from holding on to the dropped item.
        objArr[((int) getHeadIndex()) & (objArr.length - 1)] = null;
        this.size--;
        // Both head and tail only move forward, at least to the new first index.
        long headIndex = getHeadIndex() + 1;
        if (this.head < headIndex) {
            this.head = headIndex;
        }
        if (this.tail < headIndex) {
            this.tail = headIndex;
        }
    }

    public final Object[] grow(Object[] objArr, int i, int i2) {
        boolean z;
        // A size that is not positive means doubling overflowed int.
        if (i2 > 0) {
            z = !false;
        } else {
            z = false;
        }
        if (!z) {
            throw new IllegalStateException("Buffer size overflow".toString());
        }

        Object[] newArr = new Object[i2];
        this.buffer = newArr;
        if (objArr == null) {
            return newArr;
        }
        long headIndex = getHeadIndex();
        for (int i3 = 0; i3 < i; i3++) {
            // Items keep their absolute index and are re-masked. With head 5, old length 4 and new
            // length 8, index 5 moves from slot 1 to slot 5.
            int i4 = (int) (i3 + headIndex);
            newArr[i4 & (i2 - 1)] = objArr[(objArr.length - 1) & i4];
        }
        return newArr;
    }

    public final void offer(Object t) {
        synchronized (this) {
            // With zero capacity, nothing is stored.
            if (this.capacity == 0) {
                return;
            }
            append(t);
            this.size++;
            if (this.size > this.capacity) {
                dropHead();
            }
            // tail ends up one past the newest item.
            this.tail = this.size + getHeadIndex();
        }
    }

    public final long getHeadIndex() {
        return Math.min(this.tail, this.head);
    }
}
