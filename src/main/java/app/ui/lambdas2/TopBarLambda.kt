/*
 * Renders top bar content for one of two screens chosen by variant, ignoring the composable's
 * argument. Variant 0 renders category content from the captured category, texts and click
 * handler. Any other variant builds the address screen title bar with a semantics label, colours
 * and a back handler.
 */
package app.ui.lambdas2

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import app.dynamictext.AllDynamicTexts
import app.ui.callbacks3.AccessibilityLabelSemantics
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.AddressTopBarColors
import menu.Category

class TopBarLambda(
    private val data: Any?,
    private val state: Any?,
    private val callback: Any?,
    private val variant: Int,
): @Composable (Any) -> Unit {
    @Composable
    override fun invoke(p1: Any) {
        when (this.variant) {
            0 -> {
                val sections = this.data as Category
                val resources = this.state as AllDynamicTexts
                val onGetStartedClick = this.callback as A.B_2
                app.flow.ext.CheckoutComposables.renderCategoryContent(sections, resources, onGetStartedClick)
            }
            else -> {
                val text = stringResource(R.string.header_address_screen)
                // mergeDescendants is false, and the label semantics receive the Context cast from
                // callback.
                val modifier = Modifier.semantics(
                    false,
                    AccessibilityLabelSemantics(this.callback as Context, 1),
                )
                val colors = this.data as AddressTopBarColors
                // Keyed on state, so the back handler is rebuilt only when a different function is
                // captured.
                val onNavigateBack = remember(this.state) { TopBarActionLambda(8, this.state as Function0<Unit>) }
                app.hex.ScreenComposablesKt.TopAppBarTitle(
                    text,
                    modifier,
                    colors.textColor,
                    colors.iconColor,
                    onNavigateBack,
                )
            }
        }
    }
}
