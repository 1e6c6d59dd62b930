/*
 * Shows one payment method's details through a fragment-scoped PaymentMethodDetailViewModel, with
 * the method passed in the arguments as a parcelable. onCreate logs the screen and gives the view
 * model its callbacks: submitting goes back, retry shows the no-internet dialog, and connectivity
 * is checked through the fragment. onCreateView loads the method into the view model before
 * composing. When no method was passed, it refreshes the activity's navigation and shows a loading
 * card.
 */
package com.welriro.welriro.android.app.ui.payment.fragments.detail

import androidx.compose.material.SnackbarHostState as Q3_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import dagger.hilt.android.AndroidEntryPoint
import paymentdetail.PaymentMethodDetailViewModel
import paymentmodel.PaymentMethodData

@AndroidEntryPoint
class PaymentMethodDetailFragment : Hilt_PaymentMethodDetailFragment() {

    val viewModel: PaymentMethodDetailViewModel by viewModels()

    val hostState = Q3_2()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView(R.string.analytics_payment_details)
        // Going back through the dispatcher runs any registered back callbacks before the screen
        // is popped.
        viewModel.onSubmit = {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        viewModel.onRetry = {
            showInternetDialog()
        }
        viewModel.isInternetAvailable = { isInternetAvailable() }
        // Messages are shown only while the fragment is at least started.
        lifecycleScope.launchWhenStarted {
            viewModel.showMessages(hostState)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val methodData =
            arguments?.getParcelable<PaymentMethodData>("payment_method_data")
        if (methodData != null) {
            viewModel.paymentMethodListItemUIModel = mutableStateOf(methodData)
            // The value is read back through derivedState after the seed above. The cast throws if
            // derivedState's value is not a PaymentMethodData. Despite the name, the variable
            // holds isEnabled() as it is, not its inverse.
            val disabledFlag = (viewModel.derivedState.value as PaymentMethodData).isEnabled()
            viewModel.enabledFlag.value = disabledFlag
            return ComposeView(requireActivity()).apply {
                setContent {
                    PaymentMethodDetailUi()
                }
            }
        }

        // Without payment method data there is nothing to show
        (activity as MainActivity).refreshNavigation()
        return ComposeView(requireActivity()).apply {
            setContent {
                CardLoading()
            }
        }
    }
}
