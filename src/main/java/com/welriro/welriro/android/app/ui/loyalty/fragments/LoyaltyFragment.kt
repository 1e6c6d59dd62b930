/*
 * Shows the loyalty QR-code screen as Compose content and wires it to three fragment-scoped view
 * models. onCreate logs the screen, sets the loyalty and rewards callbacks, starts the observer
 * collector, registers the activity-result launcher and loads the QR code. onViewCreated builds
 * one pair of readiness and load-state objects and gives it to both the rewards and loyalty view
 * models, so a write through either is seen by both. onResume recalculates rewards every time the
 * screen comes back. The getters at the end expose the same view models and state under the names
 * other code reads.
 */
package com.welriro.welriro.android.app.ui.loyalty.fragments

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
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.R
import dagger.hilt.android.AndroidEntryPoint
import app.gpay.GPayHelper
import javax.inject.Inject
import kotlinx.coroutines.launch
import loyalty.LoyaltyViewModel
import payment.PaymentViewModel
import rewards.RewardsViewModel
import app.constants.LoadState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.loyalty.CalculateRewardsCoroutine
import paymentlist.PaymentMethodsViewModel
import rewards.QrCodeDTO
import app.ui.callbacks2.LoyaltyObserverCollector
import app.ui.callbacks2.ActivityResultHandler

@AndroidEntryPoint
class LoyaltyFragment : Hilt_LoyaltyFragment() {

    private val loyaltyViewModelHolder: LoyaltyViewModel by viewModels()
    /**
     * Backed by viewModels(), so the instance lives as long as this fragment: it survives a
     * rotation and is cleared only when the fragment is finished for good.
     */
    fun getLoyaltyViewModel(): LoyaltyViewModel {
        return loyaltyViewModelHolder
    }

    private val rewardsViewModelHolder: RewardsViewModel by viewModels()
    fun getRewardsViewModel(): RewardsViewModel {
        return rewardsViewModelHolder
    }

    /**
     * Read only through isPaymentReady in onViewCreated and through featureFlagsViewModel below.
     */
    private val paymentViewModelHolder: PaymentViewModel by viewModels()

    @Inject
    lateinit var gPayHelper: GPayHelper
    var walletEnabled: Boolean = false
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    val scrollState = Q3_2()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every creation, so a rotation logs the screen view again.
        logScreenView(R.string.analytics_qr_code)

        getLoyaltyViewModel().pendingAction = { }
        getLoyaltyViewModel().statusState = { }

        getRewardsViewModel().callback = { }

        // Runs in the fragment's lifecycleScope rather than the view's, so it is cancelled only
        // when the fragment itself is destroyed.
        lifecycleScope.launch {
            LoyaltyObserverCollector(this@LoyaltyFragment)()
        }

        // The Activity Result API requires registration before the fragment reaches STARTED, which
        // is why this happens in onCreate and not later; each result goes to a new
        // ActivityResultHandler built with 0.
        activityResultLauncher = this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> ActivityResultHandler(this, 0).onActivityResult(result)
        }

        fetchLoyaltyData()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false lets the content draw behind the system bars, unlike the other screens
        // here, which pass true.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        return ComposeView(requireContext()).apply {
            setContent {
                LoyaltyCardScreen()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val viewModel = getRewardsViewModel()
        // Launched in the view model's scope, so the calculation is not cancelled when this
        // fragment pauses; that same coroutine scope is handed to run.
        viewModel.viewModelScope.launch {
            CalculateRewardsCoroutine(viewModel).run(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Either reuse the helper's readiness and load states, or create a fresh pair that starts
        // as not ready and LOADING.
        if (!paymentViewModelHolder.isPaymentReady()) {
            val paymentStates = gPayHelper.getPaymentStates()
            getRewardsViewModel().gPayStates = paymentStates
            getLoyaltyViewModel().isReadyToPay = paymentStates.first
            getLoyaltyViewModel().loadingState = paymentStates.second
        } else {
            val isReadyToPay = mutableStateOf(false)
            val loadingState = mutableStateOf(LoadState.LOADING)
            getRewardsViewModel().gPayStates = Pair(isReadyToPay, loadingState)
            getLoyaltyViewModel().isReadyToPay = isReadyToPay
            getLoyaltyViewModel().loadingState = loadingState
            // The readiness callback is the only writer of the fresh isReadyToPay here, and
            // through it both view models learn the result.
            U_2(
                this,
                M_2(i_2.Production, "US", "Sample Greens Market", false),
                { isReady -> isReadyToPay.value = isReady },
                { }
            )
        }
        // Reads the "SelectedCard" value that another destination leaves in this back-stack
        // entry's saved state; it is bound to viewLifecycleOwner, so it stops when the view is
        // destroyed.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Any>("SelectedCard")
            ?.observe(viewLifecycleOwner) { selectedCard ->
            }
    }

    fun fetchLoyaltyData() {
        val viewModel = getRewardsViewModel()
        viewModel.loading.value = !isInternetAvailable()
        viewModel.viewModelScope.launch {
            // The cast accepts null and yields null, but data of any other type throws a
            // ClassCastException.
            val code = viewModel.userRepository.fetchQrCode().data as QrCodeDTO?
            qrCode.value = code?.image?.asImageBitmap()
            // DATA only when a bitmap came out of the response; a missing code or image yields
            // ERROR.
            viewModel.loadState.value = if (qrCode.value != null) LoadState.DATA else LoadState.ERROR
            // The server's expiry (epoch seconds) gives the time until the code is renewed.
            getLoyaltyViewModel().refreshDelay.value = code?.expiryEpoch?.toLongOrNull()?.let { it * 1000 - System.currentTimeMillis() }
        }
    }

    /** The payment methods, for the card the QR code pays with (the payment list's view model). */
    val paymentMethodsViewModel: PaymentMethodsViewModel by viewModels()

    /** The QR code the server hands out, once loaded (the loyalty view model's `loyaltyInfo`). */
    val qrCode get() = getLoyaltyViewModel().loyaltyInfo

    /** Set while the QR screen's card is being changed (the loyalty view model's `rewardsState`). */
    val changingCard get() = getLoyaltyViewModel().rewardsState

    /** The view models under the names the first commit's loyalty steps read. */
    @get:JvmName("loyaltyViewModelRef")
    val loyaltyViewModel get() = getLoyaltyViewModel()
    /**
     * Without JvmName, this getter would compile to getRewardsViewModel(), the same JVM signature
     * as the function above; the loyalty getter is renamed for the same reason.
     */
    @get:JvmName("rewardsViewModelRef")
    val rewardsViewModel get() = getRewardsViewModel()

    /** The screen's snackbar host (the one its payment-sheet message uses) under the name its error collector reads. */
    val snackbarHostState get() = scrollState

    /** The payment view model under the name the first commit's card action reads (`DispatchingLambda` kind 0). */
    val featureFlagsViewModel get() = paymentViewModelHolder


}
