/*
 * Checks a sequence built from a supplier of the first value and a function from each value to the
 * next, where null ends it.
 */
package sequences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.sequences.SequencesKt;

import org.junit.Test;

public class GeneratorSequenceTest {
    @Test
    public void iteratesFromTheStartEachTime() {
        // From 1 the function gives 2, then 3, then null, so there are three items; the second
        // toList gets the same list, so each iteration restarts from the supplier.
        GeneratorSequence<Integer> numbers = new GeneratorSequence<>(() -> 1, n -> n < 3 ? n + 1 : null);
        assertEquals(Arrays.asList(1, 2, 3), SequencesKt.toList(numbers));
        assertEquals(Arrays.asList(1, 2, 3), SequencesKt.toList(numbers));
    }

    @Test
    public void emptyWhenTheInitialValueIsNull() {
        Iterator<Integer> it = new GeneratorSequence<Integer>(() -> null, n -> n).iterator();
        assertFalse(it.hasNext());
        // With no items, next throws NoSuchElementException as the Iterator contract requires.
        assertThrows(NoSuchElementException.class, it::next);
    }
}
