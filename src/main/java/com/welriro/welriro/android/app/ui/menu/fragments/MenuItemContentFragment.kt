/*
 * Hosts the screen that builds or edits one menu item. onCreate records the start time, logs the
 * screen, sets the parent-scoped MenuViewModel's callbacks and asks it to load the request
 * described by the arguments. onCreateView returns a ComposeView showing ItemContentRoot. When
 * opened from the cart, onViewCreated on a fresh start builds the cart model's display sections
 * and forwards straight to the summary screen, with arguments taken from the item model. A real
 * destroy, as opposed to a configuration change, resets the cart model and clears the item model's
 * fetch flag and edited item.
 */
package com.welriro.welriro.android.app.ui.menu.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.base.BaseFragment
import app.constants.CartNavigationEvent
import dagger.hilt.android.AndroidEntryPoint
import app.cart3.CartItemUIModel
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import app.cart5.MenuViewModel
import app.cart5.loadRequest
import viewmodels.OptionsViewModel
import java.util.Date

@AndroidEntryPoint(BaseFragment::class)
class MenuItemContentFragment : Hilt_MenuItemContentFragment() {

    /**
     * Shared with the parent fragment's scope, so its state outlives this fragment. That is why
     * onDestroy clears parts of it.
     */
    private val itemViewModel: MenuViewModel by viewModels({ requireParentFragment() })
    private val cartViewModel: MenuBuilderViewModel by activityViewModels()
    private val sharedViewModel: OptionsViewModel by activityViewModels()

    private var startTime: Long = 0L
    private var navFromCart: Boolean = false
    var homeTileMenuItem: CartItemUIModel? = null

    fun loadItem() {
        itemViewModel.loadRequest(arguments = arguments) { onSuccess ->
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startTime = Date().time
        logScreenView(R.string.analytics_custom_builder)
        // Only a first creation can trigger the summary redirect. A recreate carries
        // savedInstanceState and gives false.
        navFromCart = savedInstanceState == null && (arguments?.getBoolean("navigation_from_cart") ?: false)
        itemViewModel.onSuccessCallback = {
        }
        itemViewModel.onErrorCallback = { msg ->
            showWarning(msg)
        }
        itemViewModel.menuFetchCallback = {
        }
        homeTileMenuItem = arguments?.getParcelable("home_tile_menu_item")
        loadItem()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        return ComposeView(requireContext()).apply {
            setContent {
                ItemContentRoot(
                    menuContentFragment = this@MenuItemContentFragment,
                    composeView = this
                )
            }
        }
    }

    override fun onDestroy() {
        // Made anew (a rotation), the screen keeps its choices: the activity's builder model outlives it.
        if (activity?.isChangingConfigurations != true) {
            cartViewModel.resetState()
            // Without these, the fetching flag and edited item would stay in the parent-scoped
            // model for the next screen that uses it.
            itemViewModel.isFetching.value = false
            itemViewModel.editMenuItem = null
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // onResume resets startTime, so each logged duration covers one resumed span. The first
        // span starts in onCreate.
        logDuration(startTime, Date().time, "time_spent_on_builder")
    }

    override fun onResume() {
        super.onResume()
        startTime = Date().time
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (navFromCart) {
            // The display sections are built before the navigation call starts the summary route.
            cartViewModel.buildDisplaySections(false)
            (activity as MainActivity).navigateToRoute(
                CartNavigationEvent.MENU_CONTENT_SCREEN_TO_SUMMARY_SCREEN,
                buildSummaryArguments(arguments),
                this@MenuItemContentFragment
            )
            // Cleared so that a recreated view does not redirect a second time.
            navFromCart = false
        }
    }

    @JvmName("cartViewModelOf") // the private delegated property already has getCartViewModel()
    fun getCartViewModel(): MenuBuilderViewModel {
        return cartViewModel
    }

    @JvmName("itemViewModelOf")
    fun getItemViewModel(): MenuViewModel {
        return itemViewModel
    }

    /**
     * Reads the item model's current category, location and edited item, and adds the home tile
     * item. A null selectedCategory puts a null id. is_pickup is true only when the given bundle
     * exists and holds true, so a null bundle gives false.
     */
    fun buildSummaryArguments(bundle: Bundle?): Bundle {
        return Bundle().apply {
            putString("SelectedCategoryId", getItemViewModel().selectedCategory?.categoryId)
            putInt("LocationId", getItemViewModel().locationId)
            putParcelable("MenuEditItem", getItemViewModel().editMenuItem)
            putParcelable("home_tile_menu_item", homeTileMenuItem)
            putBoolean("is_pickup", bundle?.getBoolean("is_pickup") == true)
        }
    }

    /**
     * Static access to the private parent-scoped item view model, for callers that hold only the
     * fragment.
     */
    companion object {
        /** The item view model, as the item content's dressing step reads it (app/ui/lambdas2/MenuItemLambda kind 0). */
        @JvmStatic
        fun loadItemViewModel(fragment: MenuItemContentFragment): MenuViewModel = fragment.itemViewModel
    }
}
