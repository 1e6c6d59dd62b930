/*
 * Compose content lambda for the cart total row: unless the group can be skipped, it reads
 * availableRewards from the captured CartViewModel and passes it to ComposeUiUtils.renderTotalRow,
 * along with the snackbar host state, dynamic texts and both action callbacks.
 */
package app.cart2

import androidx.compose.runtime.Composer
import app.cart7.CartViewModel
import app.dynamictext.AllDynamicTexts
import app.ui.callbacks.ComposeUiUtils
import app.ui.callbacks2.ActionLambda
import app.ui.callbacks2.ActionRunner

class ComposableContentLambda(private val scope: CartViewModel, private val slotTable: androidx.compose.material.SnackbarHostState, private val modifier: AllDynamicTexts, private val content: ActionLambda, private val footer: ActionRunner) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // A masked value of 2 marks nothing changed; the group is then skipped if the composer
        // allows it.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val scope = this.scope
            val availableRewards = scope.availableRewards
            ComposeUiUtils.renderTotalRow(
                scope,
                availableRewards,
                slotTable,
                modifier,
                content,
                footer,
                composer,
                32838
            )
        }
    }
}
