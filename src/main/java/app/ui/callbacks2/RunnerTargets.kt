package app.ui.callbacks2

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.State
import androidx.navigation.fragment.findNavController
import app.account.AccountViewModel
import app.payment.model.ListItem
import app.payment.viewmodel.PaymentViewModel
import com.welriro.welriro.android.app.ui.location.fragments.EditAddressFragment
import com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment

/*
 * Members that ActionRunner reads under names the running classes hold under others: each hands
 * on to the running member.
 */

/** The snackbar showing now, if any. */
fun SnackbarHostState.current() = currentSnackbarData

/** The account details' view model. */
val ViewDetailsFragment.viewModel: AccountViewModel get() = detailsViewModel

/** Loads the account's profile again. */
fun AccountViewModel.load() = refreshProfile()

/** Back from editing an address to the saved addresses. */
fun EditAddressFragment.navigateBack() = findNavController().popBackStack()

/** The payment methods listed. */
val PaymentViewModel.paymentItems: State<List<ListItem>> get() = items

/** The id of the method chosen on the list. */
val PaymentViewModel.selectedId: State<String?> get() = selectedValue

/** Makes [item] the default method, then runs [onUpdated]. */
fun PaymentViewModel.updateCard(item: ListItem, onUpdated: () -> Any?) = processPayment(item) { onUpdated() }

/** The navigation graph's id (private in the library, so reached by reflection). */
var androidx.navigation.fragment.NavHostFragment.graphId: Int
    get() = graphIdField.getInt(this)
    set(value) = graphIdField.setInt(this, value)

private val graphIdField by lazy {
    androidx.navigation.fragment.NavHostFragment::class.java.getDeclaredField("graphId").apply { isAccessible = true }
}

/** The image loader that the LoginFragment body (`LoyaltyLoginComposable`) hands the sign-in screen. */
val com.bumptech.glide.RequestManager.loginContent: com.bumptech.glide.RequestManager get() = this
