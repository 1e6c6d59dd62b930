/*
 * Handles the Braintree configuration result requested by GPayHelper.getPaymentStates and decides
 * whether Google Pay can be offered. With a configuration and a live activity, it checks that the
 * Wallet classes are present, that the merchant has Google Pay enabled, and that Google Play
 * services are available. It then asks the GooglePayClient whether the user is ready to pay, and
 * GPayResultCallback writes the answer into the shared Compose states. A missing configuration or
 * a failed check sets the UI state to ERROR.
 */
package app.gpay

import androidx.compose.runtime.MutableState as u0_2
import app.constants.LoadState
import com.braintreepayments.api.Configuration as v_2
import com.braintreepayments.api.ConfigurationCallback as x_2
import com.welriro.welriro.android.app.util.LogUtil
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight

internal class GPayConfigListener(
    private val gPayHelper: GPayHelper,
    private val uiState: u0_2<LoadState>,
    private val canPayWithGPay: u0_2<Boolean>
) : x_2 {

    override fun onResult(configuration: v_2?, error: Exception?) {
        configuration?.run {
            // If the activity has already been released, this returns without touching either
            // state, so the UI state stays LOADING.
            val fragmentActivity = gPayHelper.activityRef.get() ?: return
            // Google Pay needs the Wallet SDK, the merchant's consent and available Google Play services
            val googlePayEnabled = try {
                // Throws ClassNotFoundException when the Wallet library is absent, or
                // NoClassDefFoundError when a class it depends on is missing; both are caught
                // below as disabled.
                Class.forName("com.google.android.gms.wallet.Wallet")
                // The && short-circuits, so Play services are queried only when the merchant flag
                // is true.
                isGooglePayEnabled &&
                    // checking if application has google play services from the device
                    GoogleApiAvailability.getInstance()
                        .isGooglePlayServicesAvailable(
                            fragmentActivity,
                            GoogleApiAvailabilityLight
                                .GOOGLE_PLAY_SERVICES_VERSION_CODE
                        ) == ConnectionResult.SUCCESS
            } catch (e: ClassNotFoundException) {
                false
            } catch (e: NoClassDefFoundError) {
                false
            }

            if (googlePayEnabled) {
                val gPayCallback = GPayResultCallback(canPayWithGPay, uiState)
                val payRequestState = gPayHelper.payRequestState

                try {
                    // Without PaymentsClient, isReadyToPay is never called; the result is reported
                    // as not ready, which sets ERROR and leaves canPayWithGPay false.
                    Class.forName(
                        "com.google.android.gms.wallet.PaymentsClient"
                    )
                } catch (t: ClassNotFoundException) {
                    gPayCallback.reportResult(false, null)
                    return
                } catch (t: NoClassDefFoundError) {
                    gPayCallback.reportResult(false, null)
                    return
                }
                payRequestState.isReadyToPay(fragmentActivity, gPayCallback::reportResult)
            } else {
                LogUtil.e(TAG, "Google Pay is not enabled by the Merchant")
                uiState.value = LoadState.ERROR
            }
        }
            ?: run {
                // Reached only when configuration is null; the passed error is logged as it is and
                // may itself be null.
                LogUtil.e(TAG, "Unknown error occurred", error)
                uiState.value = LoadState.ERROR
            }
    }
}
