/*
 * An empty callback, used as the no-op dismiss handler of the ordinal-3 dialog.
 */
package address

object ReturnUnitAction : Function0<Unit> {
    override fun invoke() {}
}
