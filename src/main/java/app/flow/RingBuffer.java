/*
 * Keeps the most recent values offered, up to capacity, in a circular array whose length is a
 * power of two, addressed by running long positions. offer is the entry point: under the object's
 * lock it appends, counts the new value, drops the oldest once the count passes capacity, and sets
 * tail just past the last value. The oldest value sits at getHeadIndex, which dropHead moves
 * forward.
 */
package app.flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.jvm.internal.Intrinsics;

public final class RingBuffer<T> {
    public final int capacity;
    public Object[] buffer;
    public long head;
    public int size;
    public long tail;

    /**
     * No array is made here; the first append allocates two slots.
     */
    public RingBuffer(int capacity, int bufferCapacity, BufferOverflow onBufferOverflow) {
        this.capacity = capacity;
    }

    /**
     * Writes t at the start position plus size, growing the array first when it is missing or
     * full. It does not change size, so the caller must increment size afterwards, as offer does.
     */
    public final void append(Object t) {
        int size = this.size;
        Object[] array = this.buffer;
        if (array == null) {
            array = grow(null, 0, 2);
        } else if (size >= array.length) {
            array = grow(array, size, array.length * 2);
        }
        // The array length is a power of two, so masking wraps the index around
        array[((int) (getHeadIndex() + size)) & (array.length - 1)] = t;
    }

    /**
     * Clears the oldest slot, shrinks size, and moves head, and tail if it is behind, one past the
     * old start. It needs an allocated buffer, so call it only after an append.
     */
    public final void dropHead() {
        Object[] array = this.buffer;
        Intrinsics.checkNotNull(array);
        array[((int) getHeadIndex()) & (array.length - 1)] = null;
        this.size--;
        long headIndex = getHeadIndex() + 1;
        if (this.head < headIndex) {
            this.head = headIndex;
        }
        if (this.tail < headIndex) {
            this.tail = headIndex;
        }
    }

    /**
     * A doubled length beyond int range turns negative, so this throws instead of allocating.
     */
    public final Object[] grow(Object[] oldArray, int size, int newSize) {
        if (newSize <= 0) {
            throw new IllegalStateException("Buffer size overflow");
        }

        Object[] newArray = new Object[newSize];
        this.buffer = newArray;
        if (oldArray == null) {
            return newArray;
        }
        long headIndex = getHeadIndex();
        for (int i = 0; i < size; i++) {
            // Casting to int keeps the low bits, which are all the mask uses.
            int index = (int) (i + headIndex);
            newArray[index & (newSize - 1)] = oldArray[(oldArray.length - 1) & index];
        }
        return newArray;
    }

    /**
     * Example with capacity 2 offering a, b, c: c finds both slots full, grows the array to four
     * and lands in slot 2. Size then reaches 3, so dropHead clears slot 0, leaving b and c with
     * the start at 1 and tail at 3.
     */
    public final void offer(Object t) {
        synchronized (this) {
            // A zero capacity keeps nothing, and no array is ever allocated.
            if (this.capacity == 0) {
                return;
            }
            append(t);
            this.size++;
            if (this.size > this.capacity) {
                dropHead();
            }
            this.tail = this.size + getHeadIndex();
        }
    }

    public final long getHeadIndex() {
        return Math.min(this.tail, this.head);
    }
}
