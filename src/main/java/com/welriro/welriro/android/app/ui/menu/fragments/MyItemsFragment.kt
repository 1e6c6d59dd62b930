package com.welriro.welriro.android.app.ui.menu.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.cart8.CartViewModel
import app.cart5.MenuViewModel2
import app.model.RecentOrderItemUiModel
import com.welriro.welriro.android.app.R
import dagger.hilt.android.AndroidEntryPoint
import api.model.EventBus
import menu.CategoryType
import javax.inject.Inject

@AndroidEntryPoint
class MyItemsFragment : Hilt_MyItemsFragment() {

    val viewModel: MenuViewModel2 by viewModels()

    private val favoritesViewModel: CartViewModel by viewModels({ this },)

    var navigatedFromCart: Boolean = false
    var navigatedFromOrder: Boolean = false
    /**
     * Records a favourites event that arrived while favourites were not loaded. The next
     * onCreateView consumes it and refreshes.
     */
    @JvmField var shouldRefresh = false

    @Inject
    lateinit var eventBus: EventBus

    companion object {
        const val NAVIGATION_FROM_CART_TO_FAVORITE_PARAM: String = "navigation_from_cart_to_favorite"
        const val NAVIGATION_FROM_ORDER_TO_FAVORITE_PARAM: String = "navigation_from_order_to_favorite"
        const val STORE_NAME: String = "My Favorites"
    }
        
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both flags default to false when there are no arguments.
        navigatedFromCart = arguments?.getBoolean(NAVIGATION_FROM_CART_TO_FAVORITE_PARAM) ?: false
        navigatedFromOrder = arguments?.getBoolean(NAVIGATION_FROM_ORDER_TO_FAVORITE_PARAM) ?: false
        viewModel.isInternetAvailable = ::isInternetAvailable
        viewModel.onNoInternetCallback = ::onNoInternetAvailable
        favoritesViewModel.isInternetAvailable = ::isInternetAvailable
        favoritesViewModel.onNoInternetCallback = ::onNoInternetAvailable
        favoritesViewModel.onServerError = { showErrorMessage(it) }
        loadItems()
        // Coming from the cart or an order opens tab 1.
        if(navigatedFromCart || navigatedFromOrder) {viewModel.selectedTab.value = 1}
        // The bus's events (a location change, a menu refresh) go to the first commit's collector (MyItemsLoader).
        lifecycleScope.launch(kotlinx.coroutines.Dispatchers.Main) { app.ui.lambdas2.MyItemsLoader(this@MyItemsFragment).invoke(this) }
        // Back runs the first commit's My Items back: opened from the cart or an order, the favourites go back with it on the bus.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            lifecycleScope.launch { app.ui.lambdas2.MyItemsFavoriteCoroutine(this@MyItemsFragment).invokeSuspend() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val window = requireActivity().window
        WindowCompat.setDecorFitsSystemWindows(window, true)
        this.viewModel.loading.observe(viewLifecycleOwner) { showLoader ->
            setOverlayVisible(showLoader)
        }
        if (shouldRefresh) {
            shouldRefresh = false
            refreshItems()
        }
        return ComposeView(requireContext()).apply {
            setContent { app.checkout.support.ComposeLambda(this@MyItemsFragment, 2).invoke(currentComposer, 0) }
        }
    }

    /** The hearts of the my-items content: a recent item marked is added to the favourites, one unmarked is removed. */
    private val favouriteTracker = app.loyalty2.FavouriteTracker(androidx.compose.material3.SnackbarHostState(), { _, _ -> }, {}) { selected, line ->
        if (selected) addFavourite(line.item) else removeFavouriteItem(line.item)
    }

    /** The first commit's my-items content, which its body (app.checkout.support.ComposeLambda kind 2) shows in the fragment's frame. */
    @Composable
    fun Content() = app.menu.ui.IconResources.Content(
        viewModel, ::addToCart, viewModel.loading.observeAsState().value != true,
        androidx.compose.runtime.remember { androidx.compose.material.SnackbarHostState() }, favouriteTracker, currentComposer, 0,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        favoritesViewModel.events.asLiveData().observe(viewLifecycleOwner) { (changed, added, name) ->
            if (changed) showToast(getString(if (added) R.string.favorite_item_selected else R.string.favorite_item_removed, name))
        }
    }

    /** A recent item made a favourite; the favourites reload. */
    private fun addFavourite(item: RecentOrderItemUiModel) {
        val cartItem = viewModel.mapRecentItem(requireContext(), item, CategoryType.ENTREE)
        favoritesViewModel.updateCart(cartItem, false) { viewModel.loadFavourites() }
    }

    /** The favourite [item] removed (the screen has asked to confirm); the favourites reload. */
    private fun removeFavouriteItem(item: RecentOrderItemUiModel) {
        val cartItem = viewModel.mapRecentItem(requireContext(), item, CategoryType.ENTREE)
        favoritesViewModel.removeFavorite(cartItem, false) { viewModel.loadFavourites() }
    }

    /**
     * A recent item back to the cart as it was ordered, marked with its favourite when it is one: the first commit's
     * step, app.cart5.AddMenuItemToCart (one of it, the recent items reloaded after).
     */
    private fun addToCart(item: RecentOrderItemUiModel) {
        item.favoriteId = MenuViewModel2.findEquivalentItemId(item, viewModel.cartState.value)
        app.cart5.AddMenuItemToCart(item, viewModel, requireContext()).invoke()
    }

    fun refreshItems() {
        viewModel.loadItemsWithNetworkCheck(1)
    }

    /** The first commit's my-items start (ScreenActionLambda kind 3): the saved location on the view model, then the favourites and recent items. */
    fun loadItems() {
        app.ui.callbacks2.ScreenActionLambda(this, 3).invoke()
    }

}
