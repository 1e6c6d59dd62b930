/*
 * Hosts the payment page in a Compose view and prepares its fragment-scoped PaymentViewModel. On
 * creation it starts loading the client token and gives the view model two lambdas: one that
 * checks connectivity through the fragment and one that shows the no-internet dialog.
 */
package com.welriro.welriro.android.app.ui.payment.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import paymentflow.PaymentViewModel

@AndroidEntryPoint
class PaymentFragment : Hilt_PaymentFragment() {

    val viewModel: PaymentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched in viewModelScope, so the load outlives configuration changes, but each new
        // onCreate launches another one.
        viewModel.viewModelScope.launch {
            viewModel.loadClientToken()
        }
        viewModel.isInternetAvailable = { isInternetAvailable() }
        viewModel.onNoInternetCallback = { showInternetDialog() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                UpdatedPaymentPage()
            }
        }
    }
}
