/*
 * Composable lambda that hands its stored category header, dynamic texts, click and back handlers
 * to CheckoutComposables.BottomBarScaffold.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.dynamictext.AllDynamicTexts
import app.flow.ext.CheckoutComposables
import app.ui.callbacks2.ActionLambda
import app.ui.common.MultiCaseLambda
import menu.Category

class ScreenContentWrapper(
    val header: Category,
    val viewModel: AllDynamicTexts,
    val onClick: ActionLambda,
    val onBack: MultiCaseLambda,
    val changedFlags: Int,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {

        // The incoming changed value is ignored; stored flags with bit 1 set go through
        // updateChangedFlags and become the scaffold's changed value.
        CheckoutComposables.BottomBarScaffold(header, viewModel, onClick, onBack, composer, updateChangedFlags(changedFlags or 1))
    }
}
