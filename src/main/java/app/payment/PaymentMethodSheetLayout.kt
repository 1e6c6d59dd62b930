/*
 * Chooses the bottom sheet's content from the DeliveryFee2 value held in sheetStateHolder.
 * SWIPE_DRAG_BACK shows a confirmation dialog worded by the dynamic text, stacked in a Box with a
 * snackbar host. DISCARD_CHANGES shows a discard dialog worded by string resources, and any other
 * value shows nothing. Each dialog gets a confirm callback and a trailing lambda that launches
 * refreshMethods() on the sheet state in the given scope. Because the value is read during
 * composition, writing that state recomposes this layout with the other branch, as
 * PaymentMethodDiscardAction does with DISCARD_CHANGES.
 */
package app.payment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welriro.welriro.android.app.R
import app.dynamictext.PaymentDetailsDynamicText
import androidx.compose.material.ModalBottomSheetState as BottomSheetState
import androidx.compose.material.SnackbarHostState
import app.dimens.AppColors
import app.dimens.AppTheme.dimens as appDimensions
import com.welriro.welriro.android.app.ui.compose.ActionSnackbarHost
import com.welriro.welriro.android.app.ui.compose.DialogColors
import com.welriro.welriro.android.app.ui.compose.renderConfirmationDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Content of the modal bottom sheet: the confirmation dialog with its snackbar host, or the discard changes dialog
 */
@Composable
internal fun ColumnScope.PaymentMethodSheetLayout(
    sheetStateHolder: MutableState<DeliveryFee2>,
    onDiscard: () -> Unit,
    dynamicText: PaymentDetailsDynamicText,
    onConfirm: () -> Unit,
    snackbarState: SnackbarHostState,
    onSubmit: () -> Unit,
    scope: CoroutineScope,
    sheetState: BottomSheetState
) {
    // Any DeliveryFee2 value besides these two emits no content here.
    when (sheetStateHolder.value) {
        // The Box lets the snackbar host sit over the dialog, aligned to the bottom centre.
        DeliveryFee2.SWIPE_DRAG_BACK -> Box {
            renderConfirmationDialog(
                dynamicText.title,
                dynamicText.message,
                dynamicText.confirmLabel,
                dynamicText.cancelLabel,
                DialogColors(AppColors.dialogPrimary, AppColors.dialogSecondary),
                { onConfirm() }
            ) { scope.launch { sheetState.refreshMethods() } }
            // Its action first dismisses the snackbar currently shown, if any, and then runs
            // onSubmit.
            ActionSnackbarHost(
                snackbarState,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = appDimensions().horizontalPadding)
                    .padding(bottom = appDimensions().bottomPadding)
                    .align(Alignment.BottomCenter),
                onAction = {
                    snackbarState.currentSnackbarData()?.dismiss()
                    onSubmit()
                }
            )
        }
        // Unlike the branch above, these texts come from fixed string resources rather than the
        // dynamic text.
        DeliveryFee2.DISCARD_CHANGES -> renderConfirmationDialog(
            stringResource(id = R.string.title_payment_method_discard_changes),
            stringResource(id = R.string.label_payment_method_discard_changes_message),
            stringResource(id = R.string.label_payment_method_discard_changes_cta),
            stringResource(id = R.string.label_cancel_creation_nevermind_button),
            DialogColors(AppColors.dialogPrimary, AppColors.dialogSecondary),
            { onDiscard() }
        ) { scope.launch { sheetState.refreshMethods() } }
        else -> {}
    }
}
