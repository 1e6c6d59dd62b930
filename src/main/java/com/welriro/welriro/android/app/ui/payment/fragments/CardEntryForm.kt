package com.welriro.welriro.android.app.ui.payment.fragments

import addpayment.AddPaymentScreenUpdater
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.fragment.findNavController
import app.constants.LoadState
import com.welriro.welriro.android.app.MainActivity
import java.util.Calendar
import paymentconfig.PaymentConfig

/**
 * The payment screen: the join to the first commit's add-card screen, as the add-payment screen joins
 * it (addpayment.AddPaymentScreenUpdater): the card goes to the view model, whose messages the
 * screen's snackbar host shows; a saved card, or the top bar's back, leaves.
 */
@Composable
fun PaymentFragment.UpdatedPaymentPage() {
    val main = requireActivity() as MainActivity
    val texts = (main.loadedDynamicTexts() ?: return).paymentDetailsText
    val hostState = remember { SnackbarHostState() }
    LaunchedEffect(hostState) { viewModel.showMessages(hostState) }
    AddPaymentScreenUpdater(
        remember { Calendar.getInstance() },
        hostState,
        texts,
        { card -> viewModel.submitCard(card) { findNavController().popBackStack() } },
        { findNavController().popBackStack() },
        PaymentConfig(viewModel.viewState),
        viewModel.paymentState.value != LoadState.LOADING
    )()
}
