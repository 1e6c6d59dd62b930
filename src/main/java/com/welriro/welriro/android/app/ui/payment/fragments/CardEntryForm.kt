package com.welriro.welriro.android.app.ui.payment.fragments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import app.constants.LoadState
import app.payments.braintree.CreditCardDetails
import addpayment.SubmitPaymentAction
import app.menu.ui.ValidatedField
import paymentfields.CardNumberState
import paymentfields.CvvState
import paymentfields.ExpiryDateState
import paymentfields.ZipState
import com.welriro.welriro.android.app.R
import java.util.Calendar
import paymentflow.PaymentViewModel

/** The payment screen: the same card form, showing the view model's messages, leaving once the card is saved. */
@Composable
fun PaymentFragment.UpdatedPaymentPage() {
    val hostState = remember { SnackbarHostState() }
    LaunchedEffect(hostState) { viewModel.showMessages(hostState) }
    CardEntryForm(viewModel, hostState) { findNavController().popBackStack() }
}

/**
 * The first commit's add-card field states (paymentfields: card number, expiry MMYY not before this
 * month, CVV and ZIP, each with its add-card check) and its submit action (SubmitPaymentAction: the
 * card number and expiry as their visual transformations show them), sent only when all four pass.
 */
@Composable
internal fun CardEntryForm(viewModel: PaymentViewModel, hostState: SnackbarHostState, onAdded: (String?) -> Unit) {
    val number = remember { CardNumberState() }
    val expiry = remember { ExpiryDateState(Calendar.getInstance()) }
    val cvv = remember { CvvState() }
    val zip = remember { ZipState() }
    val valid = remember { derivedStateOf { number.isValid && expiry.isValid && cvv.isValid && zip.isValid } }
    val keyboard = LocalSoftwareKeyboardController.current
    val submit = remember(keyboard) {
        SubmitPaymentAction(keyboard, { card -> viewModel.submitCard(card, onAdded) }, number, cvv, expiry, zip, valid)
    }
    Scaffold(snackbarHost = { SnackbarHost(hostState) }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp).fillMaxWidth()) {
            CardField(number, R.string.payment_card_number, 19)
            CardField(expiry, R.string.payment_card_expiry, 4)
            CardField(cvv, R.string.payment_card_cvv, 4)
            CardField(zip, R.string.payment_card_zip, 5)
            Spacer(Modifier.height(16.dp))
            Button(
                onClick = submit,
                enabled = valid.value && viewModel.paymentState.value != LoadState.LOADING,
                modifier = Modifier.fillMaxWidth()
            ) { Text(stringResource(R.string.payment_card_save)) }
        }
    }
}

@Composable
private fun CardField(state: ValidatedField, label: Int, length: Int) {
    val wrong = state.value.isNotEmpty() && !state.isValid
    OutlinedTextField(
        value = state.value,
        onValueChange = { typed -> state.value = typed.filter { it.isDigit() }.take(length) },
        label = { Text(stringResource(label)) },
        isError = wrong,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        modifier = Modifier.fillMaxWidth()
    )
    if (wrong) Text(stringResource(R.string.payment_card_invalid))
}
