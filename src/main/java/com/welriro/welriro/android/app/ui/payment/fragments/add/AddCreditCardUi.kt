package com.welriro.welriro.android.app.ui.payment.fragments.add

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.ui.payment.fragments.CardEntryForm

/** The add-card screen: the card form; a saved card's nonce goes back to the previous screen. */
@Composable
fun AddPaymentFragment.AddCreditCardUi() = CardEntryForm(viewModel, hostState) { nonce ->
    findNavController().previousBackStackEntry?.savedStateHandle?.set("CardNonce", nonce)
    findNavController().popBackStack()
}
