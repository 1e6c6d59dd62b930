/** Bridge: the shrunk name of a merged click lambda; kind 2 runs the delete row's action. */
package N4

class C1_2(private val kind: Int, private val action: Any?) : () -> Unit {
    override fun invoke() = when (kind) {
        2 -> (action as A5.z_2?)?.invoke() ?: Unit
        else -> throw IllegalArgumentException("No click action of kind $kind")
    }
}
