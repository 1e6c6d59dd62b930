/*
 * Defines two callable actions for the checkout screen. ErrorSnackbarAction picks one outcome per
 * tap: a pending tip retry first, then a close-labelled snackbar, and otherwise the stored error's
 * own action. FormFieldEditedAction launches follow-up work in the given scope for whichever field
 * type was edited, then calls onDone.
 */
package app.checkout.compose

import android.content.Context
import androidx.compose.material.SnackbarHostState
import app.cart7.ErrorSnackBarData
import app.checkout.CheckoutViewModel
import app.flow.ext.FormField
import app.flow.ext.FormFieldType
import app.flow.ext.onContactInfoEdited
import app.flow.ext.onPaymentEdited
import app.flow.ext.onTextNotificationEdited
import app.flow.ext.onVehicleEdited
import app.loyalty2.PriceInfo
import app.ui.scroll.ScrollController
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Snackbar action: retries the tip update, or closes the snackbar, or runs the error's own action.
class ErrorSnackbarAction(
    private val viewModel: CheckoutViewModel,
    private val currentLocationInfo: CurrentLocationInfo?,
    private val priceInfo: PriceInfo,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // The retry flag is cleared after updateTip is called, so a later tap falls through to the
        // other branches. This branch dismisses through the host state passed in, while the others
        // read viewModel.snackbarHostState.
        if (viewModel.retryUpdateTip.value as Boolean) {
            viewModel.updateTip(currentLocationInfo, priceInfo)
            val snackbarData = snackbarHostState.currentSnackbarData
            snackbarData?.dismiss()
            viewModel.retryUpdateTip.value = false
        } else {
            val hostState = viewModel.snackbarHostState
            val snackbarData = hostState.currentSnackbarData
            // Compares against the localized close string, so a snackbar with that label is only
            // dismissed and no error action runs.
            if (snackbarData?.actionLabel == context.getString(R.string.snack_bar_close)) {
                val currentData = hostState.currentSnackbarData
                currentData?.dismiss()
            } else {
                // With no error data or no action, the tap does nothing and the snackbar stays.
                val value = viewModel.errorSnackBarData.value as ErrorSnackBarData?
                value?.action?.invoke()
            }
        }
    }
}

// Runs the follow-up work for the edited form field, then the completion callback.
class FormFieldEditedAction(
    private val field: FormField,
    private val scope: CoroutineScope,
    private val onDone: () -> Unit,
    private val scrollController: ScrollController,
    private val viewModel: CheckoutViewModel,
) : () -> Unit {
    override fun invoke() {
        val type = field.type
        // The four contact fields share one handler, and each field type matches at most one
        // launch.
        if (type == FormFieldType.NAME
            || type == FormFieldType.LASTNAME
            || type == FormFieldType.EMAIL
            || type == FormFieldType.PHONE_NUMBER
        ) {
            scope.launch { onContactInfoEdited(scrollController, viewModel) }
        }
        val currentType = field.type
        if (currentType == FormFieldType.TEXT_MESSAGE_NOTIFICATION) {
            scope.launch { onTextNotificationEdited(scrollController, viewModel) }
        }
        if (currentType == FormFieldType.VEHICLE) {
            scope.launch { onVehicleEdited(scrollController, viewModel) }
        }
        if (currentType == FormFieldType.PAYMENT) {
            scope.launch { onPaymentEdited(scrollController, viewModel) }
        }
        // Runs right after the launches without waiting, so onDone may finish before the launched
        // follow-up work does.
        onDone()
    }
}
