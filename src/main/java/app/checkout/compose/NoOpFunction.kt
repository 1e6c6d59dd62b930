/*
 * A single shared callback that does nothing and returns Unit.
 */
package app.checkout.compose

internal object NoOpFunction : Function0<Unit> {
    override fun invoke() = Unit
}
