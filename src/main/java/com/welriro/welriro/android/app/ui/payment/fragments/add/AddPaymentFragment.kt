/*
 * Shows the add-card form in a Compose view backed by a fragment-scoped PaymentViewModel. onCreate
 * starts the client token load and sets the view model's connectivity hooks. It shows the view
 * model's messages in hostState while started, reads the payment purpose from the arguments, and
 * records card-added events in paymentAdded. It then logs a screen view that depends on that
 * purpose, so the arguments must be read before the log.
 */
package com.welriro.welriro.android.app.ui.payment.fragments.add

import androidx.compose.material.SnackbarHostState as Q3_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.welriro.welriro.android.app.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import paymentflow.PaymentViewModel
import paymentmodel.PaymentPurpose

@AndroidEntryPoint
class AddPaymentFragment : Hilt_AddPaymentFragment() {
    val viewModel: PaymentViewModel by viewModels()
    val hostState = Q3_2()
    /**
     * Becomes true on the first true from cardAdded and is never reset to false.
     */
    var paymentAdded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.viewModelScope.launch {
            viewModel.loadClientToken()
        }
        viewModel.isInternetAvailable = { isInternetAvailable() }
        viewModel.onNoInternetCallback = { showInternetDialog() }

        lifecycleScope.launchWhenStarted {
            viewModel.showMessages(hostState)
        }

        arguments?.apply {
            // valueOf throws IllegalArgumentException for a name that is not a PaymentPurpose
            // constant. The loyalty key is read second, so its value wins when both keys are
            // present.
            getString("PaymentPurpose")?.let {
                viewModel.viewState = PaymentPurpose.valueOf(it)
            }
            getString("key_loyalty_payment_purpose")?.let {
                viewModel.viewState = PaymentPurpose.valueOf(it)
            }
        }

        val onCardAdded: (Boolean) -> Unit = { added ->
            if (added) {
                paymentAdded = true
            }
        }
        lifecycleScope.launch {
            viewModel.cardAdded.collect { onCardAdded(it) }
        }

        // For example, an argument of "QR_CODE" logs the QR code name, while any other purpose, or
        // none, logs the general add-payment name.
        if (viewModel.viewState == PaymentPurpose.QR_CODE)
            logScreenView(R.string.analytics_qr_code_add_payment_method)
        else
            logScreenView(R.string.analytics_add_payment_method)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // This sets the whole activity window, so the setting stays in effect after this
            // fragment leaves.
            androidx.core.view.WindowCompat.setDecorFitsSystemWindows(
                requireActivity().window,
                true
            )
            setContent {
                AddCreditCardUi()
            }
        }
    }
}
