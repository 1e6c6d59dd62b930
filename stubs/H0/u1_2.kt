/**
 * Stand-in under the shrunk name of Compose's platform text-input session owner (internal to the library): d = its
 * weak references to the open connections (d their count, b the array, n removes one, k tells none is left), b = what
 * runs once the last is closed (app/ui/callbacks/ValueCallback kind 4). Nothing of the app creates one.
 */
package H0

class u1_2(@JvmField val b: () -> Unit) {
    @JvmField val d = Connections()

    class Connections {
        @JvmField var b: Array<Any?> = arrayOfNulls(16)
        @JvmField var d: Int = 0

        fun n(index: Int) {
            System.arraycopy(b, index + 1, b, index, d - index - 1)
            b[--d] = null
        }

        fun k(): Boolean = d == 0
    }
}
