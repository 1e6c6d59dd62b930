/*
 * A function object that, when invoked, launches a coroutine in the given scope. The coroutine
 * announces the sheet dismissal to accessibility services, hides the sheet and clears the view
 * model's visibility flag. It then starts the delivery-unavailable notification.
 */
package address

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.checkout.support.MiscUtils
import app.constants.FeeCalculator
import app.location.address.LocationViewModel
import app.location.address.NotifyDeliveryUnavailable
import androidx.compose.material.ModalBottomSheetState as BottomSheetState
import app.location.ui.LocationComposables
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.LocationBottomSheetType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BottomSheetDismissLauncher(
    private val scope: CoroutineScope,
    private val context: Context,
    private val sheetController: BottomSheetState,
    private val viewModel: LocationViewModel,
    private val sheetTypeState: MutableState<LocationBottomSheetType>,
) : () -> Unit {

    override fun invoke() {
        // invoke returns at once, and all of the following work runs later in the given scope, so
        // cancelling that scope can stop it partway through.
        scope.launch {
            val message = String.format(
                context.getString(R.string.bottom_sheet_dismissed_format),
                LocationComposables.bottomSheetTypeLabel(sheetTypeState.value, context)
            )
            val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

            // The event is only sent while accessibility is enabled, because sending it otherwise
            // throws IllegalStateException.
            if (am.isEnabled) {
                val event = AccessibilityEvent.obtain()
                MiscUtils.populateAccessibilityEvent(
                    event,
                    AccessibilityEvent.TYPE_ANNOUNCEMENT,
                    FeeCalculator::class.java,
                    context,
                    message
                )
                am.sendAccessibilityEvent(event)
            }

            // hide suspends until the sheet is gone, so the visibility flag is cleared only after
            // the animation, not before it.
            sheetController.hide()
            viewModel.sheetVisible.value = false
            // This runs in the view model's own scope rather than the caller's, so it is bound to
            // the view model's lifetime.
            viewModel.viewModelScope.launch {
                NotifyDeliveryUnavailable(viewModel)
            }
        }
    }

}
