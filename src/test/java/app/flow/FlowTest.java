/*
 * Exercises a ring buffer and a state holder from the flow package by reading their fields after a
 * few calls: the buffer's size, head index and slots, and the holder's value and version counter.
 */
package app.flow;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import kotlinx.coroutines.channels.BufferOverflow;

import org.junit.Test;

public class FlowTest {
    @Test
    public void ringBufferDropsOldestAndGrows() {
        RingBuffer<String> ring = new RingBuffer<>(3, 0, BufferOverflow.SUSPEND);
        for (String item : new String[] {"a", "b", "c", "d", "e"}) {
            ring.offer(item);
        }
        assertEquals(3, ring.size);
        // Five offers into three places keep "c", "d" and "e"; head index 2 points at "c", the
        // oldest item kept.
        assertEquals(2, ring.getHeadIndex());
        // Grown from 2 to 4 slots; "a" and "b" are dropped, "e" wrapped into slot 0.
        assertArrayEquals(new Object[] {"e", null, "c", "d"}, ring.buffer);
    }

    @Test
    public void ringBufferWithZeroCapacityStoresNothing() {
        RingBuffer<String> ring = new RingBuffer<>(0, 0, BufferOverflow.SUSPEND);
        // With capacity 0, the size is still 0 after an offer and no slot array exists.
        ring.offer("a");
        assertEquals(0, ring.size);
        assertNull(ring.buffer);
    }

    @Test
    public void stateHolderKeepsNullAndSkipsEqualValues() {
        StateHolder<String> state = new StateHolder<>("a");
        state.setValue(null);
        assertNull(state.getValue());
        assertEquals(2, state.version);
        state.setValue(null);
        // Setting null again equals the current null, so the version stays at 2; the change to "b"
        // then moves it from 2 to 4.
        assertEquals(2, state.version);
        state.setValue("b");
        assertEquals("b", state.getValue());
        assertEquals(4, state.version);
    }
}
