package collections.unsigned

/**
 * An iterator over an array of unsigned 64-bit integers.
 */
internal class ULongArrayIterator(private val array: LongArray) : Iterator<ULong> {
    private var index = 0
    
    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): ULong {
        if (index >= array.size) {
            throw NoSuchElementException(index.toString())
        }
        // Bits are reinterpreted, not range-checked: -1L in the array yields
        // 18446744073709551615uL.
        return array[index++].toULong()
    }
}
