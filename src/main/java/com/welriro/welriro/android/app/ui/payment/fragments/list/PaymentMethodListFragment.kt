/*
 * Lists saved payment methods through a fragment-scoped PaymentMethodsViewModel and sends the
 * chosen one on to checkout. onCreate wires the connectivity hooks and messages and starts loading
 * payments. It also reads whether the list is for selecting and which card is preselected, then
 * registers an activity result launcher. onViewCreated picks the load-state objects, taking them
 * from gPayHelper when the activity-scoped Google Pay view model is not ready, or creating new
 * ones beside a Google Pay launcher when it is. It then watches the current back stack entry's
 * saved state and opens checkout once a selected card and a card nonce have both arrived.
 */
package com.welriro.welriro.android.app.ui.payment.fragments.list

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher.Config as M_2
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher as U_2
import com.stripe.android.googlepaylauncher.GooglePayEnvironment as i_2
import androidx.compose.material.SnackbarHostState as Q3_2
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import app.constants.CartNavigationEvent
import app.constants.LoadState
import dagger.hilt.android.AndroidEntryPoint
import googlepay.GooglePayViewModel
import app.gpay.GPayHelper
import androidx.navigation.fragment.NavHostFragment as UiHelpers
import paymentlist.PaymentMethodsViewModel
import app.ui.lazylist.EmptyCallback
import app.ui.lazylist.PaymentResultListener
import app.ui.lazylist.UiStateCallback
import paymentmodel.PaymentMethodData
import paymentmodel.PaymentPurpose

@AndroidEntryPoint
class PaymentMethodListFragment : Hilt_PaymentMethodListFragment() {

    val viewModel: PaymentMethodsViewModel by viewModels()
    val googlePayViewModel: GooglePayViewModel by activityViewModels()
    val hostState = Q3_2()
    /**
     * Assigned in onCreate, since activity result launchers must be registered before the fragment
     * is created.
     */
    lateinit var activityLauncher: ActivityResultLauncher<Intent>
    /**
     * Must be assigned before onViewCreated runs while Google Pay is not ready, or reading it
     * throws.
     */
    lateinit var gPayHelper: GPayHelper
    /**
     * Holds the raw argument, so it keeps "-1" when no card id was passed, while selectedValue
     * gets null.
     */
    var selectedCardId: String? = null

    fun navigateToCheckout(card: PaymentMethodData) {
        val bundle = Bundle()
        // The card goes into the saved state of the entry below this one, for the screen that
        // opened the list to read. The bundle passed to the route stays empty.
        UiHelpers.findNavController(this).previousBackStackEntry?.savedStateHandle?.set("SelectedCard", card)
        (activity as MainActivity).navigateToRoute(
            CartNavigationEvent.PAYMENT_TO_CHECKOUT, bundle, this
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView(R.string.analytics_payment_methods)
        viewModel.isInternetAvailable = { isInternetAvailable() }
        viewModel.onNoInternetCallback = { showInternetDialog() }
        // Unlike the other payment screens, this runs for the whole fragment lifecycle, not only
        // while started.
        lifecycleScope.launch {
            viewModel.showMessages(hostState)
        }
        viewModel.loadPayments(null)
        arguments?.apply {
            // Any purpose string switches the list to SELECT mode, and the string's value is not
            // read.
            if (getString("PaymentPurpose") != null) {
                viewModel.viewMode = PaymentPurpose.SELECT
            }
            // For example, a missing key or "-1" gives a null selection, and "card_7" selects
            // "card_7".
            val cardId = getString("SelectedCardId", "-1")
            viewModel.selectedValue.value = if (cardId != "-1") {
                cardId
            } else {
                null
            }
            selectedCardId = cardId
        }
        activityLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                PaymentResultListener(this)
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                PaymentMethodListScreen()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When not ready, the pair from gPayHelper supplies the refreshing flag as first and the
        // load status as second.
        if (!googlePayViewModel.isPaymentReady()) {
            val states = gPayHelper.getPaymentStates()
            viewModel.refreshing = states.first
            viewModel.statusState = states.second
        } else {
            // The list starts not refreshing and loading. The same state objects go to the view
            // model and to UiStateCallback, so any change made through the callback shows in the
            // list.
            val refreshing = mutableStateOf(false)
            val statusState = mutableStateOf(LoadState.LOADING)
            viewModel.refreshing = refreshing
            viewModel.statusState = statusState
            // Created for its side effects; the instance is not kept
            U_2(
                this,
                M_2(i_2.Production, "US", "Sample Kitchen LLC", false),
                UiStateCallback(refreshing, statusState),
                EmptyCallback()
            )
        }

        // A selected card and a new card's nonce both come back through the saved state
        UiHelpers.findNavController(this).currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            var cardSelected = false
            // These flags belong to this onViewCreated call, so they start false for each new
            // view.
            var nonceReceived = false
            // For example, if the card arrives first, nothing happens; when the nonce arrives
            // next, both flags are true and checkout opens.
            val continueToCheckout = {
                if (cardSelected && nonceReceived) {
                    // Both keys are cleared before navigating. Otherwise LiveData would redeliver
                    // the old values when this screen returns and open checkout again.
                    savedStateHandle.set<PaymentMethodData>("SelectedCard", null)
                    savedStateHandle.set<String>("CardNonce", null)
                    (activity as MainActivity).navigateToRoute(
                        CartNavigationEvent.PAYMENT_TO_CHECKOUT, Bundle(), this
                    )
                }
            }

            // A null value, such as the one written when the keys are cleared, does not count as a
            // selection.
            savedStateHandle.getLiveData<PaymentMethodData>("SelectedCard")
                .observe(viewLifecycleOwner) { card ->
                    if (card != null) {
                        cardSelected = true
                        continueToCheckout()
                    }
                }

            savedStateHandle.getLiveData<String>("CardNonce")
                .observe(viewLifecycleOwner) { nonce ->
                    if (nonce != null) {
                        nonceReceived = true
                        continueToCheckout()
                    }
                }
        }
    }

    /** The list's snackbar host under the name the first commit's `showProgressSnackbar` reads. */
    val snackbarHostState get() = hostState

    /** The dynamic texts' error messages (`showProgressSnackbar`: the generic error and its action). */
    fun errorText() = errorDynamicText

    /** The list's load state (`app.ui.lazylist.observeState`): the progress overlay shows while it loads. */
    fun onStateChanged(state: app.constants.LoadState) {
        // Only LOADING shows the overlay, and every other state hides it.
        setOverlayVisible(state == app.constants.LoadState.LOADING)
    }

    /**
     * Static entry points take the fragment as an argument and forward to its instance members.
     */
    companion object {
        /** A method chosen on the list (ViewActionLambda's last kind, once it is made the default): as a tap on it. */
        @JvmStatic
        fun onItemSelected(fragment: PaymentMethodListFragment, item: PaymentMethodData) = fragment.onPaymentMethodChosen(item)

        /** Checkout with the method chosen (ActionRunner kind 10); with none chosen, checkout keeps its own. */
        @JvmStatic
        fun navigateToCheckout(fragment: PaymentMethodListFragment, card: PaymentMethodData?) {
            // With a card, the instance method also stores it in the previous entry's saved state
            // before taking the same route.
            if (card != null) fragment.navigateToCheckout(card)
            else (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.PAYMENT_TO_CHECKOUT, Bundle(), fragment)
        }
    }
}
