/*
 * Empty callback with a shared INSTANCE, for places that require a function.
 */
package app.ui.screens

internal class NoOpCallback2() : (() -> kotlin.Unit) {
    override fun invoke() {
    }

    companion object {
        val INSTANCE: NoOpCallback2 = NoOpCallback2()
    }
}
