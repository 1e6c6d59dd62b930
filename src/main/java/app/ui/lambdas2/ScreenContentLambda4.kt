/*
 * Maps the three captured values onto the parameters of one of four composables picked by variant
 * and calls it with the given Composer. The incoming Int is not used. The stored changedFlags,
 * with bit 0 set, is passed through updateChangedFlags instead.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import app.dynamictext.AllDynamicTexts
import app.ui.callbacks2.ScreenEventLambda
import com.welriro.welriro.android.app.ui.location.models.AddressScreenContentDto
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import menu.MenuCategoryUiModel

// Re-runs the captured composable call when its scope is recomposed.
class ScreenContentLambda4(
    private val primary: Any?,
    private val secondary: Any?,
    private val callback: Any?,
    private val changedFlags: Int,
    private val variant: Int,
): (Composer, Int) -> Unit {
    /**
     * A cast that does not match the variant throws ClassCastException during composition.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (this.variant) {
            // For example, changedFlags 6 becomes 7 before updateChangedFlags, while a value that
            // already has bit 0 set, such as 5, is passed unchanged.
            0 -> {
                val model = this.primary as MenuCategoryUiModel
                val dictionary = this.secondary as AllDynamicTexts
                val onGetStartedClick = this.callback as Function1<MenuCategoryUiModel, Unit>
                app.flow.ext.SwipeDragCallback.renderGetStartedCategory(
                    model,
                    dictionary,
                    onGetStartedClick,
                    p1,
                    updateChangedFlags(this.changedFlags or 1),
                )
            }
            // Variant 1 passes the snackbar state, modifier and event handler in the stored order.
            1 -> {
                val snackbarHostState = this.primary as androidx.compose.material.SnackbarHostState
                val modifier = this.secondary as Modifier
                val onSnackBarAction = this.callback as ScreenEventLambda
                app.ui.compose4.Divider.renderSnackbarHost(
                    snackbarHostState,
                    modifier,
                    onSnackBarAction,
                    p1,
                    updateChangedFlags(this.changedFlags or 1),
                )
            }
            // Here the order differs: the click function comes from secondary and the address
            // model from callback.
            2 -> {
                val content = this.primary as AddressScreenContentDto
                val onCameraClick = this.secondary as Function0<Unit>
                val addresses = this.callback as UserAddressesUiModel
                app.hex.ScreenComposablesKt.AddressFormFields(
                    content,
                    onCameraClick,
                    addresses,
                    p1,
                    updateChangedFlags(this.changedFlags or 1),
                )
            }
            else -> {
                // Every variant other than 0, 1 and 2 lands here, casting primary to a
                // MutableState.
                val text = this.primary as MutableState<Any?>
                val modifier = this.secondary as Modifier
                val onTextChanged = this.callback as Function0<Unit>
                app.hex.ScreenComposablesKt.DeliveryInstructionField(
                    text,
                    modifier,
                    onTextChanged,
                    p1,
                    updateChangedFlags(this.changedFlags or 1),
                )
            }
        }
    }
}
