/*
 * Renders the body of the address bottom sheet as a composable lambda. Each time it is invoked, it
 * reads the shared sheet-type state and draws either one confirmation dialog or nothing. The sheet
 * coroutines in this package write that same state just before they show the sheet, so changing
 * its value is what swaps the dialog. Each dialog's buttons get callback objects built from the
 * screen data and a numeric code.
 */
package address

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.checkout.support.TabScope
import app.flow.ext.SwipeDragCallback
import app.ui.callbacks2.MultiActionFunction
import app.ui.callbacks2.ScreenActionLambda
import app.ui.callbacks2.ScreenEventLambda
import app.ui.callbacks.SwitchFunction0
import app.ui.helpers.UiHelpers
import app.ui.lambdas.FragmentActionLambda
import app.ui.lambdas2.ViewAction
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.AddressBottomSheetType
import com.welriro.welriro.android.app.ui.location.models.AddressScreenDto
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class AddressBottomSheetBody(val screenDto: AddressScreenDto, val bottomSheetTypeState: MutableState<AddressBottomSheetType>) : Lambda<Unit>(3), Function3<TabScope, Composer, Int, Unit> {
    override fun invoke(scope: TabScope, composer: Composer, changed: Int) {
        // The sheet content is picked by the position of the sheet type in its enum
        when(bottomSheetTypeState.value.ordinal) {
            // Cases 1 and 2 show the same title, message and button texts. They differ only in the
            // callback objects wired to the two buttons.
            1 -> {
                SwipeDragCallback.renderConfirmationDialog(
                    title = screenDto.dynamicText.e,
                    message = screenDto.dynamicText.d,
                    positiveBtnText = UiHelpers.getStringResource(R.string.order_pickup),
                    negativeBtnText = UiHelpers.getStringResource(R.string.close),
                    onPositiveClick = FragmentActionLambda(screenDto, 12),
                    onNegativeClick = ViewAction(screenDto, 19),
                )
            }
            // Only this case takes all of its texts from fixed string resources. It sets no
            // negative button text, and its dismissal goes to a shared no-op action.
            0 -> {
                SwipeDragCallback.renderConfirmationDialog(
                    title = UiHelpers.getStringResource(R.string.no_street_address_error_sheet_title),
                    message = UiHelpers.getStringResource(R.string.no_street_address_error_sheet_subtitle),
                    positiveBtnText = UiHelpers.getStringResource(R.string.no_street_address_error_sheet_button_text),
                    onPositiveClick = MultiActionFunction(screenDto, 21),
                    isLoading = false,
                    onNegativeClick = DoNothingAction.instance
                )
            }
            2 -> {
                SwipeDragCallback.renderConfirmationDialog(
                    title = screenDto.dynamicText.e,
                    message = screenDto.dynamicText.d,
                    positiveBtnText = UiHelpers.getStringResource(R.string.order_pickup),
                    negativeBtnText = UiHelpers.getStringResource(R.string.close),
                    onPositiveClick = ScreenActionLambda(screenDto, 14),
                    onNegativeClick = ScreenEventLambda(screenDto, 22),
                )
            }
            // All texts here, including the button label, come from the screen data rather than
            // string resources. Like case 0, it has a single labelled button with loading turned
            // off.
            3 -> {
                SwipeDragCallback.renderConfirmationDialog(
                    title = screenDto.dynamicText.f,
                    message = screenDto.dynamicText.g,
                    positiveBtnText = screenDto.dynamicText.h,
                    onPositiveClick = SwitchFunction0(screenDto, 20),
                    isLoading = false,
                    onNegativeClick = NoOpSheetAction.instance
                )
            }
            else -> {
                // Other sheet types have no content
            }
        }
    }
}
