/*
 * Suspend step calling applyRewardsForLocation with both arguments null; obj ignored.
 */
package app.cart6

internal class ProcessItemContinuation(
    private val outerProcessor: CartRewardsSelector
) {

    suspend fun invokeSuspend(obj: Any?): Any? {
        return outerProcessor.applyRewardsForLocation(null, null)
    }
}
