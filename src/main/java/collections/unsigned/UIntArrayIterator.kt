package collections.unsigned

/**
 * An iterator over an array of unsigned 32-bit integers.
 */
internal class UIntArrayIterator(private val array: IntArray) : Iterator<UInt> {
    private var index = 0
    
    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): UInt {
        if (index >= array.size) {
            throw NoSuchElementException(index.toString())
        }
        // Bits are reinterpreted, not range-checked: -1 in the array yields 4294967295u.
        return array[index++].toUInt()
    }
}
