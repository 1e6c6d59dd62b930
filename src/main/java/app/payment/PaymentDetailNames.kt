/**
 * The names the first commit's detail-screen steps of this package read (in no file; written from their
 * calls): the action of the detail's sheet (DeletePaymentMethodAction, PaymentDetailsContent and, as
 * `PaymentAction`, FragmentActionLambda2 kind 2 set it to deleting the method), the detail fragment's
 * snackbar host and generic error texts (SnackbarErrorHandler, ShowPaymentSnackbarSuspend), and the
 * host's current snackbar in the call form they use.
 */
package app.payment

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import com.welriro.welriro.android.app.ui.payment.fragments.detail.PaymentMethodDetailFragment

enum class SheetAction { DELETE_PAYMENT_METHOD }

typealias PaymentAction = SheetAction

val PaymentMethodDetailFragment.detailState: SnackbarHostState get() = hostState

val PaymentMethodDetailFragment.errorText get() = errorDynamicText

fun SnackbarHostState.currentSnackbarData(): SnackbarData? = currentSnackbarData
