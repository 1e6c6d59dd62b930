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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import app.constants.LoadState
import app.payments.braintree.CreditCardDetails
import app.ui.compose4.CardNumberValidator
import app.ui.compose4.CvvValidator
import app.ui.compose4.ExpiryDateValidator
import app.ui.compose4.ZipCodeValidator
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
 * Card number, expiry (MMYY, not before this month), CVV and ZIP, each with the add-card checks of
 * app.ui.compose4; the card is sent only when all four pass.
 */
@Composable
internal fun CardEntryForm(viewModel: PaymentViewModel, hostState: SnackbarHostState, onAdded: (String?) -> Unit) {
    val number = remember { mutableStateOf("") }
    val expiry = remember { mutableStateOf("") }
    val cvv = remember { mutableStateOf("") }
    val zip = remember { mutableStateOf("") }
    val today = remember { Calendar.getInstance() }
    val expiryCheck = remember { ExpiryDateValidator(today[Calendar.MONTH] + 1, today[Calendar.YEAR]) }
    val valid = CardNumberValidator.instance(number.value) && expiryCheck(expiry.value) &&
        CvvValidator.instance(cvv.value) && ZipCodeValidator.instance(zip.value)
    Scaffold(snackbarHost = { SnackbarHost(hostState) }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp).fillMaxWidth()) {
            CardField(number, R.string.payment_card_number, 19, CardNumberValidator.instance)
            CardField(expiry, R.string.payment_card_expiry, 4, expiryCheck)
            CardField(cvv, R.string.payment_card_cvv, 4, CvvValidator.instance)
            CardField(zip, R.string.payment_card_zip, 5, ZipCodeValidator.instance)
            Spacer(Modifier.height(16.dp))
            Button(
                onClick = {
                    val date = expiry.value.take(2) + "/" + expiry.value.drop(2)
                    viewModel.submitCard(CreditCardDetails(number.value, cvv.value, date, zip.value, null), onAdded)
                },
                enabled = valid && viewModel.paymentState.value != LoadState.LOADING,
                modifier = Modifier.fillMaxWidth()
            ) { Text(stringResource(R.string.payment_card_save)) }
        }
    }
}

@Composable
private fun CardField(state: MutableState<String>, label: Int, length: Int, check: (String) -> Boolean) {
    val wrong = state.value.isNotEmpty() && !check(state.value)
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
