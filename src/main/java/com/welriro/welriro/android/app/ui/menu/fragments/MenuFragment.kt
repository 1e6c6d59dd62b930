/*
 * Hosts the menu screen and drives its first load. onCreate reads the navigation arguments, sets
 * the MenuViewModel's callbacks and starts the fetch. It also launches two collectors on the
 * lifecycle scope: one for menu events and one that shows a toast for each menu error.
 * onCreateView restarts a deferred load when pendingLoad is set, asks the options model to refresh
 * and returns a ComposeView showing MenuRoot. On a fresh start only, onViewCreated forwards
 * straight to the full menu when the arguments ask for a category or the builder.
 */
package com.welriro.welriro.android.app.ui.menu.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.util.isNetworkAvailable
import app.constants.CartNavigationEvent
import app.constants.LoadState
import dagger.hilt.android.AndroidEntryPoint
import api.model.EventBus
import app.home.InvokedFrom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.cart3.CartItemUIModel
import menu.MenuUiModel
import app.cart5.MenuViewModel
import viewmodels.OptionsViewModel
import java.util.Date
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

@AndroidEntryPoint(BaseFragment::class)
class MenuFragment : Hilt_MenuFragment() {

    /**
     * Scoped to the parent fragment, so the instance and the callbacks set on it outlive this
     * fragment. Any other child of the same parent that asks the same way gets this instance.
     */
    val menuViewModel: MenuViewModel by viewModels({ requireParentFragment() })
    private val cartViewModel: OptionsViewModel by activityViewModels()

    var menuRouter: EventBus? = null

    private var startTime: Long = 0L
    private var homeNavCategoryId: String? = null
    private var navFromHome: Boolean = false
    /**
     * When true at the next onCreateView, that call clears it and reloads the menu and the
     * location stores.
     */
    var pendingLoad = false
    private var navFromHomeToCategory = false
    private var navToBuilder = false
    private var navSource = ""
    var invokedFrom = InvokedFrom.UNKNOWN
    var homeTileMenuItem: CartItemUIModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        homeNavCategoryId = arguments?.getString("home_nav_category_id")
        navFromHome = arguments?.getBoolean("nav_from_home") ?: false
        // True only on a first creation: after a recreate, savedInstanceState is non-null, so the
        // redirect in onViewCreated is not repeated.
        navFromHomeToCategory = savedInstanceState == null && (arguments?.getBoolean("nav_from_home_to_category") ?: false)
        navSource = arguments?.getString("nav_from_home") ?: ""
        // True only when the string stored under nav_from_home equals "BUILDER" on a first
        // creation. A missing key gives "" and false.
        navToBuilder = savedInstanceState == null && navSource == "BUILDER"
        homeTileMenuItem = arguments?.getParcelable("home_tile_menu_item")
        startTime = Date().time
        logScreenView(R.string.analytics_menu_categories)
        menuViewModel.onSuccessCallback = {
        }
        menuViewModel.onErrorCallback = { msg ->
            showError(msg)
        }
        menuViewModel.menuFetchCallback = {
        }
        loadMenu()
        invokedFrom = arguments?.getParcelable<InvokedFrom>("invoked_from") ?: InvokedFrom.UNKNOWN
        // Both coroutines run on lifecycleScope, so they end when the fragment is destroyed.
        // Because they start in onCreate, they run once per fragment instance, not once per view.
        lifecycleScope.launch(Dispatchers.Main) { app.ui.lambdas2.MenuEventCollector(this@MenuFragment).invoke(this) }
        lifecycleScope.launch(Dispatchers.Main) {
            // Every emission shows the same toast, whatever its value.
            menuViewModel.menuErrors.collect {
                showToast(getString(R.string.unable_to_load_menu_items), true)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        if (pendingLoad) {
            // Cleared first, so a later onCreateView does not load again. The state is marked
            // LOADING and loadingLiveData set before the request starts, so the UI shows progress
            // first.
            pendingLoad = false
            val state = getMenuViewModel().menuState
            state.uiState = LoadState.LOADING
            getMenuViewModel().loadingLiveData.value = true
            getMenuViewModel().loadMenuAndLocationStores()
        }
        // Runs on every view creation, including a return from the back stack.
        cartViewModel.launchRefresh()
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        return ComposeView(requireContext()).apply {
            setContent {
                MenuRoot(this@MenuFragment)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        logDuration(startTime, Date().time, "time_spent_on_menu")
    }

    override fun onResume() {
        super.onResume()
        startTime = Date().time
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (navFromHomeToCategory || navToBuilder) {
            val bundle = Bundle().apply {
                putBoolean("nav_from_home", navFromHome)
                putString("home_nav_category_id", homeNavCategoryId)
                // For the builder route, the string replaces the boolean put under the same key
                // above, and the home tile item is added.
                if (navSource == "BUILDER") {
                    putString("nav_from_home", navSource)
                    putParcelable("home_tile_menu_item", homeTileMenuItem)
                }
            }
            (activity as MainActivity).navigateToRoute(
                CartNavigationEvent.MENU_TO_FULL_MENU,
                bundle,
                this@MenuFragment
            )
            // Cleared so that a view recreated on return from the full menu does not redirect
            // again.
            navFromHomeToCategory = false
            navToBuilder = false
        }
    }

    fun loadMenu() {
        val context = requireContext()
        // Offline, the state becomes ERROR and the prompt's retry action calls loadMenu again,
        // repeating this check. Online, the state becomes LOADING before the fetch starts.
        if (isNetworkAvailable(context)) {
            menuViewModel.menuState = MenuUiModel(LoadState.LOADING)
            menuViewModel.fetchMenu { }
        } else {
            showRetryPrompt { loadMenu() }
            menuViewModel.menuState = MenuUiModel(LoadState.ERROR)
        }
    }

    @JvmName("menuViewModelOf") // the private delegated property already has getMenuViewModel()
    fun getMenuViewModel(): MenuViewModel {
        return menuViewModel
    }

    /** The menu's view model, as the first commit's menu body (ComposeScreenContent variant 1) calls it. */
    fun menuViewModel(): MenuViewModel = menuViewModel

    /**
     * Passes the color's packed bits, converted from the unsigned value to Long without change, to
     * applySystemBarsColor.
     */
    fun SetSystemBarColor(color: Color, darkIcons: Boolean, composer: Composer, changed: Int) =
        applySystemBarsColor(color.value.toLong(), darkIcons, composer, changed)

    /** The progress overlay while the menu loads. */
    fun showLoading(show: Boolean) = setOverlayVisible(show)
}
