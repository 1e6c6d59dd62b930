package app.ui.lambdas2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModelProvider
import app.cart3.CartItemUIModel
import app.cart8.CartViewModel
import app.constants.PreferenceKeys
import app.dynamictext.AllDynamicTexts
import app.dynamictext.PaymentDetailsDynamicText
import app.layout.Arrangements
import app.payments.braintree.CreditCardDetails
import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment
import com.welriro.welriro.android.app.ui.payment.fragments.add.AddPaymentFragment
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import paymentui.PaymentViewModel

/*
 * What MenuFilterSheetLambda's options 2 to 5 read and no file holds, written from those calls. No running screen
 * creates those options (other versions' order confirmation heart, section column, screen and add-payment body).
 */

/** Option 2: the order confirmation's favourites view model, the one my items uses, with the fragment's callbacks. */
val OrderConfirmationFragment.orderViewModel: CartViewModel
    get() = ViewModelProvider(this)[CartViewModel::class.java].also {
        it.isInternetAvailable = ::isInternetAvailable
        it.onNoInternetCallback = ::onNoInternetAvailable
        it.onServerError = { message -> showErrorMessage(message) }
    }

/** The item whose heart was tapped: the view model's current favourite item. */
var CartViewModel.selectedItem: CartItemUIModel
    get() = currFavItem
    set(value) { currFavItem = value }

/** No user is signed in. */
val CartViewModel.isGuest: Boolean
    get() = runBlocking { dataStore.data.first()[PreferenceKeys.isLoggedInKey] != true }

private val addressSelections = WeakHashMap<OrderConfirmationFragment, AtomicReference<(() -> Unit)?>>()

/** The fragment's pending address-selection step, run before a heart's change; empty until one is set. */
val OrderConfirmationFragment.addressSelection: AtomicReference<(() -> Unit)?>
    get() = addressSelections.getOrPut(this) { AtomicReference(null) }

/** Option 3: a section column's arrangement, top to bottom. */
val Arrangements.columnArrangement: Arrangement.Vertical get() = Arrangement.Top

/** Option 3: a section is drawn while its state says so. */
fun State<Boolean>.isShown(): Boolean = value

/** Option 5: the payment texts the activity loaded. */
val AllDynamicTexts.paymentTexts: PaymentDetailsDynamicText get() = paymentDetailsText

/** Option 5: the card being edited; the running view model adds cards only and edits none. */
val PaymentViewModel.cardDetails: CreditCardDetails? get() = null

/** Option 5: the form edits a card when there is one to edit. */
val AddPaymentFragment.isEditMode: Boolean get() = viewModel.cardDetails != null

/** Option 5: the form's snackbar host, the fragment's. */
val AddPaymentFragment.paymentFormState get() = hostState
