/** Bridge: the shrunk name of a merged close lambda (kind, action); kind 0 = close the menu builder's dressing sheet (runs the action). */
package E5

class e3_2(private val kind: Int, private val action: Function0<*>) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> action()
            else -> throw IllegalStateException("close kind $kind")
        }
    }
}
