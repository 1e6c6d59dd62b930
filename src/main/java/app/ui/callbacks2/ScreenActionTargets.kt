package app.ui.callbacks2

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import app.choptdrop.ui.ChoptDropViewModel
import app.constants.LoadState
import app.location.delivery.ReorderViewModel
import app.payment2.PaymentViewModel
import com.welriro.welriro.android.app.ui.location.fragments.LocationFragment
import com.welriro.welriro.android.app.ui.reorder.models.Order
import com.welriro.welriro.android.app.ui.stripe.StripePaymentSheetActivity

/* Members that the first commit's ScreenActionLambda reads and the running classes name otherwise; written from those calls. */

/** Kind 15: the home tile's item opened in the builder or the item content, as the location screen's companion does it. */
fun LocationFragment.navigateToMenuOrBuilder() = LocationFragment.navigateToMenuOrBuilder(this)

/** Kind 10: the payment sheet's view model, the one the activity holds (same store, same key). */
val StripePaymentSheetActivity.viewModel: PaymentViewModel get() = ViewModelProvider(this)[PaymentViewModel::class.java]

/** Kind 10: the sheet has saved its method. */
val PaymentViewModel.isComplete: Boolean get() = paymentState.value == LoadState.DATA

/** Kind 10: the sheet's result with [state] as its error (none when null) and [stateIsLoadedFromPrevious] as its success. */
fun StripePaymentSheetActivity.finishWithResult(state: String?, stateIsLoadedFromPrevious: Boolean) =
    finishWithResult(state.orEmpty(), stateIsLoadedFromPrevious)

/** Kind 11: the drop's sheet, shown once a code is found, is closed or shown. */
fun ChoptDropViewModel.setCompleted(isCompleted: Boolean) {
    uiState.value = uiState.value.copy(showChoptDropModal = isCompleted)
}

/** The last kind: the reorder under the names the order history calls it by. */
fun ReorderViewModel.reorder(locationId: Int, context: Context, order: Order, onCombineReorder: (Any?, Any?, Order?) -> Unit) =
    reorder(locationId, context, order, onCombineReorder)

/** The last kind: the reorder's order kept for a recreated process. */
fun SavedStateHandle.put(key: String, value: Any?) = set(key, value)
