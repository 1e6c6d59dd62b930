package com.welriro.welriro.android.app.ui.payment.fragments.list

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.constants.CartNavigationEvent
import app.constants.LoadState
import app.payment.model.CardPaymentUIModel
import com.welriro.welriro.android.app.ui.payment.fragments.detail.PaymentMethodSummary
import app.payment.model.ListItem
import app.payment.model.WalletPaymentUIModel
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.stripe.StripePaymentSheetActivity
import paymentmodel.PaymentPurpose

/**
 * The user's payment methods: each card (brand, last four digits, expiry) or wallet, the default
 * one marked. Picking for checkout selects a method and goes back to checkout; otherwise a method
 * opens its detail screen. The last row adds a payment method.
 */
@Composable
fun PaymentMethodListFragment.PaymentMethodListScreen() {
    val selecting = viewModel.viewMode == PaymentPurpose.SELECT
    Scaffold(snackbarHost = { SnackbarHost(hostState) }) { padding ->
        if (viewModel.currentLoadState.value == LoadState.LOADING) {
            CircularProgressIndicator(Modifier.padding(padding).padding(16.dp))
        }
        Column(Modifier.padding(padding).fillMaxWidth().verticalScroll(rememberScrollState())) {
            viewModel.items.value.forEach { item ->
                Row(
                    Modifier.fillMaxWidth().clickable { onPaymentMethod(item, selecting) }.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (selecting) {
                        RadioButton(
                            selected = viewModel.selectedValue.value == item.id.toString(),
                            onClick = { onPaymentMethod(item, true) }
                        )
                    }
                    Column {
                        PaymentMethodSummary(item)
                    }
                }
            }
            Text(
                stringResource(R.string.label_add_payment_method_cta),
                Modifier.fillMaxWidth().clickable { addPaymentMethod() }.padding(16.dp)
            )
        }
    }
}

/**
 * A user who pays through Stripe adds a method in Stripe's payment sheet (its result comes back to
 * PaymentResultListener); anyone else in the add-payment screen.
 */
private fun PaymentMethodListFragment.addPaymentMethod() {
    if (googlePayViewModel.isPaymentReady()) {
        activityLauncher.launch(Intent(requireContext(), StripePaymentSheetActivity::class.java))
    } else {
        (activity as MainActivity).navigateToRoute(CartNavigationEvent.PAYMENT_LIST_TO_ADD_PAYMENT, Bundle(), this)
    }
}

/** A picked method goes back to checkout when selecting, else to its detail screen. */
private fun PaymentMethodListFragment.onPaymentMethod(item: ListItem, selecting: Boolean) {
    if (selecting) {
        viewModel.selectedValue.value = item.id.toString()
        viewModel.updateSelection(item, true)
        navigateToCheckout(item)
    } else {
        val args = Bundle().apply { putParcelable("payment_method_data", item) }
        (activity as MainActivity).navigateToRoute(CartNavigationEvent.PAYMENT_LIST_TO_PAYMENT_DETAIL, args, this)
    }
}
