package com.welriro.welriro.android.app.ui.menu.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.cart8.CartViewModel
import com.welriro.welriro.android.app.R
import dagger.hilt.android.AndroidEntryPoint
import api.model.EventBus
import app.loyalty2.FavouriteTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import launchers.AddressSelectionHolder
import preferences.UserPreferences
import viewmodels.CartManagerHolder
import app.cart5.MenuViewModel
import javax.inject.Inject

@AndroidEntryPoint
class MyItemsFragment : Hilt_MyItemsFragment() {

    private val viewModel: CartManagerHolder by viewModels()

    private val favoritesViewModel: CartViewModel by viewModels({ this },)

    /**
     * Scoped to the parent fragment, so requireParentFragment throws if this fragment has no
     * parent. The callbacks assigned in onCreate replace any callbacks already set on that shared
     * instance.
     */
    private val menuViewModel: MenuViewModel by viewModels({ requireParentFragment() })

    /**
     * Used by addressLauncher and unregistered in onDestroyView. The adapter and address errors
     * use secondaryLauncherHolder instead.
     */
    private val launcherHolder = AddressSelectionHolder()
    private val secondaryLauncherHolder = AddressSelectionHolder()

    private val adapter = FavouriteTracker(secondaryLauncherHolder, ::trackMenuItemClicked, {item, action -> removeFavouriteItem(item, action)}) {
        requireActivity().showFavoritesSheet(this@MyItemsFragment)
        super.logFirebaseClick(R.string.click_search_favourites, null)
    }

    private var navigatedFromCart: Boolean = false
    private var navigatedFromOrder: Boolean = false
    /**
     * Records a favourites event that arrived while favourites were not loaded. The next
     * onCreateView consumes it and refreshes.
     */
    private var shouldRefresh = false
    private var needsReload = false

    @Inject
    lateinit var userPreferences: UserPreferences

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
        menuViewModel.onSuccessCallback = {
            loadItems()
        }
        menuViewModel.onErrorCallback = {
            it.contentIfNotHandled?.let { error ->
                requireActivity().showServerError(parseError(error))
            }
        }
        menuViewModel.menuFetchCallback = { shouldUpdateStoreAndCart ->
            if (shouldUpdateStoreAndCart) {
                refreshItems()
            }
        }
        viewModel.menuSelection = { menu -> menuViewModel.changeMenu(menu) }
        // City and date are ignored; every change triggers a full refresh.
        viewModel.loader = { city, date -> refreshItems() }
        viewModel.cartUpdater = { newCart -> menuViewModel.setUpdatedCart(newCart) }

        favoritesViewModel.listener = {
            requireActivity().showServerError(it)
            if (it.errorType == ConstantsKeys.ADDRESS_ERROR_TYPE) {
                secondaryLauncherHolder.requestAddress(this)
            }
        }
        favoritesViewModel.errorHandler = {
            requireActivity().showServerError(it)
        }
        favoritesViewModel.updater = { isPrevious, cartId ->
            if (isPrevious) {
                menuViewModel.selectPreviousStore(cartId)
            } else {
                menuViewModel.selectStore(cartId)
            }
        }

        loadItems()
        // Coming from the cart or an order opens tab 1.
        if(navigatedFromCart || navigatedFromOrder) {viewModel.selectedTab.value = 1}
        CoroutineScope(Dispatchers.Main).launch {
            eventBus.menuItemsFlow.collectLatest {
                    event->
                if (event == EventBus.myFavorites) {
                    // If favourites are already loaded, reset and reload them now. Otherwise defer
                    // the reload to the next onCreateView.
                    if (viewModel.uiState.value?.favourites?.isFavourites == true) {
                        viewModel.uiState.value?.favourites = UiState<FavouriteUIModel>()
                        loadItems()
                    } else {
                        shouldRefresh = true
                    }
                }
            } }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val window = requireActivity().window
        WindowCompat.setDecorFitsSystemWindows(window, true)
        this.viewModel.loadingState.observe(viewLifecycleOwner) { showLoader ->
            requestOrUpdateLoader(showLoader)
        }
        if (shouldRefresh) {
            shouldRefresh = false
            refreshItems()
        }
        return ComposeView(requireContext()).apply {
            setContent { MyItemsScreen(viewModel, favoritesViewModel, menuViewModel, ::updateViewModel, adapter) }
        }
    }

    override fun onDestroyView() {
        // Only launcherHolder is unregistered here; secondaryLauncherHolder is left as it is.
        viewModel.apiCall.value = true
        viewModel.apiLoader.value = true
        viewModel.shouldClearCart = false
        launcherHolder.mIntentLauncher?.unregister()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (needsReload) {
            needsReload = false
            viewModel.viewModelScope.launch(viewModel.dispatcher) {
                viewModel.refresh()
            }
            lifecycleScope.launch(Dispatchers.Main) {
                eventBus.setRefreshLocationFlow()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.cartUpdateEvent.observe(viewLifecycleOwner) { result ->
            result.consume { cartUpdate ->
                when (cartUpdate) {
                    is CartUpdate.CreateCartUpdate -> {
                        // A CreateCartUpdate with no favorite cart id does nothing.
                        if(viewModel.favoriteCartId.value != null){
                            menuViewModel.repeatOrder(viewModel.favoriteCartId.value!!, viewModel.estimatedOrderCallback)
                        }
                    }
                    is CartUpdate.UpdateCartUpdate -> {
                        // The update's message is passed on as the store selection.
                        menuViewModel.selectStore(cartUpdate.message)
                    }
                }

            }
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) { result ->
            result.consume { errorHandlerUi ->
                requireActivity().showServerError(errorHandlerUi.error)
                addUpdates(errorHandlerUi.modifiers, errorHandlerUi.menuItem, errorHandlerUi.chilItemItem)

            }
        }
        favoritesViewModel.favoriteUpdateEvent.observe(viewLifecycleOwner) {
            // A null result ends this handling, so no error and no toast is shown for it.
            val ui = it.getContentIfNotHandled() ?: return@observe
            when(ui){
                is UiState.error -> {
                    requireActivity().showServerError(errorType = ui.errorType, errorMessage = ui.error.description, title = ui.error.title)
                }
                is UiState.success -> {
                    // Only added and removed favorites show a toast. The icon is a heart when
                    // params is null and a minus sign otherwise.
                    if (ui.success == FavoriteUpdateState.AddedItem || ui.success == FavoriteUpdateState.RemovedItem) {
                        val message = when (ui.success) {
                            FavoriteUpdateState.AddedItem -> ResourceValue.AddressError("A new favorite has been added")
                            else -> ResourceValue.AddressError("Removed from favorite")
                        }
                        val favToast = CustomToast(
                            requireContext(),
                            message,
                            if (ui.params == null) {
                                AppCompatResources.getDrawable(
                                    requireContext(),
                                    R.drawable.side_heart
                                )
                            } else {
                                AppCompatResources.getDrawable(
                                    requireContext(),
                                    R.drawable.minus
                                )
                            }
                        )
                        favToast.show()
                    }
                }
            }
        }
        favoritesViewModel.addressRequestFlow.asLiveData().observe(viewLifecycleOwner) { showAddressPicker ->
                if (showAddressPicker) {
                    addressLauncher(this)
                }
            }
    }

    private fun updateViewModel(cart: Cart, modifiers: MutableList<MenuItemModifier>, menuItem: MenuItem, createOrder: MenuItemUiModel, chilItemItem: ChildItemUiModel? ) {
        // -1 stands in for a cart item with no cart id.
        favoritesViewModel.cartId = createOrder.cartItem.cartId ?: -1
        favoritesViewModel.updateUiModel = createOrder
        menuViewModel.updateCartItem(cart.items, modifiers, menuItem, createOrder, chilItemItem, cart.id) { menuDetails, menuItem, items, childItems ->
            viewModel.storePreviousCart(menuDetails)
        }
    }

    /**
     * Order matters here. Show the loader, load the saved address, fetch favourites, then combine
     * the API results. The last lambda asks for an address.
     */
    fun refreshItems() {
        viewModel.loadingLiveData.value = true
        menuViewModel.loadSavedAddress {
            favoritesViewModel.getFavouriteItems(preloadModels = true, additionalCall = { viewModel.combineApisAndUpdate(menuViewModel) }){
                addressLauncher(this)
            }
        }
    }

    private fun addressLauncher(fragment: MyItemsFragment) {
        // Both callers pass this fragment. A returned SelectedLocation is tracked and broadcast as
        // a location refresh. Any other result refetches the favourites list and requests an
        // address again.
        launcherHolder.setLauncher(this){ result ->
            launcherHolder.mIntentLauncher?.let { launcher ->
                result.consume{ message ->
                    val selectedLocation: SelectedLocation? = message as? SelectedLocation
                    selectedLocation?.let {
                        eventBus.emitTracking(Pair(STORE_NAME, TrackingEventName.MYFAV_EVENT_ADDRESS_EDIT))
                        EventBus.setRefreshLocationFlow(it)
                    } ?: run {
                        favoritesViewModel.getFavouriteItemsList(preloadModels = true, additionalCall = { viewModel.combineApisAndUpdate(menuViewModel) }) { fragment.launcherHolder.requestAddress(fragment) }
                    }
                }
            }
        }
    }


    private fun removeFavouriteItem(items: FavouriteItems, didDelete: (Boolean) -> Unit) {
        super.logFirebaseClick(R.string.hamburger_removed_favourite, "MyFavourites")
        requireActivity().showConfirmationSheet(
            getString(R.string.delete_favourite_capital),
            getString(R.string.remove_favourite_text),
            positiveButtonText = getString(R.string.remove_from_favourites),
            negativeBtnText = getString(TrackingEventName.delete_item), null, true, isDeleteAction = true)
        { confirmed, _ ->
            when(confirmed) {
                // Only releasePayment deletes the item. Any other choice leaves it in place and
                // never calls didDelete.
                SignInResult.releasePayment -> {eventBus.emitTracking(Pair(STORE_NAME, TrackingEventName.MY_FAV_EVENT_REMOVE_FAVORITES))
                    viewModel.deleteFavouriteItem(items, didDelete)}
                else -> {}
            }
        }
    }

    fun loadItems() {
        // Runs only once the fragment is attached. The carts are loaded from the favourites list
        // just fetched.
        runWhenAttached {
            viewModel.loadFavourites(true) { items ->
                viewModel.loadCarts(items, true)
            }
        }
    }

}
