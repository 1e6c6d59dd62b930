/*
 * Zero-argument action that does nothing, for callers that require a callback.
 */
package app.reorder.details

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
