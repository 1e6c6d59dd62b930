/*
 * Zero-argument callback whose invoke ignores the call and returns immediately.
 */
package app.reorder.details

internal object NoOpCallback : () -> Unit {
    override fun invoke() {
        // No-Op
    }
}
