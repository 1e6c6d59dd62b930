/*
 * Starts a Google Pay payment from the checkout fragment and suspends until a result listener
 * resumes it. For a full checkout it builds a TransactionInfo from the formatted total, fills a
 * Braintree request and gets the activity. It then binds a GooglePayResultListener to the
 * coroutine's continuation and stores it on the helper's shared payRequestState. Each failure
 * branch reads the listener back from that state to fail the request. The select-payment-method
 * type returns null without any Google Pay work.
 */
package app.checkout.compose

import android.content.pm.PackageManager
import com.braintreepayments.api.BraintreeException
import com.braintreepayments.api.GooglePayActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import com.google.android.gms.wallet.TransactionInfo
import app.callbacks.GooglePayClientCallback
import app.checkout.model.GPayRequestType
import app.gpay.listener.GooglePayResultListener
import app.menu.ui.MoneyFormatter
import kotlin.coroutines.suspendCoroutine

internal suspend fun CheckoutFragment.requestGooglePay(type: GPayRequestType, totalPrice: Double): Any? = when (type) {

    GPayRequestType.FULL_CHECKOUT -> {
        val gPayHelper = gPayHelper
        val request = com.braintreepayments.api.H_2()
        val builder = TransactionInfo.newBuilder()
        builder.setCurrencyCode()
        // The Double total is formatted by MoneyFormatter before it is set, because
        // TransactionInfo takes the total price as a string.
        builder.setTotalPrice(MoneyFormatter.formatPrice(totalPrice))
        builder.setTotalPriceStatus()
        request.b = builder.build()
        request.i = true
        request.f = 1
        request.e = true
        // If the activity is null, the let block below is skipped and the function returns null
        // without suspending or sending any request.
        val activity = gPayHelper.activityRef.get()

        activity?.let {
            // The caller stays suspended until something resumes this continuation, either through
            // the listener's fail path here or through the callback passed on below.
            suspendCoroutine<Any?> { continuation ->
                val payRequestState = gPayHelper.payRequestState
                // The listener must be stored before either failure branch runs, because both
                // branches cast payRequestState.callback back to GooglePayResultListener to fail
                // the request.
                payRequestState.callback = GooglePayResultListener(continuation)
                val paymentCallback = GooglePayClientCallback(payRequestState, 3)
                val client = payRequestState.braintreeClient as com.braintreepayments.api.l
                client.d("google-payment.selected")
                val context = client.f

                // Look up the GooglePayActivity declared in the manifest
                val payActivityInfo = try {
                    // The activities array can be null, and the safe call then gives null. A
                    // NameNotFoundException also gives null. Either way the request goes to the
                    // manifest-error branch.
                    context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
                        .activities?.find { it.name == GooglePayActivity::class.java.name }
                } catch (_: PackageManager.NameNotFoundException) {
                    null
                }

                // The request goes ahead only if GooglePayActivity is declared in the manifest and
                // uses the bt_transparent_activity theme. Any other case fails the request with
                // the BraintreeException below.
                if (payActivityInfo != null && payActivityInfo.themeResource == R.style.bt_transparent_activity) {
                    if (request.b == null) {
                        val error = BraintreeException("Cannot pass null TransactionInfo to requestPayment")
                        (payRequestState.callback as GooglePayResultListener).fail(error)
                        client.d("google-payment.failed")
                    } else {
                        client.b(com.braintreepayments.api.C_2(payRequestState, paymentCallback, request, activity))
                    }
                } else {
                    val error =
                        BraintreeException("GooglePayActivity was not found in the Android manifest, or did not have a theme of R.style.bt_transparent_activity")
                    (payRequestState.callback as GooglePayResultListener).fail(
                        error
                    )
                    client.d("google-payment.failed")
                }
            }
        }
    }

    // This type returns null at once and starts no payment flow.
    GPayRequestType.SELECT_PAYMENT_METHOD -> null
}
