package app.util3

object ArrayUtils {
    val EMPTY_INT_ARRAY : IntArray = IntArray(0)
    val EMPTY_LONG_ARRAY : LongArray = LongArray(0)
    val EMPTY_OBJECT_ARRAY : Array<Any> = arrayOf()

    // Returns the index of key, or the bitwise complement of its insertion point.
    fun binarySearchInt(size: Int, key: Int, array: IntArray): Int {
        // Only the first size elements are searched, and they must be sorted ascending.
        var low = 0
        var high = size - 1
        while (low <= high) {
            // ushr(1) halves the sum as unsigned, so the midpoint stays correct even if low + high
            // overflows Int.
            val mid = ((low + high).ushr(1))
            val midValue = array[mid]
            if (midValue < key) {
                low = mid + 1
            } else if (midValue <= key) {
                return mid
            } else {
                high = mid - 1
            }
        }
        // Always negative when absent. For [10, 20, 30] and key 25, low ends at 2, giving -3; size
        // 0 gives -1.
        return (low).inv()
    }

    // Returns the index of key, or the bitwise complement of its insertion point.
    fun binarySearchLong(array: LongArray, size: Int, key: Long): Int {
        var low = 0
        var high = size - 1
        while (low <= high) {
            val mid = (low + high).ushr(1)
            val midValue = array[mid]
            if (midValue < key) {
                low = mid + 1
            } else if (midValue <= key) {
                return mid
            } else {
                high = mid - 1
            }
        }
        return (low).inv()
    }
}
