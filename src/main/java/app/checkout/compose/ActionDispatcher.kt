package app.checkout.compose

/**
 * Runs [action]; every [switchIndex] leads to the same call.
 */
class ActionDispatcher(
	val switchIndex: Int,
	val action: () -> Unit
) : () -> Unit {

	override fun invoke() {
		// Every branch makes the same call, so any index behaves identically.
		when (switchIndex) {
			0 -> action.invoke()
			1 -> action.invoke()
			2 -> action.invoke()
			else -> action.invoke()
		}
	}
}
