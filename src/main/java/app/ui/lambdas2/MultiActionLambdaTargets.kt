package app.ui.lambdas2

import app.cart5.MenuViewModel
import app.home.HomeTile
import com.welriro.welriro.android.app.ui.menu.fragments.MenuBuilderFragment
import menu.MenuItemContent
import menu.RewardAction
import menumodel.InclusionAction

/*
 * Targets of MultiActionLambda's branches under the names it reads, handing on to the running classes.
 */

/**
 * The builder fragment's view models under the one name the first commit's builder reads: the menu view model's
 * location and service type (NavigationAction, ViewAction) and the builder view model's side choice (MultiActionLambda 0).
 */
class BuilderFragmentViewModels(private val fragment: MenuBuilderFragment) {
    private val menu: MenuViewModel get() = fragment.getBuilderViewModel()

    val isPickup: Boolean? get() = menu.isPickup
    val storeId: Int get() = menu.storeId
    fun refresh() = menu.refresh()

    /** The builder's "changes not yet in the cart" flag. */
    var isBreadEdited: Boolean
        get() = fragment.getCartViewModel().isSelectionDirty
        set(value) { fragment.getCartViewModel().isSelectionDirty = value }

    /**
     * The side (bread) taken with the item or left out: the builder's applyExcludeAction on a copy of its option of
     * the bread's id, whose new id (the side's other choice) the bread takes. An id that no section holds changes nothing.
     */
    fun onBreadAction(action: RewardAction, bread: MenuItemContent) {
        val builder = fragment.getCartViewModel()
        val sections = builder.sections ?: return
        val section = com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel.findSectionContainingItem(bread.id, sections) ?: return
        val option = com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel.findItemInSection(bread.id, section)?.copy() ?: return
        builder.applyExcludeAction(InclusionAction.valueOf(action.name), option)
        bread.id = option.id
    }
}

/** A home tile's card (MultiActionLambda 4): the tile's title heads it. */
val HomeTile.header: String get() = title.orEmpty()

/** The tile's item, the one item its card lists. */
val HomeTile.items: List<HomeTile> get() = if (itemId.isNullOrEmpty()) emptyList() else listOf(this)

/* The running tile is the server's data and holds no handlers: its card's taps are none (the card shows, and taps nothing). */
val HomeTile.onItemClick: ((HomeTile) -> Unit)? get() = null
val HomeTile.onAddClick: ((HomeTile) -> Unit)? get() = null
val HomeTile.onViewAllClick: (() -> Unit)? get() = null
val HomeTile.onRemoveClick: ((HomeTile) -> Unit)? get() = null
