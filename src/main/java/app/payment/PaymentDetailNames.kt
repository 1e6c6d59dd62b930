/**
 * The names the first commit's detail-screen steps of this package read (in no file; written from their
 * calls): the action of the detail's sheet (DeletePaymentMethodAction, PaymentDetailsContent and, as
 * `PaymentAction`, FragmentActionLambda2 kind 2 set it to deleting the method), the detail fragment's
 * snackbar host and generic error texts (SnackbarErrorHandler, ShowPaymentSnackbarSuspend), and the
 * host's current snackbar in the call form they use; the sheet's content and texts as `PaymentMethodSheetLayout`
 * names them.
 */
package app.payment

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import app.dynamictext.PaymentDetailsDynamicText
import com.welriro.welriro.android.app.ui.payment.fragments.detail.PaymentMethodDetailFragment

enum class SheetAction {
    DELETE_PAYMENT_METHOD, DISCARD_CHANGES;

    companion object {
        /** The remove confirmation under the name `PaymentMethodSheetLayout` gives it. */
        val SWIPE_DRAG_BACK = DELETE_PAYMENT_METHOD
    }
}

typealias PaymentAction = SheetAction

/** The sheet's content (`PaymentMethodSheetLayout`: the remove confirmation or the discard-changes one). */
typealias DeliveryFee2 = SheetAction

/** The remove confirmation's texts under the names `PaymentMethodSheetLayout` reads. */
val PaymentDetailsDynamicText.title get() = titleDeletePaymentError
val PaymentDetailsDynamicText.message get() = msgDeletePaymentError
val PaymentDetailsDynamicText.confirmLabel get() = ctaYesDeleteTitleDeletePayment
val PaymentDetailsDynamicText.cancelLabel get() = ctaNeverMindTitleDeletePayment

val PaymentMethodDetailFragment.detailState: SnackbarHostState get() = hostState

val PaymentMethodDetailFragment.errorText get() = errorDynamicText

fun SnackbarHostState.currentSnackbarData(): SnackbarData? = currentSnackbarData
