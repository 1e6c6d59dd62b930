/*
 * A restart callback that calls CheckoutComposables.createViewStateDispatch again with the
 * captured id and flags.
 */
package app.greetings

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags

internal class ComposableDispatchLambda(
    private val id: Int,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, ignoredFlags: Int) {
        // The incoming flags are ignored. The captured flags get their low bit set before
        // updateChangedFlags.
        CheckoutComposables.createViewStateDispatch(id, composer, updateChangedFlags(changed or 1))
    }
}
