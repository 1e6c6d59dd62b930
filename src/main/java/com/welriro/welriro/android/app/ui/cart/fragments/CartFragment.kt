package com.welriro.welriro.android.app.ui.cart.fragments

import androidx.compose.material.SnackbarHostState as Q3_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import cart.CartViewModel
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.util.LogUtil
import com.welriro.welriro.android.app.util.isNetworkAvailable
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import androidx.datastore.core.DataStore
import api.model.EventBus
import app.loyalty2.FavouriteTracker
import app.home.InvokedFrom
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.location2.LocationUtils
import app.cart5.MenuViewModel
import app.cart5.RewardsViewModel
import product.ProductCartViewModel
import viewmodels.OptionsViewModel

@AndroidEntryPoint
class CartFragment : Hilt_CartFragment() {
    @Inject lateinit var preferences: EventBus

    /** The event bus under the name the cart's steps (CategorySelectCoroutine) read it by. */
    val eventBus: EventBus get() = preferences
    var needsRefresh = false
    var needsReload = false
    var navigationFromFavoriteToCart = false
    @Inject
    lateinit var dataStore: DataStore<androidx.datastore.preferences.core.Preferences>
    private val userViewModel: MenuViewModel by viewModels()
    val cartViewModel: CartViewModel by viewModels()
    val productViewModel: ProductCartViewModel by viewModels()
    val permissionLauncher: Q3_2 = Q3_2()
    val bottomSheet: Q3_2 = Q3_2()
    val snackbarHostState: FavouriteTracker = FavouriteTracker(permissionLauncher, { refreshCart() }, { resetCartState() }, { })
    val favoritesViewModel: RewardsViewModel by activityViewModels()

    /** The activity's shared cart view model, as the menu's fragments name it (the heart, CartScreenLambda kind 2). */
    val sharedViewModel: OptionsViewModel by activityViewModels()
    var fulfillmentType: InvokedFrom = InvokedFrom.UNKNOWN

    /** Set when the empty cart's browse button asks for the menu (CartCallbackAction kind 1). */
    var menuNavigationRequested = false

    /** The cart view model under the name the cart's handlers call (CartLambda, FavouriteBackHandler). */
    @JvmName("cartViewModelOf")
    fun getCartViewModel(): CartViewModel = cartViewModel

    /**
     * The view model whose promo info the builder's rewards refresh asks for (CartEventHandler, REFRESH_BUILDER_REWARDS):
     * the cart view model, which holds the promo; the favourites' view model under `productViewModel` holds none.
     */
    @JvmName("promoViewModelOf")
    fun getProductViewModel(): CartViewModel = cartViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView(R.string.analytics_my_cart)
        // The flag falls back to false when the fragment has no arguments.
        navigationFromFavoriteToCart = arguments?.getBoolean("navigation_from_favorite_to_cart") ?: false
        arguments?.getBoolean("navigation_from_favorite_to_cart")

        try {
            cartViewModel.viewModelScope.launch(cartViewModel.ioDispatcher) {
                cartViewModel.getUserInfo()
            }
        } catch (e: IOException) {
            val errorMessage = "cart get user info IO exception."
            FirebaseCrashlytics.getInstance().log(errorMessage)
            LogUtil.d(cartViewModel.TAG, "Data store getting user id failed")

        }

        favoritesViewModel.launchRefresh()
        LocationUtils.fetchCurrentLocation(lifecycleScope, dataStore) { _ ->
        }

        // Each emitted user id refreshes the cart, except when the screen was opened from
        // favourites.
        lifecycleScope.launch(Dispatchers.Main) {
            preferences.getUserId().collect {
                if (!navigationFromFavoriteToCart)
                    refreshCart()
            }
        }
        if (navigationFromFavoriteToCart) {
            cartViewModel.isRewardsLoaded = true
        }
        // Listen for promo cleared events
        lifecycleScope.launch(Dispatchers.Main) {
            // collectLatest cancels a promo refresh still running when the next cleared event
            // arrives.
            cartViewModel.promoClearedEvents.collectLatest {
                cartViewModel.refreshPromoInfo()
            }
        }
        // The bus's events while the fragment lives: My Items' back hands the cart its favourites (FAVOURITE_BACK_BUTTON).
        lifecycleScope.launch(block = app.cart2.CartEventCollector(this))
        // Its other events: a sign-in's refresh and checkout, a location chosen again (app/cart2 CartEventHandler).
        lifecycleScope.launch(block = app.cart2.EventBusCollector(this))
    }

    /**
     * Refresh cart data once the network is available
     */
    private fun refreshCart() {
        // The cart state is reset only once the network check succeeds.
        requireNetworkThen(action = {
            resetCartState()
        })
    }

    /**
     * Reset all cart UI and state
     */
    fun resetCartState() {
        // Dismiss the snackbar currently shown, if any
        permissionLauncher.currentSnackbarData?.dismiss()

        // Reset all state variables
        cartViewModel.selectedState.value = null

        // The reset runs on the IO dispatcher, and the overlay is hidden only from its completion
        // callback.
        cartViewModel.viewModelScope.launch(cartViewModel.ioDispatcher) {
            cartViewModel.resetCartStateWithRewards { setOverlayVisible(false) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return requireContext().let { context ->
            ComposeView(context).apply {

                androidx.core.view.WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
                setContent {
                    CartScreen(this@CartFragment, this)
                }
            }
        }

    }

    override fun onDestroyView() {
        // Dismiss the snackbar currently shown, if any
        permissionLauncher.currentSnackbarData?.dismiss()
        // Clearing the animated items here means the next view starts with an empty list.
        if (cartViewModel!!.animatedItemList.isNotEmpty()) {
            cartViewModel.animatedItemList.clear()
        }
        super.onDestroyView()

        // This is launched on viewModelScope, so the reset keeps running after the fragment's view
        // is gone.
        cartViewModel.viewModelScope.launch {
            cartViewModel.resetCartState()
        }
        // Clearing the callback keeps onResume from repeating a reset tied to the destroyed view.
        cartViewModel.onSuccessCallback = null
        cartViewModel.isLoading.value = false
    }

    override fun onResume() {
        super.onResume()
        cartViewModel.isRewardsLoaded = true
        // A callback left pending from an earlier view triggers a rewards reset when the fragment
        // resumes.
        cartViewModel.onSuccessCallback?.let { callback ->
            cartViewModel.viewModelScope.launch(cartViewModel.ioDispatcher) {
                cartViewModel.resetCartStateWithRewards(callback)
            }
        }
        // hasLoadedCart is one-shot. It is cleared before the refresh, so later resumes skip the
        // refresh unless it is set again.
        if (cartViewModel.hasLoadedCart) {
            cartViewModel.hasLoadedCart = false
            cartViewModel!!.refreshPromoInfo()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to the view lifecycle, so overlay updates stop at onDestroyView.
        productViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            setOverlayVisible(isLoading)
        }

        // Both flags are consumed once and cleared below whichever branch runs.
        if (needsRefresh || needsReload) {
            // Re-apply the promo code already held in the cart state
            if (cartViewModel.cartStateFlowAlias.value.appliedPromoCode.isNotEmpty()) {
                val promoLocal = cartViewModel.cartStateFlowAlias.value.appliedPromoCode
                cartViewModel.submitPromoCode(promoLocal)
            } else {
                if (isNetworkAvailable(requireContext())) {
                    setOverlayVisible(true)
                    userViewModel.fetchMenu(onMenuFetchFinished = {
                    })
                    setOverlayVisible(false)
                } else {
                    cartViewModel.getNoInternetCallback().invoke()
                }
            }
        }
        needsRefresh = false
        needsReload = false
        productViewModel.events.asLiveData().observe(viewLifecycleOwner) {
        }
    }

    companion object {
        /** The cart's reset as the merged ActionLambda kind 7 calls it. */
        fun resetCartState(fragment: CartFragment) = fragment.resetCartState()
    }
}
