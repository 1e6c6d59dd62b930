/*
 * Chooses between two cart surfaces inside a composable lambda and skips both when the composer is
 * skipping and changed and 11 equals 2.
 */
package app.cart2

import androidx.compose.runtime.Composer

class ContentSwitchLambda(
    private val showCartContent: Boolean,
    private val showEmptyCart: Boolean,
    private val cartUiType: Boolean,
    private val onErrorDialogDismiss: () -> Unit,
    private val afterAddIds: () -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (showCartContent && !showEmptyCart || cartUiType) {
            composer.startReplaceableGroup(-636926395)
            renderSurface(onErrorDialogDismiss, composer, 0)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-636839905)
            renderSurfaceOverload(
                afterAddIds,
                onErrorDialogDismiss,
                composer,
                0
            )
            composer.endReplaceableGroup()
        }
    }
}
