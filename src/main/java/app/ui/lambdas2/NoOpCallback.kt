/*
 * A shared callback that does nothing, for places where no action is needed.
 */
package app.ui.lambdas2

object NoOpCallback : () -> Unit {
	override operator fun invoke() = Unit
}
