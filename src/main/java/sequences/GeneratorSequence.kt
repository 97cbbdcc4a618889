/*
 * Lazily yields getInitialValue(), then getNextValue applied to each previous item, stopping at
 * the first null. Every iterator() call starts a separate pass that calls getInitialValue again.
 */
package sequences

class GeneratorSequence<T: Any>(
    private val getInitialValue: ()-> T?,
    private val getNextValue: (T) -> T?
) : Sequence<T> {

    override fun iterator(): Iterator<T> =
        object : Iterator<T> {
            var nextItem: T? = null
            // The state codes are: -2 not started, -1 next item not yet computed, 0 finished, 1
            // nextItem ready.
            var nextState: Int = -2

            private fun computeNext() {
                nextItem =
                    if (nextState == -2)
                        getInitialValue()
                    else
                        getNextValue(nextItem!!)
                nextState = if (nextItem == null) 0 else 1
            }

            override fun next(): T {
                if (nextState < 0) computeNext()
                if (nextState == 0) throw NoSuchElementException()
                // For example, with initial 1 and next { if (it < 3) it + 1 else null }, the items
                // are 1, 2, 3, and then hasNext() returns false.
                val result = nextItem as T
                nextState = -1 // computed again on the next hasNext() call
                return result
            }

            override fun hasNext(): Boolean {
                if (nextState < 0) computeNext()
                return nextState == 1
            }
        }
}
