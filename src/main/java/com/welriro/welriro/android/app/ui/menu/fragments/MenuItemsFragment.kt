/*
 * Runs the full menu screen: onCreate copies the fragment arguments into the shared MenuViewModel
 * (category, position, and the reward tags and search text when opened from checkout), wires its
 * callbacks, starts the menu load and shows a placeholder row built from the home tile item.
 * Menu-refresh events from the EventBus reset that state and load again. onCreateView renders
 * MenuItemsBody in a ComposeView, reloading first when shouldReload is set. Time on screen runs
 * from each onResume (or onCreate) to the next onPause, and later resumes reload the store list.
 */
package com.welriro.welriro.android.app.ui.menu.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.welriro.welriro.android.app.R
import app.constants.LoadState
import dagger.hilt.android.AndroidEntryPoint
import api.model.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import menu.MenuUiModel
import app.cart3.CartItemUIModel
import app.cart3.UnavailableCartItemUiModel
import app.cart5.MenuViewModel
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class MenuItemsFragment : Hilt_MenuItemsFragment() {

    /**
     * Read and cleared only in onCreateView, so each true value causes one reload that starts
     * again at category index 0.
     */
    @JvmField
    var shouldReload = false
    /**
     * Supplies the placeholder row. When the argument is absent, the row gets id -1 and empty name
     * and image.
     */
    private var homeTileMenuItem: CartItemUIModel? = null
    val viewModel: MenuViewModel by viewModels()

    /** The full menu's view model as the first commit's Change location reads it (app.ui.callbacks.SwitchFunction0 kind 3). */
    fun viewModel(): MenuViewModel = viewModel
    var navigationSource = ""
    /**
     * Start stamp for the duration that onPause logs. It is set in onCreate and reset on every
     * resume.
     */
    private var resumeTime: Long = 0L
    /**
     * Stays false through the first onResume, so the store list reloads only on later resumes.
     */
    private var hasResumed = false

    @Inject
    lateinit var eventBus: EventBus

    companion object {
        const val HOME_TILE_ITEM_ID = "home_tile_menu_item"
        const val NAVIGATE_FROM_HOME = "nav_from_home"
        const val NAVIGATE_FROM_CHECKOUT = "navigate_from_checkout"
        const val REWARD_CRITERIA_FIELD = "reward_criteria_field"
        const val REWARD_CRITERIA_VALUES = "reward_criteria_values"
        const val HOME_TILE_CATEGORY_ID = "home_nav_category_id"
        const val ITEM_IMAGE_URL = "item_image_url"
        const val SELECTED_CATEGORY_POS = "SelectedCategoryPos"
        const val MOVE_TO_FIRST_SIMPLE_ITEM_CATEGORY_BOOL = "MOVE_TO_FIRST_SIMPLE_ITEM_CATEGORY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resumeTime = Date().time
        super.logScreenView(screenStringId = R.string.analytics_full_menu)
        viewModel
        var source = arguments?.getBoolean(NAVIGATE_FROM_HOME)
        // An empty id means no preselected category. A non-empty id makes loadMenuItems pass true
        // to loadMenu.
        viewModel.selectedCategoryId = arguments?.getString(HOME_TILE_CATEGORY_ID).orEmpty()
        navigationSource = arguments?.getString(NAVIGATE_FROM_HOME).orEmpty()
        val itemImageUrl = arguments?.getString(ITEM_IMAGE_URL)
        // getInt gives 0 when SELECTED_CATEGORY_POS is missing, so the first category is selected
        // by default.
        arguments?.let {
            viewModel.categoryIndex = it.getInt(SELECTED_CATEGORY_POS)
            // The reward tags and search field are applied only when the screen is opened from
            // checkout.
            if (it.getBoolean(NAVIGATE_FROM_CHECKOUT)) {
                viewModel.selectedTags = it.getStringArray(REWARD_CRITERIA_VALUES) ?: emptyArray()
                viewModel.searchQuery = it.getString(REWARD_CRITERIA_FIELD).orEmpty()
            }
        }
        // A successful fetch replaces the placeholder list set below.
        viewModel.onSuccessCallback = {
            viewModel.categories.value = it
        }
        viewModel.onErrorCallback = {
            showError(it)
        }
        // Only when the fetch reports that the store and cart need updating. The value that
        // updateStoreAndCartItems hands back is published on the bus as the previous store id.
        viewModel.menuFetchCallback = { shouldUpdateStoreAndCart ->
            if (shouldUpdateStoreAndCart) {
                viewModel.updateStoreAndCartItems(requireActivity()) {
                    eventBus.setNewPreviousStoreId(it)
                }
            }
        }
        loadMenuItems()
        homeTileMenuItem = arguments?.getParcelable(HOME_TILE_ITEM_ID)
        // A single in-stock row, so the list has content before the fetch returns.
        viewModel.categories.value = listOf(
            UnavailableCartItemUiModel(
                id = homeTileMenuItem?.rowId ?: -1,
                menuItemName = homeTileMenuItem?.menuItemName.orEmpty(),
                menuItemImage = homeTileMenuItem?.menuItemImage.orEmpty(),
                isCustomerCraft = false, inStock = true, unavailableIngredients = listOf()))
        // Opened from the builder, the view model is marked loaded at once.
        if (navigationSource == "BUILDER") {
            viewModel.isLoaded = true
        }

        // The bus's events (a menu refresh, a move to the first category) go to the first commit's handler.
        lifecycleScope.launch(Dispatchers.Main) { app.ui.lambdas2.MenuItemsEventCollector(this@MenuItemsFragment, null).invoke(this) }
        // collectLatest cancels an unfinished block when a newer event arrives. Only the menuItems
        // event resets the state.
        lifecycleScope.launch(Dispatchers.Main) {
            eventBus.menuItemsFlow.collectLatest {
                event->
                if (event == EventBus.menuItems) {
                    viewModel.isMenuLoading.value = true
                    viewModel.categoryItems.value = listOf()
                    eventBus.setNewPreviousStoreId(event)
                    // The guard avoids a second set, because setting LiveData notifies observers
                    // even when the value is already null.
                    if (viewModel.categories.value != null) {
                       viewModel.categories.value = null
                    }
                    // Clearing the category stops it from making the reload below pass true to
                    // loadMenu.
                    viewModel.selectedCategoryId = ""
                    viewModel.loadingLiveData.value = true
                    loadMenuItems()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val window = requireActivity().window
        // Content is laid out inside the system bars, not behind them.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        if(shouldReload) {
            shouldReload = false
            viewModel.menuState.uiState = LoadState.LOADING
            viewModel.isMenuLoading.value = true
            viewModel.categoryIndex = 0
            viewModel.loadingLiveData.value = true
            viewModel.viewModelScope.launch {
                viewModel.loadMenu()
            }
        }
        return ComposeView(requireContext()).apply {
            setContent {
                MenuItemsBody(this@MenuItemsFragment, this@apply)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        logDuration(resumeTime, Date().time, "time_spent_on_fullmenu")
    }

    override fun onResume() {
        super.onResume()
        if (hasResumed) {
            viewModel.viewModelScope.launch {
                viewModel.loadStoreList()
            }
        }
        hasResumed = true
        resumeTime = Date().time
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the overlay observer ends with the view even while the
        // fragment survives.
        viewModel.loading.observe(viewLifecycleOwner) { showLoader ->
            setOverlayVisible(showLoader)
        }
    }
    

    fun loadMenuItems() {
        viewModel.menuState = MenuUiModel(uiState = LoadState.LOADING)
        // Elvis binds tighter than ||, so each missing argument counts as false. For example, no
        // move flag, category "12" and no tags gives true.
        val isDealItem = (arguments?.getBoolean(MOVE_TO_FIRST_SIMPLE_ITEM_CATEGORY_BOOL) ?: false)
                || viewModel.selectedCategoryId.isNotEmpty() || arguments?.getStringArray(REWARD_CRITERIA_VALUES)?.isNotEmpty() ?:false
         viewModel.loadingLiveData.value = true
            
            viewModel.viewModelScope.launch {
                viewModel.loadMenu(isDealItem)
            }
    }

    /** The system bars' colour, as the first commit's body (ComposeContentLambda3 variant 0) sets it first. */
    fun SetSystemBarsColor(color: Color, darkIcons: Boolean, composer: Composer, changed: Int) =
        applySystemBarsColor(color.value.toLong(), darkIcons, composer, changed)
}
