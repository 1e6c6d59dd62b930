package com.welriro.welriro.android.app.ui.payment.fragments.add

import addpayment.AddPaymentScreenUpdater
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.fragment.findNavController
import app.constants.LoadState
import com.welriro.welriro.android.app.MainActivity
import java.util.Calendar
import paymentconfig.PaymentConfig
import paymentmodel.PaymentPurpose

/**
 * The join to the first commit's add-card screen (addpayment.AddPaymentScreen in its discard sheet,
 * restarted through AddPaymentScreenUpdater): the card goes to the view model, and a saved card's
 * nonce (and, while picking one, the card) back to the previous screen; the top bar's back leaves. The dynamic texts' payment texts
 * give the fine print for the screen's purpose.
 */
@Composable
fun AddPaymentFragment.AddCreditCardUi() {
    val main = requireActivity() as MainActivity
    val texts = (main.loadedDynamicTexts() ?: return).paymentDetailsText
    val calendar = remember { Calendar.getInstance() }
    AddPaymentScreenUpdater(
        calendar,
        hostState,
        texts,
        { card ->
            viewModel.submitCard(card) { added ->
                // As the first commit's result (SwitchFunction1 kind 10): a card added while picking one is also the pick.
                findNavController().previousBackStackEntry?.savedStateHandle?.let { saved ->
                    if (viewModel.viewState != PaymentPurpose.VIEW) saved["SelectedCard"] = added?.first
                    saved["CardNonce"] = added?.second
                }
                findNavController().popBackStack()
            }
        },
        { findNavController().popBackStack() },
        PaymentConfig(viewModel.viewState),
        viewModel.paymentState.value != LoadState.LOADING
    )()
}

/** The screen's snackbar host under the name the first commit's snackbar steps read (showErrorSnackbar, showPaymentSnackbar). */
val AddPaymentFragment.paymentState get() = hostState

/** The error dynamic texts the fragment holds, as showPaymentSnackbar reads them. */
fun AddPaymentFragment.getErrorDynamicText() = errorDynamicText
