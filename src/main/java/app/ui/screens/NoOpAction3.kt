/*
 * Action that does nothing, shared through INSTANCE wherever a callback is required.
 */
package app.ui.screens

internal class NoOpAction3() : (() -> kotlin.Unit) {
    override fun invoke() {
    }

    companion object {
        val INSTANCE: NoOpAction3 = NoOpAction3()
    }
}
