/** A merged close lambda (kind, action); kind 1 = close the menu builder's unavailable-option sheet (runs the action). */
package A5

class CloseSheetAction(private val kind: Int, private val action: Function0<*>) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> action()
            else -> throw IllegalStateException("close kind $kind")
        }
    }
}
