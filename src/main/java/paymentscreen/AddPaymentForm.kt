package paymentscreen

import addpayment.AddPaymentScreenState
import addpayment.CardNumberVisualTransformation
import addpayment.ExpiryDateVisualTransformation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import app.dimens.AppTheme
import app.dimens.AppTypography
import app.dynamictext.PaymentDetailsDynamicText
import app.menu.ui.ValidatedField
import app.payment.model.ListScope
import com.welriro.welriro.android.app.R
import paymentconfig.PaymentConfig

/**
 * The add-card form below the screen's bars (in no file of the first commit; written from its call in
 * PaymentFormContent): card number, expiry, CVV and ZIP over the four field states, each with the
 * first commit's label, length and error text as the card fields of app/menu/ui/AuthFormsKt give them
 * (the number and expiry shown through their visual transformations), then the fine print of the
 * purpose. The keyboard's done on the last field runs [onSubmit]; [enabled] is false while a card is
 * being sent.
 */
@Composable
fun AddPaymentForm(
    modifier: Modifier,
    formState: AddPaymentScreenState,
    theme: PaymentDetailsDynamicText,
    onSubmit: () -> Unit,
    paymentConfig: PaymentConfig,
    enabled: Boolean
) {
    Column(modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(AppTheme.dimens.fieldSpacing)) {
        CardField(formState.cardNumberState, R.string.label_card_number, R.string.label_add_payment_error_card_number, 19,
            CardNumberVisualTransformation(), ImeAction.Next, enabled, onSubmit)
        CardField(formState.expiryDateState, R.string.label_expiry_date, R.string.label_add_payment_error_expiration_date, 4,
            ExpiryDateVisualTransformation(), ImeAction.Next, enabled, onSubmit)
        CardField(formState.cvvState, R.string.label_cvv, R.string.label_add_payment_error_cvv, 4,
            VisualTransformation.None, ImeAction.Next, enabled, onSubmit)
        CardField(formState.zipState, R.string.label_zip_code, R.string.label_add_payment_error_zip_code, 5,
            VisualTransformation.None, ImeAction.Done, enabled, onSubmit)
        Text(
            when (paymentConfig.purpose) {
                ListScope.QR_CODE -> theme.msgQrCodeFinePrint
                ListScope.LOYALTY -> theme.msgPaymentsLevelUp
                else -> theme.msgPaymentsBrainTree
            },
            style = AppTypography.caption
        )
    }
}

/** One card field: digits up to [maxLength]; its check runs when it loses focus with text in it, and its error shows below. */
@Composable
private fun CardField(
    field: ValidatedField, label: Int, error: Int, maxLength: Int, transformation: VisualTransformation,
    imeAction: ImeAction, enabled: Boolean, onSubmit: () -> Unit
) {
    OutlinedTextField(
        value = field.value,
        onValueChange = { typed -> if (typed.length <= maxLength && typed.all { it.isDigit() }) field.value = typed },
        modifier = Modifier.fillMaxWidth().onFocusChanged { if (!it.isFocused && field.value.isNotBlank()) field.validate() },
        enabled = enabled,
        label = { Text(stringResource(label)) },
        isError = field.error != null,
        visualTransformation = transformation,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = imeAction),
        keyboardActions = KeyboardActions(onDone = { onSubmit() }),
        singleLine = true
    )
    if (field.error != null) {
        Text(stringResource(error), color = MaterialTheme.colors.error, style = AppTypography.caption)
    }
}
