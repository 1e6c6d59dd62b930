/*
 * Shared no-op callback that accepts any value, including null, and discards it.
 */
package app.ui.compose3

internal object EmptyLambda: (Any?) -> Unit {
	override operator fun invoke(ignored: Any?) = Unit
}
