package paymentscreen

import addpayment.AddPaymentScreen
import addpayment.loadDataCoroutine
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedButton
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.dimens.AppTheme
import app.dimens.AppTypography
import app.dynamictext.PaymentDetailsDynamicText
import app.payments.braintree.CreditCardDetails
import com.welriro.welriro.android.app.R
import java.util.Calendar
import paymentconfig.PaymentConfig

/**
 * The add-card screen inside its discard-changes sheet (in no file of the first commit; written from
 * its calls: AddPaymentScreenUpdater restarts it with these arguments). AddPaymentScreen gets the
 * sheet's state: back or the top bar's close with any field filled shows the sheet; its discard
 * button leaves through [onSubmit] (the screen's way back), its other button hides it again
 * (loadDataCoroutine, the step of DismissOrNavigateLambda kind 0).
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun AddPaymentSheet(
    calendar: Calendar,
    scaffoldState: SnackbarHostState,
    theme: PaymentDetailsDynamicText,
    onDismiss: (CreditCardDetails) -> Unit,
    onSubmit: () -> Unit,
    paymentConfig: PaymentConfig,
    enabled: Boolean
) {
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            Column(Modifier.fillMaxWidth().padding(AppTheme.dimens.fieldSpacing)) {
                Text(stringResource(R.string.title_payment_method_discard_changes), style = AppTypography.header)
                Text(stringResource(R.string.label_payment_method_discard_changes_message), style = AppTypography.body)
                Button(onClick = onSubmit, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.label_payment_method_discard_changes_cta).uppercase(), style = AppTypography.button)
                }
                OutlinedButton(onClick = { scope.launch { loadDataCoroutine(sheetState) } }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.cancel_btn_text).uppercase(), style = AppTypography.button)
                }
            }
        }
    ) {
        AddPaymentScreen(sheetState, onDismiss, calendar, context, scope, onSubmit, scaffoldState, theme, paymentConfig, enabled)()
    }
}
