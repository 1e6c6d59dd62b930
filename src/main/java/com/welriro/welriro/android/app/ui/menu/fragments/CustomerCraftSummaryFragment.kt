package com.welriro.welriro.android.app.ui.menu.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.cart3.CartItemUIModel
import dagger.hilt.android.AndroidEntryPoint
import cart.CartViewModel
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import app.cart5.MenuViewModel
import app.cart5.loadRequest
import app.cart5.requestedItem
import menucommon.SectionTypes
import menumodel.ItemAction
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.asLiveData
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * craftViewModel is scoped to this fragment. The cart and builder view models are activity-scoped
 * and shared with other fragments in the same activity.
 */
@AndroidEntryPoint
class CustomerCraftSummaryFragment : Hilt_CustomerCraftSummaryFragment() {

    var homeTileMenuItem: CartItemUIModel? = null
    private val craftViewModel: MenuViewModel by viewModels()
    @JvmName("craftViewModelOf")
    fun getCraftViewModel() = craftViewModel
    private val cartViewModel: CartViewModel by activityViewModels()


    private val craftSummaryViewModel: MenuBuilderViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getCraftViewModel().onRestoreState(arguments)
        // getParcelable returns null when arguments are absent or have no "home_tile_menu_item",
        // so homeTileMenuItem can stay null.
        homeTileMenuItem = arguments?.getParcelable<CartItemUIModel>("home_tile_menu_item")
        // Opened for a cart row (the item content hands it on at once), the builder takes that row's choices once its menu is in.
        if (getCraftViewModel().editMenuItem != null) getCraftViewModel().loadRequest(arguments) { _ ->
            val item = getCraftViewModel().requestedItem(arguments) ?: return@loadRequest
            startBuilder(this, getCraftViewModel(), craftSummaryViewModel, item)
            craftSummaryViewModel.sections.orEmpty().filter { SectionTypes.isDressingSection(it.id) }.forEach { section ->
                section.itemGroups.flatMap { it.items }.filter { it.quantity.value > 0 }
                    .forEach { it.action = ItemAction.ADD; craftSummaryViewModel.updateDressingMap(it, section) }
            }
            craftSummaryViewModel.buildDisplaySections(false)
            craftSummaryViewModel.updateSelectionSummary()
        }
        // Else (a home tile's item) the saved location's menu is put in after the restore above, fetched if not cached: the view
        // model's start may have read the location before that restore, which then left the bundle's delivery lookup (none).
        else getCraftViewModel().loadRequest(arguments) {}

        // All three callbacks are no-ops.
        getCraftViewModel().apply {
            onSuccessCallback = { response ->

            }

            onErrorCallback = { errorMessage ->
            }

            menuFetchCallback = { menuResponse ->
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        cartViewModel.itemAdded.value = false
        return ComposeView(requireContext()).apply {
            setContent {

                app.ui.lambdas2.ComposeScreenContent(this@CustomerCraftSummaryFragment, 0).invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        snapshotFlow { getCraftViewModel().selectedOption.value }.asLiveData().observe(viewLifecycleOwner) { salad ->
        }
    }


    /** The builder's view model, as the first commit's summary body (ComposeScreenContent variant 0) reads it. */
    val menuBuilderViewModelLazy: Lazy<MenuBuilderViewModel> get() = lazyOf(craftSummaryViewModel)

    fun cartViewModel(): CartViewModel = cartViewModel

    /** Set when the summary was opened from a home tile: the way to the cart then passes through home. */
    val navigator: CartItemUIModel? get() = homeTileMenuItem

    fun SetSystemBarColor(color: Color, darkIcons: Boolean, composer: Composer, changed: Int) =
        applySystemBarsColor(color.value.toLong(), darkIcons, composer, changed)
}
