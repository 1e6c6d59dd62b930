/*
 * Builds a Braintree client and a Google Pay client for one activity and hands out Compose states
 * that say whether Google Pay can be used. The Braintree client gets its client token through
 * FlowClientTokenProvider, backed by PaymentTokenLambda over the payment card repository.
 * getPaymentStates starts a configuration fetch and returns at once; GPayConfigListener and
 * GPayResultCallback fill in the returned states later.
 */
package app.gpay

import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.MutableState as u0_2
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import app.constants.LoadState
import app.core.internal.SuspendWrapper
import com.braintreepayments.api.GooglePayClient as CartManager
import app.payments.braintree.PaymentCardRepository
import app.tokenprovider.FlowClientTokenProvider
import com.braintreepayments.api.BraintreeClient as l
import kotlin.Pair as k_2
import java.lang.ref.WeakReference

class GPayHelper(
    activity: FragmentActivity,
    paymentCardRepository: PaymentCardRepository
) {

    /**
     * Held weakly; GPayConfigListener reads it and stops when it has been cleared.
     */
    val activityRef = WeakReference(activity)

    val client =
        l(
                activity,
                FlowClientTokenProvider(
                    activity,
                    SuspendWrapper(PaymentTokenLambda(paymentCardRepository)::invoke, 1)
                )
        )

    /**
     * Shares the Braintree client above, so both use the same token provider.
     */
    val payRequestState: CartManager = CartManager(activity, client)

    @Suppress("detekt.MagicNumber")
    fun getPaymentStates(): k_2<u0_2<Boolean>, u0_2<LoadState>> {
        /** Whether the user can pay with Google Pay. */
        val canPayWithGPay = mutableStateOf(false, structuralEqualityPolicy())
        val uiState = mutableStateOf(LoadState.LOADING, structuralEqualityPolicy())
        // The listener writes into these same two state objects, which is how the caller sees the
        // outcome.
        val gPayConfigListener = GPayConfigListener(this, uiState, canPayWithGPay)
        client.getConfiguration(gPayConfigListener)
        // The pair starts as false and LOADING and changes only when the asynchronous callbacks
        // run; each call makes fresh states and a fresh fetch.
        return k_2(canPayWithGPay, uiState)
    }
}

internal const val TAG = "GPayHelper"
