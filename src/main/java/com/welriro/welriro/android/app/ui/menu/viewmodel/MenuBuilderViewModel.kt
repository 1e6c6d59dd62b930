/*
 * Maps a menu item's option groups into MenuSection lists and keeps them in step as options are
 * added, removed and edited, recomputing section statuses, price, calories, discount and two text
 * summaries. buildMenuUiModel fills the two structures that later calls share: the working list
 * sections and the display model in uiModelState, whose displaySections buildDisplaySections
 * rebuilds from sections. Selection changes enter through updateItemSelection, updateSectionItem
 * and syncItemQuantity, which use the companion helpers, the lateinit reward callbacks and
 * updateSelectionEntry on selectionStateFlow. Chosen dressings and extras are stored per section
 * id in selectedDressings and selectedExtras. The lateinit callbacks must be assigned before any
 * method that calls them.
 */
package com.welriro.welriro.android.app.ui.menu.viewmodel

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.ViewModel
import bag.BagItem
import bag.MenuItemSummary
import com.bumptech.glide.request.target.ImageViewTargetFactory
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.menu.fragments.MenuBuilderLoadListener
import androidx.compose.runtime.MutableState as l6_2
import inventory.UnavailableEntry
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import menubuilder.ApplySelectionsCallback
import menubuilder.DressingItemComparator
import menubuilder.DressingItemTieBreakComparator
import menubuilder.ExtraDressingCopyComparator
import menubuilder.ExtraDressingCopyTieBreakComparator
import menubuilder.ExtraDressingSectionOrderComparator
import menubuilder.ExtraDressingSelectionComparator
import menubuilder.ExtraDressingSelectionTieBreakComparator
import menucommon.LoadingState
import menucommon.SectionTypes
import menumapper.CustomItemComparator
import menumapper.CustomItemTieBreakComparator
import menumapper.CustomOptionComparator
import menumapper.CustomOptionTieBreakComparator
import menumapper.DisplaySectionComparator
import menumapper.DressingOptionComparator
import menumapper.ExtraDressingItemComparator
import menumapper.ExtraDressingItemTieBreakComparator
import menumapper.ExtraDressingOptionComparator
import menumapper.ExtraDressingSectionComparator
import menumapper.IngredientGroupComparator
import menumapper.IngredientOptionComparator
import menumapper.IngredientOptionTieBreakComparator
import menumapper.IngredientSectionComparator
import menumapper.MenuDataMapper
import menumapper.OptionGroupComparator
import menumapper.SectionComparator
import menumapper.SelectedIngredientComparator
import menumapper.SelectedIngredientTieBreakComparator
import menu.ContentAddType
import menumodel.ControlType
import menumodel.InclusionAction
import menumodel.ItemAction
import menumodel.ItemModifier
import menumodel.MenuBuilderUIModel
import menumodel.MenuItemContent
import menumodel.MenuItemDetails
import menumodel.MenuItemGroup
import menu.MenuOption
import menumodel.MenuSection
import menumodel.SectionSelection
import menumodel.SectionStatus
import menumodel.SummaryEntry
import rewards.Reward
import rewards.RewardOption
import app.dimens.AppColors
import xa.SummaryItem

class MenuBuilderViewModel(val dataMapper: MenuDataMapper) : ViewModel() {
    var isTrackingEnabled = false
    var isSelectionDirty = false
    var isInitialized = false
    /**
     * The working sections: null until buildMenuUiModel sets them, replaced by revertToSavedState;
     * methods that walk them skip that walk while this is null. Display sections are built as
     * separate MenuSection objects, though some hold the same item objects (buildDisplaySections),
     * and refreshCustomizableSections puts working sections themselves into the display list.
     */
    var sections: List<MenuSection>? = null
    /**
     * The model revertToSavedState restores; each restore deep-copies it, and neither
     * revertToSavedState nor resetState clears it, so the same saved state can be restored again.
     */
    var savedUiModel: MenuBuilderUIModel? = null
    /**
     * Its id becomes the product id in createSnapshot and resetState clears it; buildMenuUiModel's
     * parameter of the same name shadows this property and does not set it.
     */
    var selectedProduct: BagItem? = null
    /**
     * Callbacks the host assigns: applyOptionRewards is called from updateItemSelection,
     * updateSectionItem, syncItemQuantity and applyOptionSelections, setRewardBannerText from
     * refreshRewardBanner and applyContentAddType, and revertRewardsState from revertToSavedState.
     * Reading any of these lateinit properties before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var applyOptionRewards: (MenuItemContent, MenuSection, List<MenuSection>?) -> Unit
    lateinit var applyExtraRewards: (MenuItemContent, MenuSection, List<MenuSection>?) -> Unit
    lateinit var setRewardBannerTextSecondary: () -> Unit
    lateinit var revertRewardsState: () -> Unit
    lateinit var setRewardBannerText: () -> Unit
    /** Keeps the rewards' state as it stands when the add-ingredients screen opens. */
    lateinit var cacheRewardsState: () -> Unit
    /**
     * Position in sections, set by setSectionIndexById and setSectionFocus; scrollIndex and
     * selectedSectionIndex read and write this same value.
     */
    var sectionIndex = 0
    /** The section index the item list scrolls to (CountRefreshCoroutine reads it when it runs). */
    val scrollIndex: Int get() = sectionIndex
    /** The section index under the name ActionLambda2 kind 0 sets (a new item starts at the first section). */
    var selectedSectionIndex: Int
        get() = sectionIndex
        set(value) { sectionIndex = value }
    /**
     * Decides which item of the section with id "3" is shown ("30001" when true, "30000" when
     * false) in buildDisplaySections, and whether applyOptionSelections adds the "30001" item's
     * price and calories; applyExcludeAction sets it and resetState clears it.
     */
    var hasSelectedReward = false
    var hasPendingChanges = false
    lateinit var currentItem: MenuItemContent
    lateinit var sheetState: l6_2<Int>
    /**
     * Replaced wholesale by buildMenuUiModel, revertToSavedState and resetState; other methods
     * change the current model in place through uiModel.
     */
    val uiModelState: MutableState<MenuBuilderUIModel> = mutableStateOf(MenuBuilderUIModel())
    /**
     * The source that revertToSavedState deep-copies into sections; that method empties it
     * afterwards, so it must be filled again before a later revert restores anything.
     */
    var originalSections = ArrayList<MenuSection>()
    /**
     * Reward list looked up by id in countRewardPoints and computeSectionPoints; while its value
     * is null no reward adds to the discount or to a section's cost.
     */
    var allergens: State<List<Reward>?> = mutableStateOf(null)
    var searchFilter: MutableState<String> = mutableStateOf("")
    /** The section whose items the builder's sheet lists (app.ui.lambdas2.ActionLambda7 kind 0 sets its id; the sheet's sections are filtered by it). */
    @set:JvmName("putSearchQuery")
    var searchQuery = ""
    fun setSearchQuery(sectionId: String) { searchQuery = sectionId }
    /** The sheet's filter by item name, cleared when a section's sheet opens (ActionLambda7 kind 0). */
    var itemNameFilter = ""
    /** Set while the builder's dressing or error sheet shows; BottomSheetActions clears it when the sheet is closed. */
    var bottomSheetShown = false
    /** Set once the dressing sheet is let go (app.ui.lambdas2.AccessibilityAnnouncer kind 1). */
    var dressingSheetDismissed = false
    var selectedPosition: MutableState<Int?> = mutableStateOf(null)
    /**
     * Rewards on offer; refreshRewardBanner gives each section the ones whose sectionIds contain
     * its id, and findDefaultSectionIndex searches for a reward section only when this list is
     * non-empty.
     */
    var rewardOptions: List<RewardOption> = ArrayList()
    /**
     * Starts at 1; setSectionFocus sets it to 2, 4 or 5 depending on the ContentAddType ordinal.
     */
    var navigationStep = 1
    /**
     * Per dressing section id, one copy per chosen unit (updateDressingMap adds copies of quantity
     * 1), kept in the order of the section's groups; buildDisplaySections and restoreDressings
     * build the dressing display sections from it, and syncDressingSelections writes the display
     * back into it.
     */
    var selectedDressings = LinkedHashMap<String, SnapshotStateList<MenuItemContent>>()
    /**
     * The same per-section store for extra dressing sections: updateItemSelection and
     * syncExtraDressingSelections fill it, and applyContentAddType copies quantities from it back
     * onto the working items.
     */
    var selectedExtras = LinkedHashMap<String, SnapshotStateList<MenuItemContent>>()
    /**
     * Text built by updateSummaryText from the working sections' non-dressing choices, with
     * removed items struck through.
     */
    var summary: MutableState<AnnotatedString> = mutableStateOf(AnnotatedString(""))
    /**
     * Dressing and extra dressing text built by updateSelectionSummary, in the form "WITH A, B AND
     * C".
     */
    var selectionSummary: MutableState<AnnotatedString> = mutableStateOf(AnnotatedString(""))
    var pendingSections = ArrayList<Any?>()
    /** The mode the builder opened in: ADD_INGREDIENTS for a new item, NONE while one is edited (ActionLambda2 sets it). */
    var contentMode = menu.ContentMode.NONE
    /** The reward options kept when the craft summary is left (MultiActionFunction kind 2). */
    var savedRewards: List<RewardOption> = ArrayList()
    /** The builder is left: the fragment that shows it sets how (MultiActionFunction kind 3). */
    var navigateBack: () -> Unit = {}
    var menuItemId = ""
    var lastSelectedId = ""
    /**
     * When it is non-empty, findDefaultSectionIndex opens DRESSING and EDIT_DRESSING on the
     * section holding this item id; resetState clears it.
     */
    var selectedItemId = ""
    /**
     * restoreDressings, when not restoring every dressing section, rebuilds the display section
     * with this id and passes it to restoreUnavailableItems; resetState clears it.
     */
    var selectedSectionId = ""
    /** The dressing section that a choice is made in (MenuItemSectionHandler). */
    fun selectSection(id: String) { selectedSectionId = id }
    /**
     * Target lists for updateItemSelection when the ContentAddType ordinal is 1 or 5
     * (dressingSections) or 6 (extraDressingSections); a section's index in its list is used as
     * its position in selectionStateFlow.
     */
    val dressingSections = ArrayList<MenuSection>()
    val extraDressingSections = ArrayList<MenuSection>()
    val optionAvailability = LinkedHashMap<Any?, Any?>()
    /**
     * Passed on by createSnapshot; resetState sets it to false.
     */
    val isRewardSelected: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Pairs whose first value is an item id; updateSummaryText lists an unselected item, struck
     * through, only when its id appears here.
     */
    val removedIngredients = ArrayList<Pair<String, Any?>>()
    /**
     * One SectionSelection per section, built by updateMenuSelectionState and edited by position
     * in updateSelectionEntry; each update assigns a new list as the flow's value.
     */
    val selectionStateFlow: MutableStateFlow<List<SectionSelection>> = MutableStateFlow(emptyList())
    /**
     * The builder's reward selection as its deliverable check hands it over from the builder's rewards view model
     * (app/ui/lambdas2/UiCallback kind 1): the rewards offered, those applied to items, how many are left unselected,
     * the single item's name; and the reward callbacks it wires (isRewardActive's is [rewardActiveCallback]).
     */
    var selectionState: MutableState<List<rewards.PercentOffOptionRewardUiModel>?> = mutableStateOf(null)
    var items: MutableList<rewards.AppliedRewards> = ArrayList()
    var modifierState: MutableState<Int?> = mutableStateOf(null)
    var optionState: MutableState<String> = mutableStateOf("")
    var revertRewardChangesLambda: (() -> Unit)? = null
    var clearRewardsCallback: ((Any?, Any?, Any?) -> Unit)? = null
    var revertRewardsCallback: (() -> Unit)? = null
    var isRewardBeingSelectedCallback: (() -> Any?)? = null
    var rewardActiveCallback: (() -> Any?)? = null
    /** Where the builder's screen stands: ERROR once its deliverable check fails (UiCallback kind 1). */
    var loadState: app.constants.LoadState = app.constants.LoadState.LOADING
    /** The dressing section that the add-ingredients screen shows, and the option that a swap takes out. */
    var selectedSectionLabel = ""
    var selectedSectionName = ""
    var swapOption: MenuItemContent? = null
    /** The sections that the add-ingredients screen chooses on, kept for it when it is made anew (a rotation). */
    var ingredientCopies: List<MenuSection>? = null

    init {
        SnapshotStateList<Any?>()
    }

    /**
     * Reads uiModelState on each access, so after the model is replaced later reads see the new
     * one, while a value already held in a local still points at the model read earlier.
     */
    val uiModel: MenuBuilderUIModel
        get() = uiModelState.value

    /**
     * The companion's helpers touch no view model field: they read and write only the sections and
     * items passed in, so they work on working and display sections alike.
     */
    companion object {

        /**
         * Comparator for sorting MenuSection objects in ascending order by code, nulls first.
         */
        class MenuCategoryComparator : Comparator<Any> {
            /**
             * As in each comparator of this companion, both arguments are cast to the expected
             * type, so handing in any other type throws ClassCastException even though the
             * comparator accepts Any.
             */
            override fun compare(o1: Any, o2: Any): Int {
                return compareValues((o1 as MenuSection).code, (o2 as MenuSection).code)
            }
        }
        
        /**
         * Comparator for sorting SummaryItem objects in ascending order by ID, nulls first.
         */
        class MenuGroupComparator : Comparator<Any> {
            override fun compare(o1: Any, o2: Any): Int {
                return compareValues((o1 as SummaryItem).id, (o2 as SummaryItem).id)
            }
        }
        
        /**
         * Comparator for sorting SummaryItem objects in ascending order by sort order, nulls first.
         */
        class MenuGroupSortComparator : Comparator<Any> {
            override fun compare(o1: Any, o2: Any): Int {
                return compareValues((o1 as SummaryItem).sortOrder, (o2 as SummaryItem).sortOrder)
            }
        }
        
        /**
         * Comparator for sorting MenuItemContent objects in ascending order by order, nulls first.
         */
        class MenuItemOrderComparator : Comparator<Any> {
            override fun compare(o1: Any, o2: Any): Int {
                return compareValues((o1 as MenuItemContent).order, (o2 as MenuItemContent).order)
            }
        }
        
        /**
         * Comparator for sorting MenuItemContent objects in ascending order by price, nulls first.
         */
        class MenuItemPriceComparator : Comparator<Any> {
            override fun compare(o1: Any, o2: Any): Int {
                return compareValues((o1 as MenuItemContent).price, (o2 as MenuItemContent).price)
            }
        }
        
        /**
         * Comparator for sorting MenuItemContent objects in ascending order by name, nulls first.
         */
        class MenuItemNameComparator : Comparator<Any> {
            override fun compare(o1: Any, o2: Any): Int {
                return compareValues((o1 as MenuItemContent).name, (o2 as MenuItemContent).name)
            }
        }

        /**
         * Only for customizable sections. The changed item's control becomes NONE at quantity 0
         * and QTY otherwise, then the section's selected count is compared with maxSelection:
         * unselected items of the first group lose isAddable once the maximum is reached, every
         * item there gets isMaxReached, and a section with minSelection above 0 shows TICK_MARK or
         * REQUIRED. Example: maxSelection 2 with two units chosen makes every unselected item not
         * addable. Only itemGroups.first() is walked, and first() throws on a section without
         * groups.
         */
        @JvmStatic
        fun refreshSectionStatus(menuItemContent: MenuItemContent, section: MenuSection) {
            if (isCustomizable(section)) {
                if (menuItemContent.quantity.value == 0) {
                    menuItemContent.controlType.value = ControlType.NONE
                } else {
                    menuItemContent.controlType.value = ControlType.QTY
                }
                val selectedCount = countSelectedItems(section)
                val isMaxReached = selectedCount >= section.maxSelection
                for (item in section.itemGroups.first().items) {
                    if (item.quantity.value == 0) {
                        item.isAddable.value = !isMaxReached
                    }
                    item.isMaxReached.value = isMaxReached
                }
                val minSelection = section.minSelection
                if (minSelection > 0) {
                    section.status.value = if (selectedCount >= minSelection) SectionStatus.TICK_MARK else SectionStatus.REQUIRED
                }
            }
        }

        /**
         * True only when the section allows customization, is not an ingredient section, has an id
         * other than "3" and is neither a dressing nor an extra dressing section by SectionTypes;
         * updateItemSelection uses this test to send a section to syncItemQuantity and to keep it
         * away from applyOptionRewards.
         */
        @JvmStatic
        fun isCustomizable(section: MenuSection): Boolean {
            if (section.allowsCustomization && !section.isIngredient && section.id != "3") {
                if (!SectionTypes.isDressingSection(section.id) && !SectionTypes.isExtraDressingSection(section.id)) {
                    return true
                }
            }
            return false
        }

        // Shows each item's price after the section's included value has been used up
        @JvmStatic
        fun updateRemainingCounts(sectionModel: MenuSection, totalExtraCost: Int) {
            val includedValue = sectionModel.includedValue
            if (includedValue > 0) {
                // Example: includedValue 300 and a selected total of 100 leave 200, so an item
                // priced 250 shows 50 and one priced 150 shows 0; a total of 300 or more leaves 0
                // and every item shows its full price. Sections with includedValue 0 or less keep
                // their displayed prices unchanged.
                var remaining = includedValue - totalExtraCost
                if (remaining < 0) {
                    remaining = 0
                }
                for (group in sectionModel.itemGroups) {
                    for (item in group.items) {
                        var displayedPrice = item.price - remaining
                        if (displayedPrice < 0) {
                            displayedPrice = 0
                        }
                        item.displayedPrice.value = displayedPrice
                    }
                }
            }
        }

        @JvmStatic
        fun updateCountText(sectionModel: MenuSection) {
            // Only sections in COUNT status, such as the merged ingredient sections, get their
            // status text replaced by the count of available selected units; sections in any other
            // status are left as they are.
            if (sectionModel.status.value == SectionStatus.COUNT) {
                sectionModel.statusText.value = countSelectedItems(sectionModel).toString()
            }
        }

        @JvmStatic
        fun findUnfulfilledSection(menuContentSections: List<MenuSection>): MenuSection? {
            // Returns the first section, in list order, whose available selected units are fewer
            // than its minSelection, or null when every section is satisfied or the list is empty;
            // a section with minSelection 0 is never returned.
            for (section in menuContentSections) {
                if (countSelectedItems(section) < section.minSelection) {
                    return section
                }
            }
            return null
        }

        @JvmStatic
        fun updateRequiredStatus(sectionModel: MenuSection) {
            // Example: minSelection 2 with one available unit chosen gives "2 REQUIRED" and
            // REQUIRED, while two or more give NONE. Only the REQUIRED branch writes statusText,
            // so the NONE branch leaves whatever text was there.
            if (countSelectedItems(sectionModel) < sectionModel.minSelection) {
                sectionModel.statusText.value = "${sectionModel.minSelection} REQUIRED"
                sectionModel.status.value = SectionStatus.REQUIRED
            } else {
                sectionModel.status.value = SectionStatus.NONE
            }
        }

        @JvmStatic
        fun updateTickMark(sectionModel: MenuSection, totalExtraCost: Int) {
            val tickMark = SectionStatus.TICK_MARK
            val required = SectionStatus.REQUIRED
            // Moves only between REQUIRED and TICK_MARK: REQUIRED becomes TICK_MARK once the
            // passed count reaches minSelection, and TICK_MARK falls back when it drops below;
            // NONE and COUNT are never changed. Callers pass countSelectedItems, so with
            // minSelection 2 a count of 2 ticks and a count of 1 reverts.
            if (sectionModel.status.value == required) {
                if (totalExtraCost >= sectionModel.minSelection) {
                    sectionModel.status.value = tickMark
                }
            } else if (sectionModel.status.value == tickMark && totalExtraCost < sectionModel.minSelection) {
                sectionModel.status.value = required
            }
        }

        @JvmStatic
        fun updateItemRequirements(sectionModel: MenuSection, selectedItemCountOrExtraCost: Int) {
            // A maxSelection of 0 or less skips the whole update. Otherwise every item gets
            // isMaxReached once the count reaches the maximum, while isSelectable changes only on
            // unselected items, so chosen items keep their current isSelectable.
            if (sectionModel.maxSelection > 0) {
                for (group in sectionModel.itemGroups) {
                    for (item in group.items) {
                        val isMaxReached = selectedItemCountOrExtraCost >= sectionModel.maxSelection
                        item.isMaxReached.value = isMaxReached
                        if (item.quantity.value == 0) {
                            item.isSelectable.value = !isMaxReached
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun filterEditableSections(sections: List<MenuSection>): ArrayList<MenuSection> {
            // Keeps ingredient and customizable sections in their original order;
            // updateItemSelection uses this list, and positions in it, for content types other
            // than the dressing and extra dressing ordinals.
            val sectionModels = ArrayList<MenuSection>()
            for (section in sections) {
                if (section.isIngredient || isCustomizable(section)) {
                    sectionModels.add(section)
                }
            }
            return sectionModels
        }

        /** Copies of the sections, each with its own groups, items and state holders. */
        @JvmStatic
        fun cloneSections(sections: List<MenuSection>): List<MenuSection> {
            return sections.map { it.deepCopy() }
        }

        @JvmStatic
        fun copyMenuItems(menuItems: List<ItemModifier>?): ArrayList<ItemModifier>? {
            // Null in gives null out; each copy gets its own selection state holder, so toggling a
            // copied modifier leaves the source's selection as it was.
            if (menuItems == null) {
                return null
            }
            val menuItemCopies = ArrayList<ItemModifier>()
            for (item in menuItems) {
                menuItemCopies.add(ItemModifier(item.id, item.name, mutableStateOf(item.selection.value)))
            }
            return menuItemCopies
        }

        @JvmStatic
        fun findItemInSection(productId: String, section: MenuSection): MenuItemContent? {
            // Searches every group in order and returns the first item with the id, or null when
            // none has it.
            for (group in section.itemGroups) {
                for (item in group.items) {
                    if (item.id == productId) {
                        return item
                    }
                }
            }
            return null
        }

        // Sections titled "POPULAR" only mirror items of other sections, so they are skipped
        @JvmStatic
        fun findSectionContainingItem(id: String, sections: List<MenuSection>): MenuSection? {
            for (section in sections) {
                // A section counts as holding the id when any of its groups has an item with it,
                // and the first such section in list order is returned.
                val containingGroup = section.itemGroups.firstOrNull { group -> group.items.firstOrNull { it.id == id } != null }
                if (containingGroup != null && section.title != "POPULAR") {
                    return section
                }
            }
            return null
        }

        @JvmStatic
        fun sumSelectedPrice(sectionModel: MenuSection): Int {
            // Sums quantity times calories over available items, so unselected items add 0;
            // addPointsForSection and updateRewardCount divide this total by the selected count to
            // get an average. Example: two units at 300 and one at 150 give 750.
            var result = 0
            for (group in sectionModel.itemGroups) {
                for (item in group.items) {
                    if (item.isAvailable) {
                        result += item.quantity.value * item.calories
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun sumSelectedQuantity(sectionModel: MenuSection): Int {
            // Sums quantity times price over available items with quantity above 0, the total that
            // updateItemSelection and applyContentAddType pass to updateRemainingCounts. Example:
            // two units at 100 and one at 250 give 450.
            val selectedItems = ArrayList<MenuItemContent>()
            for (group in sectionModel.itemGroups) {
                selectedItems.addAll(group.items.filter { it.quantity.value > 0 && it.isAvailable })
            }
            var result = 0
            for (item in selectedItems) {
                result += item.quantity.value * item.price
            }
            return result
        }

        @JvmStatic
        fun countSelectedItems(sectionModel: MenuSection): Int {
            // Adds the quantities of available items only, so marking an item unavailable lowers
            // the count without changing its quantity; many status, limit and canAddMore checks in
            // this file rest on this count.
            var totalCount = 0
            for (group in sectionModel.itemGroups) {
                for (item in group.items) {
                    if (item.isAvailable) {
                        totalCount += item.quantity.value
                    }
                }
            }
            return totalCount
        }

        @JvmStatic
        fun updateSectionLimit(sectionModel: MenuSection) {
            // Only for sections with freeItemCount above 0, and the flags are written on every
            // item. Example: freeItemCount 2 with two units chosen sets isFreeLimitReached but not
            // isFreeLimitExceeded, and a third unit sets both.
            if (sectionModel.freeItemCount > 0) {
                val selectedCount = countSelectedItems(sectionModel)
                val freeItemCount = sectionModel.freeItemCount
                val isLimitReached = selectedCount >= freeItemCount
                val isLimitExceeded = selectedCount > freeItemCount
                for (group in sectionModel.itemGroups) {
                    for (item in group.items) {
                        item.isFreeLimitReached.value = isLimitReached
                        item.isFreeLimitExceeded.value = isLimitExceeded
                    }
                }
            }
        }
    }

    /**
     * Builds the item's display model and working sections. The option groups become display
     * sections directly here, while mapper.mapSections builds the separate working list that
     * becomes sections; the original bag item's options are applied to it first and the selected
     * product's after, so the selected product's pass runs last. The new model is published before
     * sections is set, and updateDressingAction, when given, receives the working sections and an
     * ApplySelectionsCallback built from the same arguments.
     */
    fun buildMenuUiModel(
        menuDetails: MenuItemDetails,
        wasGuest: Boolean,
        alternateItemName: String,
        alternateItemImage: String,
        originalProduct: BagItem?,
        selectedProduct: BagItem? = null,
        updateDressingAction: ((ArrayList<MenuSection>, BagItem?, ApplySelectionsCallback) -> Unit)? = null,
        stateProvider: MenuBuilderLoadListener? = null
    ) {
        // Dressings stored for a previous item are dropped before the new one is mapped;
        // selectedExtras is not cleared here, while resetState clears both.
        selectedDressings.clear()
        val mapper = dataMapper
        val optionGroups = menuDetails.optionGroups
        val qtyType = ControlType.QTY
        val noneStatus = SectionStatus.NONE
        val requiredStatus = SectionStatus.REQUIRED
        val mappedSections = ArrayList<MenuSection>()
        if (optionGroups != null) {
            // Groups are consumed from the front of this sorted copy, and every branch removes the
            // group it handled (the ingredient branch removes all ingredient groups at once),
            // which is what ends the loop.
            val remainingGroups = optionGroups.sortedWith(OptionGroupComparator()).toMutableList()
            while (!remainingGroups.isEmpty()) {
                val group = remainingGroups.first()
                // Dressing groups keep only options flagged isSelected, mapped as EDIT items of
                // quantity 1. Example: minSelection 1, maxSelection 2 and one available selected
                // option give status NONE, empty status text and canAddMore true.
                if (SectionTypes.isDressingSection(group.id)) {
                    val options = ArrayList<MenuOption>()
                    val optionLists = group.optionLists
                    if (optionLists != null) {
                        for (optionList in optionLists) {
                            val selected = optionList.options?.filter { it.isSelected == true } ?: emptyList()
                            options.addAll(selected)
                        }
                    }
                    options.sortWith(DressingOptionComparator())
                    val items = mapper.mapItems(options, ControlType.EDIT, group.layout, defaultQuantity = 1)
                    val status = mutableStateOf(noneStatus)
                    var selectedCount = 0
                    for (item in items) {
                        if (item.isAvailable) {
                            selectedCount += item.quantity.value
                        }
                    }
                    val minSelection = group.minSelection
                    if (minSelection != null && minSelection > 0 && selectedCount < minSelection) {
                        status.value = requiredStatus
                    }
                    val maxSelection = group.maxSelection
                    // A null maxSelection makes canAddMore true, while the section built below
                    // stores 0 for it.
                    val canAddMore = maxSelection == null || selectedCount < maxSelection
                    val statusText = if (status.value == requiredStatus) {
                        mutableStateOf(String.format(mapper.context.getString(R.string.required_format), group.minSelection))
                    } else {
                        mutableStateOf("")
                    }
                    mappedSections.add(
                        MenuSection(
                            id = group.id ?: "",
                            title = group.name ?: "",
                            statusText = statusText,
                            itemGroups = listOf(MenuItemGroup(items)),
                            canAddMore = mutableStateOf(canAddMore),
                            minSelection = group.minSelection ?: 0,
                            maxSelection = group.maxSelection ?: 0,
                            status = status
                        )
                    )
                    remainingGroups.remove(group)
                } else if (SectionTypes.isExtraDressingSection(group.id)) {
                    // Extra dressing groups follow the dressing steps above, except that their
                    // options sort with ExtraDressingOptionComparator and map as QTY items.
                    val options = ArrayList<MenuOption>()
                    val optionLists = group.optionLists
                    if (optionLists != null) {
                        for (optionList in optionLists) {
                            val selected = optionList.options?.filter { it.isSelected == true } ?: emptyList()
                            options.addAll(selected)
                        }
                    }
                    options.sortWith(ExtraDressingOptionComparator())
                    val items = mapper.mapItems(options, qtyType, group.layout, defaultQuantity = 1)
                    val status = mutableStateOf(noneStatus)
                    var selectedCount = 0
                    for (item in items) {
                        if (item.isAvailable) {
                            selectedCount += item.quantity.value
                        }
                    }
                    val minSelection = group.minSelection
                    if (minSelection != null && minSelection > 0 && selectedCount < minSelection) {
                        status.value = requiredStatus
                    }
                    val maxSelection = group.maxSelection
                    val canAddMore = maxSelection == null || selectedCount < maxSelection
                    val statusText = if (status.value == requiredStatus) {
                        mutableStateOf(String.format(mapper.context.getString(R.string.required_format), group.minSelection))
                    } else {
                        mutableStateOf("")
                    }
                    mappedSections.add(
                        MenuSection(
                            id = group.id ?: "",
                            title = group.name ?: "",
                            statusText = statusText,
                            itemGroups = listOf(MenuItemGroup(items)),
                            canAddMore = mutableStateOf(canAddMore),
                            minSelection = group.minSelection ?: 0,
                            maxSelection = group.maxSelection ?: 0,
                            status = status
                        )
                    )
                    remainingGroups.remove(group)
                } else if (SectionTypes.isSideSection(group.id)) {
                    // A section is only built when the first option list has options and one of
                    // them has id "30001"; the group is removed either way.
                    val hasOptions = group.optionLists?.firstOrNull()?.options?.isNotEmpty() == true
                    if (hasOptions) {
                        val includeOption = group.optionLists?.firstOrNull()?.options?.firstOrNull { it.id == "30001" }
                        if (includeOption != null) {
                            val items = mapper.mapItems(listOf(includeOption), ControlType.YES_NO, defaultQuantity = 1)
                            // The side section starts out on its "exclude" choice
                            items.first().id = "30000"
                            items.first().name = group.name ?: ""
                            mappedSections.add(
                                MenuSection(
                                    id = group.id ?: "",
                                    title = group.name ?: "",
                                    statusText = mutableStateOf(""),
                                    itemGroups = listOf(MenuItemGroup(items))
                                )
                            )
                        }
                    }
                    remainingGroups.remove(group)
                } else if (group.isCustomizable == true && group.isIngredient == false && group.id != "3" && !SectionTypes.isDressingSection(group.id)) {
                    // Customizable groups need isIngredient to be exactly false, so a null flag
                    // falls to the later branches; unlike the branches above, every option of
                    // every list is taken, selected or not, and an empty option set adds no
                    // section.
                    val options = ArrayList<MenuOption>()
                    val optionLists = group.optionLists
                    if (optionLists != null) {
                        for (optionList in optionLists) {
                            val groupOptions = optionList.options ?: continue
                            options.addAll(groupOptions)
                        }
                    }
                    if (!options.isEmpty()) {
                        // sortWith is stable, so sorting by the tie-break comparator first and the
                        // main comparator second orders by the main key and breaks ties by the
                        // tie-break key; the same two-pass pattern recurs throughout this file.
                        options.sortWith(CustomOptionTieBreakComparator())
                        options.sortWith(CustomOptionComparator())
                        val minSelection = group.minSelection
                        // At build time the section is REQUIRED whenever minSelection is above 0,
                        // whatever is selected, and a missing maxSelection becomes Int.MAX_VALUE,
                        // so refreshSectionStatus and updateItemRequirements never find that
                        // maximum reached.
                        val statusText = if (minSelection != null && minSelection > 0) {
                            String.format(mapper.context.getString(R.string.required_format), minSelection)
                        } else {
                            ""
                        }
                        val items = mapper.mapItems(options)
                        mappedSections.add(
                            MenuSection(
                                id = group.id ?: "",
                                title = group.name ?: "",
                                statusText = mutableStateOf(statusText),
                                itemGroups = listOf(MenuItemGroup(items)),
                                minSelection = minSelection ?: 0,
                                maxSelection = group.maxSelection ?: Int.MAX_VALUE,
                                status = mutableStateOf(if (minSelection != null && minSelection > 0) requiredStatus else noneStatus),
                                allowsCustomization = true
                            )
                        )
                    }
                    remainingGroups.remove(group)
                } else if (group.isIngredient == true) {
                    // All ingredient groups are merged into a single "your ingredients" section
                    val ingredientOptions = ArrayList<MenuOption>()
                    // The filter reads the full optionGroups rather than remainingGroups, so the
                    // merged section collects every ingredient group in IngredientGroupComparator
                    // order, taking only options flagged isSelected, each list sorted with the
                    // two-pass option sort.
                    val ingredientGroups = optionGroups.filter { it.isIngredient == true }
                    for (ingredientGroup in ingredientGroups.sortedWith(IngredientGroupComparator())) {
                        val optionLists = ingredientGroup.optionLists ?: continue
                        for (optionList in optionLists) {
                            val options = optionList.options ?: continue
                            val selected = options.filter { it.isSelected == true }
                            val sorted = selected.sortedWith(IngredientOptionTieBreakComparator())
                            ingredientOptions.addAll(sorted.sortedWith(IngredientOptionComparator()))
                        }
                    }
                    if (!ingredientOptions.isEmpty()) {
                        val items = mapper.mapItems(ingredientOptions, qtyType, defaultQuantity = 1)
                        val title = mapper.context.getString(R.string.your_ingredients_section_title)
                        mappedSections.add(
                            MenuSection(
                                id = "",
                                title = title,
                                statusText = mutableStateOf(mapper.formatCount(items)),
                                itemGroups = listOf(MenuItemGroup(items)),
                                isIngredient = true,
                                canAddMore = mutableStateOf(true),
                                status = mutableStateOf(SectionStatus.COUNT)
                            )
                        )
                    }
                    // Removing every ingredient group here stops a later ingredient group from
                    // building the merged section a second time.
                    remainingGroups.removeAll(remainingGroups.filter { it.isIngredient == true })
                } else {
                    // A group that matches no branch adds no section.
                    remainingGroups.remove(group)
                }
            }
        }
        val loadingState = LoadingState.DATA
        val selectedSide = menuDetails.selectedSide ?: ""
        val name = menuDetails.name ?: ""
        val description = menuDetails.description ?: ""
        val imageUrl = menuDetails.imageUrl ?: ""
        val productId = menuDetails.productId ?: ""
        val basePrice = menuDetails.basePrice ?: 0
        val calories: MutableState<Int>
        // Calories are only summed for guests: each section except id "3" adds quantity times
        // calories of its first group's available items, and 290 is added when selectedSide equals
        // sideOn. Two null values compare equal there, so details with neither value set also add
        // 290. Example: items of 200 and 150 calories at quantity 1 with selectedSide equal to
        // sideOn give 640.
        if (wasGuest) {
            val currentSide = menuDetails.selectedSide
            val sideOn = menuDetails.sideOn
            var totalCalories = 0
            for (section in mappedSections) {
                if (section.id != "3") {
                    for (item in section.itemGroups.first().items) {
                        if (item.isAvailable) {
                            totalCalories += item.quantity.value * item.calories
                        }
                    }
                }
            }
            calories = mutableStateOf(if (currentSide == sideOn) totalCalories + 290 else totalCalories)
        } else {
            calories = mutableStateOf(0)
        }
        val categoryName = menuDetails.categoryName ?: ""
        val displaySections = mappedSections.toMutableList()
        val price = menuDetails.basePrice ?: 0
        val sideOff = menuDetails.sideOff ?: ""
        val sideOnText = menuDetails.sideOn ?: ""
        val tags = menuDetails.tags ?: emptyList()
        val categoryId = menuDetails.categoryId ?: ""
        val productType = menuDetails.productType ?: ""
        val slug = menuDetails.slug
        val builtModel = MenuBuilderUIModel(
            loadingState,
            selectedSide,
            name,
            description,
            alternateItemImage,
            imageUrl,
            productId,
            basePrice,
            calories,
            categoryName,
            displaySections = displaySections,
            price = price,
            sideOff = sideOff,
            sideOn = sideOnText,
            tags = tags,
            categoryId = categoryId,
            productType = productType,
            alternateName = alternateItemName,
            slug = slug
        )
        // mapSections builds the working sections from the same option groups but separately from
        // mappedSections, so display and working sections are different objects from here on.
        val sectionList = mapper.mapSections(menuDetails.optionGroups, wasGuest, null)
        // The original bag item's note and quantity are only copied when it has options, and
        // applyOptionsToUiModel runs only for guests.
        if (originalProduct != null) {
            val options = originalProduct.options
            if (options != null) {
                mapper.applyOptions(sectionList, options, false)
                if (wasGuest) {
                    mapper.applyOptionsToUiModel(builtModel, options, false)
                }
                builtModel.note = originalProduct.note ?: ""
                builtModel.quantity.value = originalProduct.quantity.value
            }
        }
        if (selectedProduct != null) {
            val options = selectedProduct.options
            if (options != null) {
                mapper.applyOptions(sectionList, options, true)
                if (wasGuest) {
                    mapper.applyOptionsToUiModel(builtModel, options, true)
                }
            }
        }
        // Published before sections is assigned, and both before updateDressingAction runs, so the
        // callback sees the new model and the new working list.
        uiModelState.value = builtModel
        sections = sectionList
        if (updateDressingAction != null) {
            updateDressingAction(sectionList, originalProduct, ApplySelectionsCallback(this, originalProduct, wasGuest, selectedProduct, stateProvider))
        }
    }

    /**
     * An item stays available only if it already was and the map does not map its id to false; ids
     * missing from the map keep their current flag. Example: an available item mapped to false
     * becomes unavailable, while an unavailable item mapped to true stays unavailable.
     */
    fun applyOptionAvailability(linkedHashMapDictionary: LinkedHashMap<String, Boolean>, sectionModels: List<MenuSection>?) {
        if (sectionModels != null) {
            for (section in sectionModels) {
                for (group in section.itemGroups) {
                    for (item in group.items) {
                        val isAvailable = item.isAvailable
                        item.isAvailable = isAvailable && linkedHashMapDictionary.getOrDefault(item.id, isAvailable)
                    }
                }
            }
        }
    }

    /**
     * Switches selectedSide between sideOn and sideOff and moves calories by 290 each way. Nothing
     * checks the current side, so two calls with true add 580; calls must alternate the argument
     * for calories to match selectedSide.
     */
    fun toggleRewardPoints(isRewardPoints: Boolean) {
        if (isRewardPoints) {
            uiModel.selectedSide = uiModel.sideOn
            val calories = uiModel.calories
            calories.value = calories.value + 290
        } else {
            uiModel.selectedSide = uiModel.sideOff
            val calories = uiModel.calories
            calories.value = calories.value - 290
        }
    }

    /**
     * Calls the setRewardBannerText callback, then gives every working section and every display
     * section the rewardOptions whose sectionIds contain that section's id; both lists are walked
     * because display sections are separate MenuSection objects. All items of a section share one
     * map from rewardId to discount, and when two offered rewards have the same rewardId the later
     * one's discount is kept.
     */
    fun refreshRewardBanner() {
        setRewardBannerText()
        val sectionList = sections
        if (sectionList != null) {
            for (section in sectionList) {
                val applicableRewards = rewardOptions.filter { it.sectionIds?.contains(section.id) == true }
                // Clearing before addAll makes repeated calls replace the section's rewards rather
                // than pile them up.
                section.rewardOptions.clear()
                val discounts: MutableMap<Int, Int> = LinkedHashMap()
                for (reward in applicableRewards) {
                    discounts[reward.rewardId] = reward.discount
                }
                for (group in section.itemGroups) {
                    for (item in group.items) {
                        item.rewardDiscounts = discounts
                    }
                }
                section.rewardOptions.addAll(applicableRewards)
            }
        }
        for (section in uiModel.displaySections) {
            val applicableRewards = rewardOptions.filter { it.sectionIds?.contains(section.id) == true }
            section.rewardOptions.clear()
            val discounts: MutableMap<Int, Int> = LinkedHashMap()
            for (reward in applicableRewards) {
                discounts[reward.rewardId] = reward.discount
            }
            for (group in section.itemGroups) {
                for (item in group.items) {
                    item.rewardDiscounts = discounts
                }
            }
            section.rewardOptions.addAll(applicableRewards)
        }
    }

    /**
     * Applies one selection change of an item to the working sections. The section is the one with
     * sectionId, or, when sectionId is empty, the first non-POPULAR section holding the item; if
     * none matches, only the selection-entry step at the end runs. Requirements and the tick mark
     * are refreshed from the current count before the type-specific step, then rewards are applied
     * for non-customizable sections and the displayed prices are updated.
     */
    fun updateItemSelection(menuItemContent: MenuItemContent, contentAddType: ContentAddType, sectionId: String) {
        val sectionList = sections
        if (sectionList != null) {
            val section = if (sectionId.isNotEmpty()) {
                sectionList.firstOrNull { it.id == sectionId }
            } else {
                findSectionContainingItem(menuItemContent.id, sectionList)
            }
            if (section != null) {
                val isCustomizableSection = isCustomizable(section)
                val selectedCount = countSelectedItems(section)
                updateItemRequirements(section, selectedCount)
                updateTickMark(section, selectedCount)
                val dressingType = ContentAddType.DRESSING
                // DRESSING and EDIT_DRESSING go to updateDressingMap; EXTRA_DRESSING changes
                // selectedExtras only when the section is an extra dressing section; any other
                // type syncs quantities, and only in customizable sections.
                if (contentAddType != dressingType && contentAddType != ContentAddType.EDIT_DRESSING) {
                    if (contentAddType == ContentAddType.EXTRA_DRESSING) {
                        if (SectionTypes.isExtraDressingSection(section.id)) {
                            if (!selectedExtras.containsKey(section.id)) {
                                selectedExtras[section.id] = SnapshotStateList()
                            }
                            val extras = selectedExtras[section.id]
                            if (extras != null) {
                                // Any action other than ADD removes one stored copy, the last with
                                // the item's id; ADD appends a copy of quantity 1 made with the
                                // DRESSING type, so an available copy gets ControlType.EDIT.
                                if (menuItemContent.action != ItemAction.ADD) {
                                    val matching = extras.filter { it.id == menuItemContent.id }
                                    if (!matching.isEmpty()) {
                                        extras.remove(matching.last())
                                    }
                                } else {
                                    val copy = copyItemWithType(menuItemContent, dressingType)
                                    copy.quantity.value = 1
                                    extras.add(copy)
                                    // The stored extras are rebuilt group by group in the
                                    // section's order, each group's extras sorted with the
                                    // two-pass comparators; only extras whose id matches an item
                                    // of the section end up in the rebuilt list.
                                    val orderedExtras = ArrayList<MenuItemContent>()
                                    for (group in section.itemGroups) {
                                        val groupExtras = extras.filterTo(ArrayList()) { extra -> group.items.firstOrNull { it.id == extra.id } != null }
                                        groupExtras.sortWith(ExtraDressingSelectionTieBreakComparator())
                                        groupExtras.sortWith(ExtraDressingSelectionComparator())
                                        orderedExtras.addAll(groupExtras)
                                    }
                                    extras.clear()
                                    extras.addAll(orderedExtras)
                                }
                            }
                        }
                    } else if (isCustomizableSection) {
                        syncItemQuantity(menuItemContent, section)
                    }
                } else {
                    updateDressingMap(menuItemContent, section)
                }
                if (!isCustomizableSection) {
                    applyOptionRewards(menuItemContent, section, sectionList)
                }
                updateRemainingCounts(section, sumSelectedQuantity(section))
            }
            // ContentAddType ordinals 1 and 5 target dressingSections, ordinal 6 targets
            // extraDressingSections, and any other targets the editable working sections. For each
            // target section holding the item, updateSelectionEntry receives that section's
            // position in the target list as an index into selectionStateFlow, so the flow must
            // hold an entry at that position.
            val ordinal = contentAddType.ordinal
            val targetSections: List<MenuSection> = if (ordinal != 1 && ordinal != 5) {
                if (ordinal != 6) {
                    filterEditableSections(sectionList)
                } else {
                    extraDressingSections
                }
            } else {
                dressingSections
            }
            for (targetSection in targetSections) {
                for (group in targetSection.itemGroups) {
                    for (item in group.items) {
                        if (item.id == menuItemContent.id) {
                            updateSelectionEntry(menuItemContent, targetSections.indexOf(targetSection))
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies a change made inside a known section at a known selection index. The selection
     * entry, the tick mark and the item limits come first from the new count, then rewards, then
     * updateSectionCount adjusts calories and the added count; price and discount are reset to the
     * base and rebuilt by computeSectionPoints for every section, and the free-item flags and
     * stored dressings are updated last.
     */
    fun updateSectionItem(menuItemContent: MenuItemContent, index: Int, menuSection: MenuSection) {
        updateSelectionEntry(menuItemContent, index)
        val selectedCount = countSelectedItems(menuSection)
        updateTickMark(menuSection, selectedCount)
        updateItemRequirements(menuSection, selectedCount)
        val sectionList = sections
        if (sectionList != null) {
            applyOptionRewards(menuItemContent, menuSection, sectionList)
        }
        updateSectionCount(menuItemContent, false)
        // Resetting price and discount here lets computeSectionPoints, which only adds to them,
        // rebuild both totals from every section without counting a section twice.
        uiModel.price = uiModel.basePrice
        uiModel.discount = 0
        val allSections = sections
        if (allSections != null) {
            for (section in allSections) {
                // With isExtraCostMode false the early return for side sections does not apply, so
                // they are priced here as well.
                computeSectionPoints(section, false)
            }
        }
        updateSectionLimit(menuSection)
        updateDressingMap(menuItemContent, menuSection)
    }

    /**
     * Used for customizable sections: refreshes the section's status and copies the item's
     * quantity onto items of the same id, only within the given section or in every section when
     * its id is empty. The first non-POPULAR section holding the item then gets its tick mark and
     * limits updated, and the item there takes the passed action and has rewards applied. Items of
     * the given section's first group that also exist in that section take its isMaxReached, the
     * matching one its rewardIds; both summaries are rebuilt at the end.
     */
    fun syncItemQuantity(menuItemContent: MenuItemContent, section: MenuSection) {
        refreshSectionStatus(menuItemContent, section)
        val sectionId = section.id
        val sectionList = sections
        if (sectionList != null) {
            for (otherSection in sectionList) {
                if (sectionId.isNotEmpty() && sectionId != otherSection.id) {
                    continue
                }
                for (group in otherSection.itemGroups) {
                    val match = group.items.firstOrNull { menuItemContent.id == it.id && menuItemContent.quantity.value != it.quantity.value }
                    if (match != null) {
                        match.quantity.value = menuItemContent.quantity.value
                    }
                }
            }
        }
        // Only discount is cleared here; refreshRewardPoints below recomputes it, and it runs only
        // for an available item, so after an unavailable item's change discount stays 0 until
        // another recompute.
        uiModel.discount = 0
        val allSections = sections
        if (allSections != null) {
            val containingSection = findSectionContainingItem(menuItemContent.id, allSections)
            if (containingSection != null) {
                val selectedCount = countSelectedItems(containingSection)
                updateTickMark(containingSection, selectedCount)
                updateItemRequirements(containingSection, selectedCount)
                val sectionItem = findItemInSection(menuItemContent.id, containingSection)
                if (sectionItem != null) {
                    sectionItem.action = menuItemContent.action
                    applyOptionRewards(sectionItem, containingSection, sections)
                    for (item in section.itemGroups.first().items) {
                        if (findItemInSection(item.id, containingSection) != null) {
                            item.isMaxReached.value = sectionItem.isMaxReached.value
                            if (item.id == sectionItem.id) {
                                item.rewardIds = sectionItem.rewardIds
                            }
                        }
                    }
                    // The section's item takes the passed item's controlType state holder itself,
                    // so later writes through either item show in both.
                    sectionItem.controlType = menuItemContent.controlType
                    sectionItem.action = sectionItem.action
                }
                if (menuItemContent.isAvailable) {
                    refreshRewardPoints()
                }
            }
        }
        updateSummaryText()
        updateSelectionSummary()
    }

    /**
     * Rebuilds display sections from stored dressings: every dressing display section when
     * isDressing is true, otherwise the display section whose id is selectedSectionId, reading
     * selectedDressings under that id in both cases. Each section's items are replaced by
     * DRESSING-type copies of the stored entries, whose descriptions are rebuilt from their
     * modifiers (left empty for the no-dressing option), and canAddMore turns false once the count
     * reaches maxSelection.
     */
    fun restoreDressings(isDressing: Boolean) {
        val targetSections = uiModel.displaySections.filter { section ->
            if (isDressing) {
                SectionTypes.isDressingSection(section.id)
            } else {
                section.id == selectedSectionId
            }
        }
        for (section in targetSections) {
            val restoredItems = ArrayList<MenuItemContent>()
            val dressings = selectedDressings[section.id]
            if (dressings != null) {
                for (dressing in dressings) {
                    dressing.description = if (!SectionTypes.isNoDressingOption(dressing.id)) dataMapper.buildDescription(dressing.modifiers, dressing.extraModifiers) else ""
                    restoredItems.add(copyItemWithType(dressing, ContentAddType.DRESSING))
                }
            }
            val items = section.itemGroups.first().items
            var canAddMore = true
            if (!isDressing) {
                val unavailableItems = items.filter { !it.isAvailable }
                // Unavailable items must go to restoreUnavailableItems before the list is emptied
                // on the next lines, since after that they are no longer in this section.
                dataMapper.restoreUnavailableItems(selectedSectionId, sections, unavailableItems)
            }
            items.removeAll(items)
            items.addAll(restoredItems)
            refreshRewardPoints()
            val selectedCount = countSelectedItems(section)
            // Example: maxSelection 1 with one stored available dressing makes canAddMore false; a
            // section whose maxSelection is 0 is always full by this test.
            if (selectedCount >= section.maxSelection) {
                canAddMore = false
            }
            section.canAddMore.value = canAddMore
            updateSelectionSummary()
            updateRequiredStatus(section)
        }
    }

    /**
     * Refills the merged display section with id "98" with EXTRA_DRESSING-type copies, QTY when
     * available, of every selected item in the working extra dressing sections, the sections taken
     * in ExtraDressingSectionOrderComparator order and each group's copies sorted with the
     * two-pass sort. Its status text becomes the available unit count. Without a "98" display
     * section the copies are built but not shown, while points and the selection summary are still
     * recomputed.
     */
    fun refreshExtraDressings() {
        val extraSection = uiModel.displaySections.firstOrNull { it.id == "98" }
        val extraItems = extraSection?.itemGroups?.first()?.items
        val copiedItems = ArrayList<MenuItemContent>()
        val sectionList = sections
        if (sectionList != null) {
            val extraSections = sectionList.filter { SectionTypes.isExtraDressingSection(it.id) }
            for (section in extraSections.sortedWith(ExtraDressingSectionOrderComparator())) {
                for (group in section.itemGroups) {
                    val groupCopies = ArrayList<MenuItemContent>()
                    for (item in group.items) {
                        if (item.quantity.value > 0) {
                            groupCopies.add(copyItemWithType(item, ContentAddType.EXTRA_DRESSING))
                        }
                    }
                    groupCopies.sortWith(ExtraDressingCopyTieBreakComparator())
                    groupCopies.sortWith(ExtraDressingCopyComparator())
                    copiedItems.addAll(groupCopies)
                }
            }
        }
        extraItems?.clear()
        extraItems?.addAll(copiedItems)
        if (extraSection != null) {
            extraSection.statusText.value = countSelectedItems(extraSection).toString()
        }
        refreshRewardPoints()
        updateSelectionSummary()
        if (extraSection != null) {
            updateRequiredStatus(extraSection)
            updateRequiredStatus(extraSection)
        }
    }

    /**
     * For each customizable working section, refreshes its status from its first selected item and
     * stores the working section object itself at the position of the display section with the
     * same id, so from then on both lists hold the same object. Each such section needs a display
     * counterpart: otherwise indexOfFirst gives -1 and writing at -1 throws.
     */
    fun refreshCustomizableSections() {
        val sectionList = sections
        if (sectionList != null) {
            for (section in sectionList.filter { isCustomizable(it) }) {
                val index = uiModel.displaySections.indexOfFirst { it.id == section.id }
                // With nothing selected refreshSectionStatus is not called, and the section keeps
                // its previous status.
                val selectedItem = section.itemGroups.first().items.firstOrNull { it.quantity.value > 0 }
                if (selectedItem != null) {
                    refreshSectionStatus(selectedItem, section)
                }
                uiModel.displaySections[index] = section
            }
        }
    }

    /**
     * Clears and rebuilds uiModel.displaySections from sections: a merged selection section for
     * the ingredients, then, for each remaining working section, a dressing section built from
     * selectedDressings, a customizable section of its selected items or the merged extra dressing
     * section with id "98", then an entry for the section with id "3" when its chosen item exists,
     * and finally a sort by DisplaySectionComparator. With restoreUnavailable, unavailable stored
     * dressings are passed to restoreUnavailableItems and dropped from selectedDressings.
     */
    fun buildDisplaySections(restoreUnavailable: Boolean) {
        val sectionList = sections
        if (sectionList != null) {
            val mapper = dataMapper
            val model = uiModel
            val includeSide = hasSelectedReward
            val dressings = selectedDressings
            val requiredStatus = SectionStatus.REQUIRED
            val noneStatus = SectionStatus.NONE
            val qtyType = ControlType.QTY
            model.displaySections.clear()
            // SectionComparator fixes only the order in which sections are visited here; the final
            // sort by DisplaySectionComparator decides the order shown.
            val remainingSections = sectionList.sortedWith(SectionComparator()).toMutableList()
            val displaySections = model.displaySections
            val ingredientSections = sectionList.filter { it.isIngredient }.sortedWith(IngredientSectionComparator())
            // The merged ingredient list holds the working items themselves, not copies, so a
            // quantity change on one shows in the other; each available one gets a new QTY control
            // state.
            val selectedIngredients = SnapshotStateList<MenuItemContent>()
            for (ingredientSection in ingredientSections) {
                for (group in ingredientSection.itemGroups) {
                    val selected = group.items.filter { it.quantity.value > 0 }
                    val sorted = selected.sortedWith(SelectedIngredientTieBreakComparator())
                    selectedIngredients.addAll(sorted.sortedWith(SelectedIngredientComparator()))
                }
            }
            for (item in selectedIngredients) {
                if (item.isAvailable) {
                    item.controlType = mutableStateOf(qtyType)
                }
            }
            val selectionTitle = mapper.context.getString(R.string.your_selection_section_title)
            val statusText = mutableStateOf(mapper.formatCount(selectedIngredients))
            val itemGroups = listOf(MenuItemGroup(selectedIngredients))
            val canAddMore = mutableStateOf(true)
            val status = mutableStateOf(SectionStatus.COUNT)
            val firstIngredientSection = ingredientSections.firstOrNull()
            val sortOrder = firstIngredientSection?.sortOrder
            displaySections.add(
                MenuSection(
                    id = "",
                    title = selectionTitle,
                    statusText = statusText,
                    itemGroups = itemGroups,
                    isIngredient = true,
                    canAddMore = canAddMore,
                    status = status,
                    sortOrder = sortOrder
                )
            )
            // Ingredient sections are taken out here because the merged section above already
            // covers them.
            remainingSections.removeAll(remainingSections.filter { it.isIngredient })
            for (section in remainingSections) {
                if (SectionTypes.isDressingSection(section.id)) {
                    // Descriptions are set on the stored dressings before the display copies are
                    // taken below, so the copies carry them.
                    val sectionDressings = dressings[section.id]
                    if (sectionDressings != null) {
                        for (dressing in sectionDressings) {
                            if (dressing.isAvailable) {
                                dressing.controlType = mutableStateOf(ControlType.EDIT)
                            }
                            if (!SectionTypes.isNoDressingOption(dressing.id)) {
                                dressing.description = mapper.buildDescription(dressing.modifiers, dressing.extraModifiers)
                            }
                        }
                    }
                    val dressingItems = SnapshotStateList<MenuItemContent>()
                    val storedDressings = dressings[section.id]
                    if (storedDressings != null) {
                        for (dressing in storedDressings) {
                            dressingItems.add(
                                dressing.copy(
                                    modifiers = mapper.copyModifiers(dressing.modifiers),
                                    extraModifiers = mapper.copyModifiers(dressing.extraModifiers)
                                )
                            )
                        }
                    }
                    // Fulfilment and canAddMore here come from mapper.selectedCount. Example:
                    // minSelection 1 with nothing selected gives REQUIRED and the required_format
                    // text.
                    val isFulfilled = mapper.selectedCount(section) >= section.minSelection
                    var requiredText = ""
                    if (!isFulfilled) {
                        requiredText = String.format(mapper.context.getString(R.string.required_format), section.minSelection)
                    }
                    displaySections.add(
                        MenuSection(
                            id = section.id,
                            title = section.title,
                            statusText = mutableStateOf(requiredText),
                            itemGroups = listOf(MenuItemGroup(dressingItems)),
                            canAddMore = mutableStateOf(mapper.selectedCount(section) < section.maxSelection),
                            status = mutableStateOf(if (isFulfilled) noneStatus else requiredStatus),
                            sortOrder = section.sortOrder
                        )
                    )
                } else if (mapper.isCustomizableSection(section)) {
                    val customItems = SnapshotStateList<MenuItemContent>()
                    for (group in section.itemGroups) {
                        // Only selected items are shown, as the working objects themselves; unlike
                        // the dressing entry this section carries maxSelection and
                        // allowsCustomization true, which isCustomizable tests.
                        customItems.addAll(group.items.filter { it.quantity.value > 0 })
                    }
                    for (item in customItems) {
                        if (item.isAvailable) {
                            item.controlType = mutableStateOf(qtyType)
                        }
                    }
                    customItems.sortWith(CustomItemTieBreakComparator())
                    customItems.sortWith(CustomItemComparator())
                    val isFulfilled = mapper.selectedCount(section) >= section.minSelection
                    var requiredText = ""
                    if (!isFulfilled) {
                        requiredText = String.format(mapper.context.getString(R.string.required_format), section.minSelection)
                    }
                    displaySections.add(
                        MenuSection(
                            id = section.id,
                            title = section.title,
                            statusText = mutableStateOf(requiredText),
                            itemGroups = listOf(MenuItemGroup(customItems)),
                            canAddMore = mutableStateOf(mapper.selectedCount(section) < section.maxSelection),
                            maxSelection = section.maxSelection,
                            status = mutableStateOf(if (isFulfilled) noneStatus else requiredStatus),
                            sortOrder = section.sortOrder,
                            allowsCustomization = true
                        )
                    )
                } else if (SectionTypes.isExtraDressingSection(section.id)) {
                    // All extra dressing sections are merged into one section with id "98"
                    val extraSections = sectionList.filter { SectionTypes.isExtraDressingSection(it.id) }.sortedWith(ExtraDressingSectionComparator())
                    val extraItems = SnapshotStateList<MenuItemContent>()
                    for (extraSection in extraSections) {
                        for (group in extraSection.itemGroups) {
                            val selected = group.items.filter { it.quantity.value > 0 }
                            val sorted = selected.sortedWith(ExtraDressingItemTieBreakComparator())
                            extraItems.addAll(sorted.sortedWith(ExtraDressingItemComparator()))
                        }
                    }
                    for (item in extraItems) {
                        if (item.isAvailable) {
                            item.controlType = mutableStateOf(qtyType)
                        }
                    }
                    // The merged section takes the title of the working section being visited and
                    // the sortOrder of the first extra dressing section in
                    // ExtraDressingSectionComparator order.
                    val firstExtraSection = extraSections.firstOrNull()
                    displaySections.add(
                        MenuSection(
                            id = "98",
                            title = section.title,
                            statusText = mutableStateOf(""),
                            itemGroups = listOf(MenuItemGroup(extraItems)),
                            isIngredient = false,
                            canAddMore = mutableStateOf(true),
                            status = mutableStateOf(noneStatus),
                            sortOrder = firstExtraSection?.sortOrder
                        )
                    )
                }
            }
            // Unavailable dressings leave selectedDressings only after the dressing display lists
            // above were copied, so they still show in this rebuild.
            if (restoreUnavailable) {
                for ((key, value) in dressings) {
                    val unavailableItems = value.filter { !it.isAvailable }
                    mapper.restoreUnavailableItems(key, sectionList, unavailableItems)
                    value.removeAll(unavailableItems)
                }
            }
            val sideSection = sectionList.firstOrNull { it.id == "3" }
            if (sideSection != null) {
                // hasSelectedReward picks "30001" or "30000"; the shown item takes that item's id,
                // price and displayed price, the image and calories of the "30001" item, and
                // hasAlternative is true exactly when a "30001" item exists. The display section
                // gets an empty id, which is why refreshRewardPoints matches it by title.
                val sideItem = sideSection.itemGroups.first().items.firstOrNull { it.id == (if (includeSide) "30001" else "30000") }
                val includeItem = sideSection.itemGroups.first().items.firstOrNull { it.id == "30001" }
                if (sideItem != null) {
                    val yesNoType = ControlType.YES_NO
                    sideItem.controlType = mutableStateOf(yesNoType)
                    val sideItems = SnapshotStateList<MenuItemContent>()
                    sideItems.add(
                        MenuItemContent(
                            sideItem.id,
                            sideSection.title,
                            "",
                            includeItem?.imageUrl ?: "",
                            mutableStateOf(yesNoType),
                            mutableStateOf(1),
                            includeItem?.calories ?: 0,
                            null,
                            null,
                            false,
                            "",
                            0,
                            0,
                            isAvailable = true,
                            price = sideItem.price,
                            hasAlternative = includeItem?.calories != null,
                            displayedPrice = mutableStateOf(sideItem.displayedPrice.value)
                        )
                    )
                    displaySections.add(
                        MenuSection(
                            id = "",
                            title = sideSection.title,
                            statusText = mutableStateOf(""),
                            itemGroups = listOf(MenuItemGroup(sideItems)),
                            sortOrder = sideSection.sortOrder
                        )
                    )
                }
            }
            displaySections.sortWith(DisplaySectionComparator())
        }
    }

    /**
     * Returns to the saved state: the revertRewardsState callback runs first, sections becomes
     * deep copies of originalSections, which is then emptied, and the model becomes a deep copy of
     * savedUiModel when one exists. refreshRewardBanner runs last so reward options are attached
     * to the new section objects. A second call without refilling originalSections leaves sections
     * as an empty list.
     */
    fun revertToSavedState() {
        revertRewardsState()
        sections = null
        val restoredSections = ArrayList<MenuSection>()
        for (section in originalSections) {
            restoredSections.add(section.deepCopy())
        }
        originalSections.clear()
        sections = restoredSections
        val saved = savedUiModel
        if (saved != null) {
            uiModelState.value = saved.deepCopy()
        }
        refreshRewardBanner()
    }

    /**
     * Clears the per-item selection state and installs an empty model; sections, originalSections,
     * savedUiModel, rewardOptions and sectionIndex are not touched here and keep their values
     * until something else replaces them.
     */
    fun resetState() {
        uiModelState.value = MenuBuilderUIModel()
        hasSelectedReward = false
        selectedDressings.clear()
        selectedExtras.clear()
        removedIngredients.clear()
        isRewardSelected.value = false
        pendingSections.clear()
        dressingSections.clear()
        extraDressingSections.clear()
        selectedSectionId = ""
        lastSelectedId = ""
        selectedItemId = ""
        isTrackingEnabled = false
        selectedProduct = null
        isSelectionDirty = false
    }

    /**
     * Writes what the dressing display sections show back into selectedDressings: each stored list
     * is replaced by copies of the section's available items, with modifiers copied through
     * copyMenuItems. Sections that have no entry in selectedDressings are skipped rather than
     * given one, and unavailable shown items are left out of the store.
     */
    fun syncDressingSelections() {
        val sectionsToSync = uiModel.displaySections.filter { SectionTypes.isDressingSection(it.id) }
        for (section in sectionsToSync) {
            val dressings = selectedDressings[section.id] ?: continue
            dressings.clear()
            for (item in section.itemGroups.first().items) {
                if (item.isAvailable) {
                    dressings.add(item.copy(modifiers = copyMenuItems(item.modifiers), extraModifiers = copyMenuItems(item.extraModifiers)))
                }
            }
        }
    }

    /**
     * The same write-back into selectedExtras, for display sections whose id passes
     * SectionTypes.isExtraDressingSection; those without an entry in selectedExtras are skipped.
     */
    fun syncExtraDressingSelections() {
        val sectionsToSync = uiModel.displaySections.filter { SectionTypes.isExtraDressingSection(it.id) }
        for (section in sectionsToSync) {
            val extras = selectedExtras[section.id] ?: continue
            extras.clear()
            for (item in section.itemGroups.first().items) {
                if (item.isAvailable) {
                    extras.add(item.copy(modifiers = copyMenuItems(item.modifiers), extraModifiers = copyMenuItems(item.extraModifiers)))
                }
            }
        }
    }

    /**
     * Builds the one-line summary of dressings and extras from the display sections: units are
     * counted per name, each name appears once in first-seen order, names are joined as "WITH A, B
     * AND C", and the count is prefixed when above 1. Example: entries Mint, Mint and Lime of
     * quantity 1 give "WITH 2X MINT AND LIME". The first entry of a name decides whether it is
     * shown as available; an unavailable name is struck through without a count, and no items give
     * an empty summary.
     */
    fun updateSelectionSummary() {
        val selectionSummary = this.selectionSummary
        val summaryBuilder = AnnotatedString.Builder()
        val flatItems = ArrayList<MenuItemContent>()
        val selectionSections = uiModel.displaySections.filter {
            SectionTypes.isDressingSection(it.id) || SectionTypes.isExtraDressingSection(it.id)
        }
        for (section in selectionSections) {
            flatItems.addAll(section.itemGroups.first().items)
        }
        val itemCounts = flatItems.groupBy { it.name }.mapValues { entry -> entry.value.sumOf { it.quantity.value } }
        val uniqueItems = flatItems.distinctBy { it.name }
        val lastIndex = uniqueItems.size - 1
        uniqueItems.forEachIndexed { index, item ->
            if (summaryBuilder.toAnnotatedString().length == 0) {
                summaryBuilder.append("WITH ")
            } else {
                summaryBuilder.append(if (index == lastIndex) " AND " else ", ")
            }
            if (item.isAvailable) {
                val quantity = itemCounts[item.name]
                if (quantity != null) {
                    if (quantity > 1) {
                        val prefix = String.format("%dX ", quantity)
                        summaryBuilder.append(prefix + item.name.uppercase(Locale.ROOT))
                    } else {
                        // Locale.ROOT keeps upper-casing independent of the device's language.
                        summaryBuilder.append(item.name.uppercase(Locale.ROOT))
                    }
                }
            } else {
                // Unavailable items are struck through
                summaryBuilder.withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                    append(item.name.uppercase(Locale.ROOT))
                }
            }
        }
        selectionSummary.value = summaryBuilder.toAnnotatedString()
    }

    /**
     * Lists the working sections' non-dressing choices, skipping POPULAR sections, the section
     * with id "3" and dressing and extra dressing sections. Example: Cheese at 2, Lettuce at 1 and
     * a removed Onion give "2x Cheese, Lettuce, Onion", with Onion struck through in
     * removedItemColor.
     */
    fun updateSummaryText() {
        val summary = this.summary
        val summaryBuilder = AnnotatedString.Builder()
        val entries = ArrayList<SummaryEntry>()
        val sectionList = sections
        if (sectionList != null) {
            for (section in sectionList) {
                if (section.title != "POPULAR" && section.id != "3" && !SectionTypes.isDressingSection(section.id) && !SectionTypes.isExtraDressingSection(section.id)) {
                    for (group in section.itemGroups) {
                        val groupEntries = ArrayList<SummaryEntry>()
                        for (item in group.items) {
                            // Unselected items are only listed when they were removed by the user
                            if (item.quantity.value <= 0) {
                                if (removedIngredients.firstOrNull { it.first == item.id } == null) {
                                    continue
                                }
                            }
                            groupEntries.add(
                                SummaryEntry(
                                    item.name,
                                    item.quantity.value,
                                    item.label,
                                    item.quantity.value == 0 || !item.isAvailable,
                                    item.isAvailable
                                )
                            )
                        }
                        // The name sort runs first and sortBy is stable, so after the sort on
                        // isRemoved kept items come before removed ones and each part stays in
                        // name order.
                        groupEntries.sortBy { it.name }
                        groupEntries.sortBy { it.isRemoved }
                        entries.addAll(groupEntries)
                    }
                }
            }
        }
        for (entry in entries) {
            if (summaryBuilder.toAnnotatedString().length > 0) {
                summaryBuilder.append(", ")
            }
            if (entry.isRemoved) {
                // An unavailable item is struck through even when selected, in
                // unavailableItemColor, while an available one at quantity 0 uses
                // removedItemColor.
                val color = if (entry.isAvailable) AppColors.removedItemColor else AppColors.unavailableItemColor
                summaryBuilder.withStyle(SpanStyle(color = color, textDecoration = TextDecoration.LineThrough)) {
                    append(entry.name)
                }
            } else {
                val quantity = entry.quantity
                if (quantity > 1) {
                    summaryBuilder.append(String.format("%dx ", quantity))
                }
                summaryBuilder.append(entry.name)
            }
        }
        summary.value = summaryBuilder.toAnnotatedString()
    }

    /**
     * Rebuilds selectionStateFlow with one SectionSelection per section except id "3", in the
     * given order, each mapping an item id to the item repeated once per available selected unit.
     * Example: an item of quantity 3 maps to a list of three references to it, and the same id in
     * a later group appends its units to that list. Null input leaves the flow unchanged.
     */
    fun updateMenuSelectionState(sections: List<MenuSection>?) {
        if (sections != null) {
            val selections = ArrayList<SectionSelection>()
            for (section in sections.filter { it.id != "3" }) {
                val selectedItems = HashMap<String, List<MenuItemContent>>()
                for (group in section.itemGroups) {
                    for (item in group.items) {
                        if (item.quantity.value > 0 && item.isAvailable) {
                            if (selectedItems.containsKey(item.id)) {
                                val existing = selectedItems[item.id]?.toMutableList() ?: continue
                                for (step in 1..item.quantity.value) {
                                    existing.add(item)
                                }
                                selectedItems[item.id] = existing
                                continue
                            }
                            val items = SnapshotStateList<MenuItemContent>()
                            for (step in 1..item.quantity.value) {
                                items.add(item)
                            }
                            selectedItems[item.id] = items
                        }
                    }
                }
                selections.add(SectionSelection(section.title, section.subtitle, selectedItems, ItemAction.NONE))
            }
            selectionStateFlow.value = selections
        }
    }

    /**
     * Sets sectionIndex to the position in sections of the first section with the id; with no
     * match or no sections it keeps its value.
     */
    fun setSectionIndexById(id: String) {
        val sectionList = sections
        if (sectionList != null) {
            val targetSection = sectionList.firstOrNull { it.id == id } ?: return
            sectionIndex = sectionList.indexOf(targetSection)
        }
    }

    /**
     * Sums, over available items with applied rewards, the smaller of the item's price and each
     * reward's maxDollarValue (a missing value counts as 0), looking rewards up by id in
     * allergens. Example: price 300 with one reward capped at 200 adds 200, and with two such
     * rewards 400. Reward ids not found, or allergens holding null, add nothing.
     */
    fun countRewardPoints(sectionModel: MenuSection): Int {
        var rewardPoints = 0
        for (group in sectionModel.itemGroups) {
            for (item in group.items) {
                if (item.isAvailable && !item.rewardIds.isEmpty()) {
                    for (rewardId in item.rewardIds) {
                        val rewards = allergens.value ?: continue
                        val reward = rewards.firstOrNull { it.id == rewardId }
                        if (reward != null) {
                            rewardPoints = min(item.price, reward.maxDollarValue ?: 0) + rewardPoints
                        }
                    }
                }
            }
        }
        return rewardPoints
    }

    /**
     * Refills the display section titled exactly "INGREDIENTS" with copies, of the given type, of
     * the selected items in ingredient working sections other than POPULAR ones, taken by
     * sortOrder with null values first. Within each group copies are sorted by name and then,
     * stably, available before unavailable. Without that display section the copies are not shown;
     * with it, its status text becomes the available unit count.
     */
    fun syncIngredientDressings(dressingType: ContentAddType) {
        val ingredientSection = uiModel.displaySections.firstOrNull { it.title == "INGREDIENTS" }
        val ingredientItems = ingredientSection?.itemGroups?.first()?.items
        val copiedItems = ArrayList<MenuItemContent>()
        val sectionList = sections
        if (sectionList != null) {
            val eligibleSections = sectionList.filter { it.isIngredient && it.title != "POPULAR" }
            for (section in eligibleSections.sortedBy { it.sortOrder }) {
                for (group in section.itemGroups) {
                    val groupCopies = ArrayList<MenuItemContent>()
                    for (item in group.items) {
                        if (item.quantity.value > 0) {
                            groupCopies.add(copyItemWithType(item, dressingType))
                        }
                    }
                    groupCopies.sortBy { it.name }
                    groupCopies.sortByDescending { it.isAvailable }
                    copiedItems.addAll(groupCopies)
                }
            }
        }
        ingredientItems?.clear()
        ingredientItems?.addAll(copiedItems)
        if (ingredientSection != null) {
            ingredientSection.statusText.value = countSelectedItems(ingredientSection).toString()
        }
    }

    /** The add-ingredients screen's close (ClickActionLambda2 kind 0): its content type applied, as applyContentAddType does. */
    fun handleSelectionTypeChange(context: Context, sectionType: String?) = applyContentAddType(context, sectionType.orEmpty())

    /**
     * Reconciles the working sections with the display by content type name. DRESSING and
     * EDIT_DRESSING first write the dressing display back into selectedDressings, then give each
     * available item of the working dressing sections the quantity of its first stored copy, or 0
     * without one; EXTRA_DRESSING does the same through selectedExtras. Any other name, unknown
     * ones included, reverts to the saved state and copies quantities from the restored ingredient
     * display section onto the working ingredient items. The reward banner text is refreshed in
     * every case.
     */
    fun applyContentAddType(context: Context, sectionType: String) {
        val isDressing = sectionType == "DRESSING"
        if (!isDressing && sectionType != "EDIT_DRESSING") {
            if (sectionType != "EXTRA_DRESSING") {
                // The revert runs first, so the quantities below are read from the restored
                // display model rather than the one in place before.
                revertToSavedState()
                val ingredientSection = uiModel.displaySections.firstOrNull { it.title == context.getString(R.string.your_ingredients_section_title) }
                val selectedItems = ingredientSection?.itemGroups?.first()?.items
                val sectionList = sections
                if (sectionList != null) {
                    for (section in sectionList.filter { it.isIngredient }) {
                        for (group in section.itemGroups) {
                            for (item in group.items) {
                                val match = selectedItems?.firstOrNull { it.id == item.id }
                                if (match != null) {
                                    // Example: an ingredient shown at quantity 2 sets its working
                                    // item to 2, and one not shown drops to 0; unavailable items
                                    // are included here, while the dressing paths below leave
                                    // unavailable items' quantities alone.
                                    item.quantity.value = match.quantity.value
                                } else {
                                    item.quantity.value = 0
                                }
                            }
                        }
                        val selectedCount = countSelectedItems(section)
                        updateItemRequirements(section, selectedCount)
                        updateTickMark(section, selectedCount)
                        updateRemainingCounts(section, sumSelectedQuantity(section))
                    }
                }
            } else {
                syncExtraDressingSelections()
                val sectionList = sections
                if (sectionList != null) {
                    for (section in sectionList.filter { SectionTypes.isExtraDressingSection(it.id) }) {
                        for (group in section.itemGroups) {
                            for (item in group.items) {
                                if (item.isAvailable) {
                                    val match = selectedExtras[section.id]?.firstOrNull { it.id == item.id }
                                    if (match != null) {
                                        item.quantity.value = match.quantity.value
                                    } else {
                                        item.quantity.value = 0
                                    }
                                }
                            }
                        }
                        updateItemRequirements(section, countSelectedItems(section))
                    }
                }
            }
        } else {
            syncDressingSelections()
            val sectionList = sections
            if (sectionList != null) {
                for (section in sectionList.filter { SectionTypes.isDressingSection(it.id) }) {
                    for (group in section.itemGroups) {
                        for (item in group.items) {
                            if (item.isAvailable) {
                                val match = selectedDressings[section.id]?.firstOrNull { it.id == item.id }
                                if (match != null) {
                                    item.quantity.value = match.quantity.value
                                } else {
                                    item.quantity.value = 0
                                }
                            }
                        }
                    }
                    updateItemRequirements(section, countSelectedItems(section))
                }
            }
        }
        setRewardBannerText()
    }

    /**
     * Marks display items unavailable: only entries whose item type is "option" with a non-empty
     * id count, and matching items get ControlType.NONE. Sections titled "YOUR SELECTIONS" or
     * "INGREDIENTS" get their count text refreshed, and dressing, customizable and extra dressing
     * sections recompute canAddMore. Since the count skips unavailable items, disabling a chosen
     * item frees room: maxSelection 2 with two chosen and one disabled gives count 1 and
     * canAddMore true.
     */
    fun applyUnavailableOptions(options: List<UnavailableEntry>?) {
        val disabledIds = ArrayList<String>()
        if (options != null) {
            for (option in options) {
                val unavailableItem = option.item
                if (unavailableItem != null && unavailableItem.type == "option") {
                    val id = unavailableItem.id
                    if (!id.isNullOrEmpty()) {
                        disabledIds.add(id)
                    }
                }
            }
        }
        for (section in uiModel.displaySections) {
            for (group in section.itemGroups) {
                for (item in group.items) {
                    for (disabledId in disabledIds) {
                        if (item.id == disabledId) {
                            item.isAvailable = false
                            item.controlType.value = ControlType.NONE
                        }
                    }
                }
            }
            if (section.title == "YOUR SELECTIONS" || section.title == "INGREDIENTS") {
                section.statusText.value = countSelectedItems(section).toString()
            }
            if (!SectionTypes.isDressingSection(section.id) && !isCustomizable(section) && !SectionTypes.isExtraDressingSection(section.id)) {
                continue
            }
            section.canAddMore.value = countSelectedItems(section) < section.maxSelection
        }
    }

    // Sections that average their calories add the rounded mean of the selected items
    fun addPointsForSection(sectionModel: MenuSection) {
        if (sectionModel.usesAverageCalories) {
            val count = countSelectedItems(sectionModel)
            if (count > 0) {
                val calories = uiModel.calories
                val current = calories.value
                // Example: three units totalling 1000 calories add round(333.3) = 333; with no
                // units nothing is added, so there is no division by zero.
                calories.value = Math.round(sumSelectedPrice(sectionModel).toFloat() / count) + current
            }
        }
    }

    /**
     * Recomputes totals once an unavailability list is known. Calories restart at 290 when
     * selectedSide equals sideOn and at 0 otherwise; price, added count and discount restart at
     * their base. In each working section, listed items become unavailable, their stored dressings
     * are dropped and the reward callback is replayed as a removal per unit; on later loads every
     * available selected item is added again and the section is priced by computeSectionPoints. On
     * the initial load refreshRewardPoints computes the totals at the end instead.
     */
    fun applyOptionSelections(options: List<UnavailableEntry>?, isInitialLoad: Boolean) {
        val disabledOptionIds = ArrayList<String>()
        if (options != null) {
            for (option in options) {
                val unavailableItem = option.item
                if (unavailableItem != null && unavailableItem.type == "option") {
                    val id = unavailableItem.id
                    if (!id.isNullOrEmpty()) {
                        disabledOptionIds.add(id)
                    }
                }
            }
        }
        uiModel.calories.value = if (uiModel.selectedSide == uiModel.sideOn) 290 else 0
        uiModel.price = uiModel.basePrice
        uiModel.addedCount.value = 0
        uiModel.discount = 0
        val sectionList = sections
        if (sectionList != null) {
            for (section in sectionList) {
                if (!isInitialLoad) {
                    addPointsForSection(section)
                }
                for (group in section.itemGroups) {
                    for (item in group.items) {
                        val disabledId = disabledOptionIds.firstOrNull { item.id == it }
                        if (disabledId != null) {
                            item.isAvailable = false
                            item.controlType.value = ControlType.NONE
                            val selectedDressingMap = selectedDressings[section.id]
                            if (selectedDressingMap != null) {
                                selectedDressingMap.removeAll(selectedDressingMap.filter { it.id == item.id })
                            }
                            // Reverse the rewards of every unit before restoring the quantity
                            val quantity = item.quantity.value
                            // Example: quantity 2 runs the callback twice, at quantities 1 and 0
                            // with action REMOVE, then the quantity goes back to 2; quantity 0
                            // runs no step. The item stays unavailable, so countSelectedItems no
                            // longer counts it.
                            for (step in 1..quantity) {
                                item.quantity.value = item.quantity.value - 1
                                item.action = ItemAction.REMOVE
                                applyOptionRewards(item, section, sections)
                            }
                            item.quantity.value = quantity
                        }
                        if (!isInitialLoad && item.quantity.value > 0 && item.isAvailable) {
                            // In a side section only the "30001" item is added, and only while
                            // hasSelectedReward is true; the continue keeps side items away from
                            // updateSectionCount.
                            if (SectionTypes.isSideSection(section.id)) {
                                if (hasSelectedReward && item.id == "30001") {
                                    uiModel.price += item.price
                                    val calories = uiModel.calories
                                    calories.value = calories.value + item.calories
                                }
                                continue
                            }
                            item.action = ItemAction.ADD
                            // With isQuantityBased true, calories grow by quantity times calories
                            // (nothing in average-calorie sections, whose mean addPointsForSection
                            // added) and the added count grows by the full quantity.
                            updateSectionCount(item, true)
                        }
                    }
                }
                if (!isInitialLoad) {
                    // With isExtraCostMode true computeSectionPoints returns at once for side
                    // sections, whose price was added above.
                    computeSectionPoints(section, true)
                }
                val extraQty = countSelectedItems(section)
                updateItemRequirements(section, extraQty)
                updateTickMark(section, extraQty)
                updateSectionLimit(section)
            }
        }
        updateMenuSelectionState(sections)
        updateSummaryText()
        updateSelectionSummary()
        if (isInitialLoad) {
            refreshRewardPoints()
        }
    }

    /** A section (as the item content shows it) still takes items: the quick add and the item binder read it. */
    fun isSectionEligible(section: menu.MenuItemContentSection): Boolean = section.canAddItems.value

    /** The dressings follow an item's new quantity in its section (the running section of that id). */
    fun updateDressings(item: menu.MenuItemContent, section: menu.MenuItemContentSection) {
        // Returns without change when sections is null, when no working section has the id, or
        // when that section does not hold the item.
        val running = sections?.firstOrNull { it.id == section.id } ?: return
        findItemInSection(item.id, running)?.let { updateDressingMap(it, running) }
    }

    /**
     * Keeps selectedDressings in step with one unit change in a dressing section; other sections
     * are ignored. An action other than ADD removes the last stored copy with the item's id and
     * returns; ADD appends a DRESSING-type copy of quantity 1 and rebuilds the stored list in the
     * section's group order with the two-pass sort. Example: two stored copies of one dressing and
     * a removal leave one.
     */
    fun updateDressingMap(item: MenuItemContent, targetSection: MenuSection) {
        if (SectionTypes.isDressingSection(targetSection.id)) {
            if (!selectedDressings.containsKey(targetSection.id)) {
                selectedDressings[targetSection.id] = SnapshotStateList()
            }
            val dressingMap = selectedDressings[targetSection.id]
            if (dressingMap != null) {
                if (item.action != ItemAction.ADD) {
                    val toRemove = dressingMap.filter { it.id == item.id }
                    if (!toRemove.isEmpty()) {
                        dressingMap.remove(toRemove.last())
                    }
                    return
                }
                val copiedDressing = copyItemWithType(item, ContentAddType.DRESSING)
                copiedDressing.quantity.value = 1
                dressingMap.add(copiedDressing)
                // Keep the stored dressings in the order of the section's groups
                val groupedItems = ArrayList<MenuItemContent>()
                for (group in targetSection.itemGroups) {
                    val dressings = dressingMap.filterTo(ArrayList()) { dressing -> group.items.firstOrNull { it.id == dressing.id } != null }
                    dressings.sortWith(DressingItemTieBreakComparator())
                    dressings.sortWith(DressingItemComparator())
                    groupedItems.addAll(dressings)
                }
                dressingMap.clear()
                dressingMap.addAll(groupedItems)
            }
        }
    }

    /**
     * Recomputes calories, price, discount and each section's extraCost from scratch over
     * non-POPULAR working sections. A section's selected value is the sum of quantity times price
     * (for id "3", the shown side item's price when its id is "30001"), and only the part above
     * includedValue is added to price. Example: includedValue 300 with 500 selected adds 200; with
     * 100 selected it adds 0, and updateRemainingCounts takes the remaining 200 off each item's
     * displayed price. Discount grows by countRewardPoints for each section.
     */
    fun refreshRewardPoints() {
        uiModel.calories.value = if (uiModel.selectedSide == uiModel.sideOn) 290 else 0
        uiModel.price = uiModel.basePrice
        uiModel.discount = 0
        val sectionList = sections
        if (sectionList != null) {
            for (section in sectionList.filter { it.title != "POPULAR" }) {
                addPointsForSection(section)
                var totalRewardPoints: Int
                if (section.id == "3") {
                    // The side's display entry has an empty id, so it is matched by title among
                    // non-ingredient sections; itemGroups.first() and items.first() expect it to
                    // hold an item.
                    val displaySection = uiModel.displaySections.firstOrNull {
                        it.id == section.id || (it.id.isEmpty() && !it.isIngredient && it.title == section.title)
                    }
                    val sideItem = displaySection?.itemGroups?.first()?.items?.first()
                    if (sideItem != null && sideItem.id == "30001") {
                        totalRewardPoints = sideItem.price
                        val calories = uiModel.calories
                        calories.value = calories.value + sideItem.calories
                    } else {
                        totalRewardPoints = 0
                    }
                } else {
                    totalRewardPoints = 0
                    for (group in section.itemGroups) {
                        for (item in group.items) {
                            if (item.isAvailable) {
                                totalRewardPoints += item.quantity.value * item.price
                                // Average-calorie sections are left out here because
                                // addPointsForSection already added their rounded mean above.
                                if (!section.usesAverageCalories) {
                                    val calories = uiModel.calories
                                    val current = calories.value
                                    calories.value = item.quantity.value * item.calories + current
                                }
                            }
                        }
                    }
                }
                var extraCost = totalRewardPoints - section.includedValue
                if (extraCost < 0) {
                    extraCost = 0
                }
                val model = uiModel
                val discount = model.discount
                model.discount = countRewardPoints(section) + discount
                uiModel.price += extraCost
                section.extraCost = extraCost
                updateRemainingCounts(section, totalRewardPoints)
            }
        }
    }

    /**
     * Adjusts calories and the added count for one change. ADD first adds 290 when calories are 0
     * and selectedSide equals sideOn, then adds the item's calories through updateRewardCount and
     * raises the count by the quantity (quantity based) or by 1. Other actions subtract through
     * updateRewardCount, take 290 off if exactly that remains with selectedSide equal to sideOn,
     * and always lower the count by 1. Example: calories 490 and removing a 200-calorie item leave
     * 290, which then drops to 0.
     */
    fun updateSectionCount(item: MenuItemContent, isQuantityBased: Boolean) {
        if (item.action == ItemAction.ADD) {
            if (uiModel.calories.value == 0 && uiModel.selectedSide == uiModel.sideOn) {
                val calories = uiModel.calories
                calories.value = calories.value + 290
            }
            updateRewardCount(item, isQuantityBased)
            val addedCount = uiModel.addedCount
            addedCount.value = if (isQuantityBased) {
                uiModel.addedCount.value + item.quantity.value
            } else {
                uiModel.addedCount.value + 1
            }
        } else {
            updateRewardCount(item, isQuantityBased)
            if (uiModel.calories.value == 290 && uiModel.selectedSide == uiModel.sideOn) {
                val calories = uiModel.calories
                calories.value = calories.value - 290
            }
            val addedCount = uiModel.addedCount
            addedCount.value = uiModel.addedCount.value - 1
        }
    }

    /**
     * Prices one section into uiModel.price and discount, adding to whatever is there. Selected
     * available items are sorted by price, highest first, so the free units go to the dearest
     * items. Each applied reward found in allergens covers one unit, charging only what its
     * maxDollarValue leaves of the price; the remaining units use freeItemCount first and are
     * charged in full after. Example: freeItemCount 1, item A at 200 with quantity 2 and item B at
     * 100 with quantity 1, no rewards: A uses the free unit and pays 200, B pays 100, so extraCost
     * is 300.
     */
    fun computeSectionPoints(sectionModel: MenuSection, isExtraCostMode: Boolean) {
        var freeItemsLeft = sectionModel.freeItemCount
        if (isExtraCostMode && SectionTypes.isSideSection(sectionModel.id)) {
            return
        }
        val selectedItems = ArrayList<MenuItemContent>()
        for (group in sectionModel.itemGroups) {
            selectedItems.addAll(group.items.filter { it.quantity.value > 0 && it.isAvailable })
        }
        selectedItems.sortByDescending { it.price }
        var extraCost = 0
        for (item in selectedItems) {
            var chargeableQuantity = item.quantity.value
            if (!item.rewardIds.isEmpty()) {
                // Each applied reward covers one unit up to the reward amount
                for (rewardId in item.rewardIds) {
                    val rewards = allergens.value ?: continue
                    val reward = rewards.firstOrNull { it.id == rewardId } ?: continue
                    val price = item.price
                    // Example: price 300 with a reward capped at 200 adds 100 for that unit, and a
                    // reward with no maxDollarValue adds the full 300.
                    extraCost += price - min(price, reward.maxDollarValue ?: 0)
                    chargeableQuantity--
                }
            }
            // Units covered by rewards are not charged again; when rewards outnumber units the
            // count drops to 0 or below and this block is skipped.
            if (chargeableQuantity > 0) {
                val freeQuantity = min(chargeableQuantity, freeItemsLeft)
                val paidQuantity = max(0, chargeableQuantity - freeQuantity)
                if (paidQuantity > 0) {
                    extraCost = paidQuantity * item.price + extraCost
                }
                freeItemsLeft -= freeQuantity
            }
        }
        val rewardPoints = countRewardPoints(sectionModel)
        // Price receives the section cost including countRewardPoints, while discount receives the
        // reward points alone.
        val sectionCost = extraCost + rewardPoints
        uiModel.discount += rewardPoints
        uiModel.price += sectionCost
        sectionModel.extraCost = sectionCost
    }

    /**
     * Edits the SectionSelection at index in selectionStateFlow for one unit. ItemAction ordinal 1
     * appends the item under its id, creating the map or the entry when missing, and marks the
     * selection ADD; ordinal 2 removes one entry with the id, dropping the key when none remain,
     * and marks it REMOVE; other ordinals change nothing. Each change assigns a new list to the
     * flow; index must be within the current list or the lookup throws IndexOutOfBoundsException,
     * and a removal on a selection whose map is null changes nothing.
     */
    fun updateSelectionEntry(item: MenuItemContent, index: Int) {
        val ordinal = item.action.ordinal
        if (ordinal != 1) {
            if (ordinal == 2) {
                val selections = selectionStateFlow.value.toMutableList()
                val selection = selections[index]
                val selectedItems = selection.selectedItems
                val updatedItems = selectedItems?.toMutableMap()
                if (selectedItems != null) {
                    if (selectedItems.containsKey(item.id)) {
                        val existing = selectedItems[item.id]
                        if (existing != null && !existing.isEmpty()) {
                            val remaining = selectedItems[item.id]?.toMutableList()
                            if (remaining != null) {
                                val found = remaining.firstOrNull { it.id == item.id }
                                remaining.remove(found)
                                if (!remaining.isEmpty()) {
                                    updatedItems?.put(item.id, remaining)
                                } else {
                                    updatedItems?.remove(item.id)
                                }
                            }
                        }
                    }
                    val updatedSelection = selection.copy(selectedItems = updatedItems, action = ItemAction.REMOVE)
                    selections.removeAt(index)
                    selections.add(index, updatedSelection)
                    selectionStateFlow.value = selections
                }
            }
        } else {
            val selections = selectionStateFlow.value.toMutableList()
            val selection = selections[index]
            val selectedItems = selection.selectedItems
            var updatedItems = selectedItems?.toMutableMap()
            if (selectedItems != null) {
                if (selectedItems.containsKey(item.id)) {
                    val existing = selectedItems[item.id]?.toMutableList()
                    if (existing != null) {
                        existing.add(item)
                        updatedItems?.put(item.id, existing)
                    }
                } else {
                    updatedItems?.put(item.id, mutableListOf(item))
                }
            } else {
                val newItems = HashMap<String, List<MenuItemContent>>()
                newItems[item.id] = mutableListOf(item)
                updatedItems = newItems.toMutableMap()
            }
            val updatedSelection = selection.copy(selectedItems = updatedItems, action = ItemAction.ADD)
            selections.removeAt(index)
            selections.add(index, updatedSelection)
            selectionStateFlow.value = selections
        }
    }

    /**
     * Chooses the section the builder opens on. The search by selectedItemId runs only for
     * DRESSING or EDIT_DRESSING with a non-empty selectedItemId, because && binds tighter than ||,
     * and returns the index of the section whose first group holds that item. EXTRA_DRESSING
     * returns the first extra dressing section's index. Otherwise, when rewards are offered, the
     * first section with no selected free item (price 0 or less) that has an unapplied reward
     * option wins. Any miss gives 0; DRESSING with an empty selectedItemId takes the reward
     * search.
     */
    fun findDefaultSectionIndex(sectionType: String, sectionList: List<MenuSection>?): Int {
        val isEditDressing = sectionType == "EDIT_DRESSING"
        if (!isEditDressing && sectionType != "DRESSING" || selectedItemId.length == 0) {
            if (sectionType == "EXTRA_DRESSING") {
                val section = sectionList?.firstOrNull { SectionTypes.isExtraDressingSection(it.id) }
                val index = sectionList?.indexOf(section)
                if (index != null && index > 0) {
                    return index
                }
            } else if (!rewardOptions.isEmpty() && sectionList != null) {
                // Sections that already hold a free selected item are not offered again
                val eligibleSections = sectionList.filter { section ->
                    !section.itemGroups.first().items.any { it.price <= 0 && it.quantity.value > 0 }
                }
                val rewardSection = eligibleSections.firstOrNull { section ->
                    !section.rewardOptions.isEmpty() && section.rewardOptions.any { !it.isApplied.value }
                }
                if (rewardSection == null) {
                    return 0
                }
                return sectionList.indexOf(rewardSection)
            }
        } else {
            val section = sectionList?.firstOrNull { section ->
                section.itemGroups.first().items.firstOrNull { it.id == selectedItemId } != null
            }
            val index = sectionList?.indexOf(section)
            if (index != null && index > 0) {
                return index
            }
        }
        return 0
    }

    /**
     * Bundles the current builder state into a MenuItemSummary; rewardPoints is the sum of
     * countRewardPoints over non-POPULAR working sections, 0 while sections is null, and the
     * product id is null without a selectedProduct.
     */
    fun createSnapshot(menuItemName: String): MenuItemSummary {
        val model = uiModel
        val sectionList = sections
        val removed = removedIngredients
        val note = uiModel.note
        val rewardSelected = isRewardSelected.value
        val includeSide = hasSelectedReward
        val dressings = selectedDressings
        val product = selectedProduct
        val productId = product?.id
        val slug = uiModel.slug
        val allSections = sections
        var rewardPoints: Int
        if (allSections == null) {
            rewardPoints = 0
        } else {
            rewardPoints = 0
            for (section in allSections.filter { it.title != "POPULAR" }) {
                rewardPoints += countRewardPoints(section)
            }
        }
        return MenuItemSummary(productId, model, sectionList, removed, note, rewardSelected, includeSide, dressings, menuItemName, slug, rewardPoints)
    }

    /**
     * Copies an item with new state holders for quantity, the selection and limit flags and the
     * displayed price, so writes to those states on the copy leave the original's alone. An
     * unavailable item gets ControlType.NONE; an available one gets QTY for INGREDIENT,
     * YOURS_SELECTIONS, SWAP and EXTRA_DRESSING and EDIT for any other type, DRESSING included.
     */
    fun copyItemWithType(item: MenuItemContent, contentAddType: ContentAddType): MenuItemContent {
        return item.copy(
            controlType = if (item.isAvailable) {
                mutableStateOf(
                    if (contentAddType != ContentAddType.INGREDIENT && contentAddType != ContentAddType.YOURS_SELECTIONS &&
                        contentAddType != ContentAddType.SWAP && contentAddType != ContentAddType.EXTRA_DRESSING
                    ) ControlType.EDIT else ControlType.QTY
                )
            } else {
                mutableStateOf(ControlType.NONE)
            },
            quantity = mutableStateOf(item.quantity.value),
            modifiers = dataMapper.copyModifiers(item.modifiers),
            extraModifiers = dataMapper.copyModifiers(item.extraModifiers),
            isSelectable = mutableStateOf(item.isSelectable.value),
            isMaxReached = mutableStateOf(item.isMaxReached.value),
            isFreeLimitReached = mutableStateOf(item.isFreeLimitReached.value),
            isAddable = mutableStateOf(item.isAddable.value),
            isFreeLimitExceeded = mutableStateOf(item.isFreeLimitExceeded.value),
            displayedPrice = mutableStateOf(item.displayedPrice.value)
        )
    }

    /** Takes an option's rewards off it: each reward it used is free again in the given sections. */
    fun clearOptionRewards(option: MenuItemContent, section: MenuSection, sections: List<MenuSection>?) {
        // The given section is appended to the list, so its rewards are released even when
        // sections is null or does not contain it; setting isApplied to false twice has no further
        // effect.
        for (sectionModel in sections.orEmpty() + section) {
            sectionModel.rewardOptions.filter { it.rewardId in option.rewardIds }.forEach { it.isApplied.value = false }
        }
        option.rewardIds = emptyList()
        option.rewardDiscounts = emptyMap()
    }

    /**
     * Sets navigationStep and sectionIndex by ContentAddType ordinal: 1 gives step 2 and 6 gives
     * step 5, both pointing at the section's id; any other gives step 4 and points at the id, or
     * at index 0 when the section's id is empty. An id not found in sections leaves sectionIndex
     * as it was.
     */
    fun setSectionFocus(it: ContentAddType, section: MenuSection) {
        val ordinal = it.ordinal
        if (ordinal != 1) {
            if (ordinal != 6) {
                if (section.id.length > 0) {
                    setSectionIndexById(section.id)
                } else {
                    sectionIndex = 0
                }
                navigationStep = 4
            } else {
                navigationStep = 5
                setSectionIndexById(section.id)
            }
        } else {
            navigationStep = 2
            setSectionIndexById(section.id)
        }
    }

    /**
     * Switches the side choice held in menuItemContent: its id becomes "30000" for EXCLUDE or
     * "30001" otherwise, taken from the section with id "3", and hasSelectedReward follows.
     * Calories and price move by the passed item's own values, down for EXCLUDE and up otherwise,
     * without checking the previous choice, so calls must alternate. Without that section or item
     * nothing changes.
     */
    fun applyExcludeAction(action: InclusionAction, menuItemContent: MenuItemContent) {
        val excludeAction = InclusionAction.EXCLUDE
        val sectionList = sections
        if (sectionList != null) {
            val sideSection = sectionList.firstOrNull { it.id == "3" } ?: return
            val sideItem = sideSection.itemGroups.first().items.firstOrNull {
                it.id == (if (action == excludeAction) "30000" else "30001")
            } ?: return
            menuItemContent.id = sideItem.id
            if (action == excludeAction) {
                hasSelectedReward = false
                val calories = uiModel.calories
                calories.value = calories.value - menuItemContent.calories
                uiModel.price -= menuItemContent.price
                return
            }
            hasSelectedReward = true
            val calories = uiModel.calories
            calories.value = calories.value + menuItemContent.calories
            uiModel.price += menuItemContent.price
        }
    }

    /**
     * Adds or subtracts the calories of one change. In sections that average calories, a
     * single-unit change swaps the earlier average for the current one and a quantity-based change
     * does nothing; elsewhere ADD adds quantity times calories (quantity based) or one unit's
     * calories, and any other action subtracts one unit's. An item found in no section takes the
     * non-average path. Example (average, ADD): after adding a 600-calorie unit, 3 units total
     * 1200, so the earlier average round(600 / 2) = 300 gives way to 400 and calories rise by 100.
     */
    fun updateRewardCount(item: MenuItemContent, isQuantityBased: Boolean) {
        val addAction = ItemAction.ADD
        val sectionList = sections
        if (sectionList != null) {
            val section = findSectionContainingItem(item.id, sectionList)
            if (section != null && section.usesAverageCalories) {
                if (!isQuantityBased) {
                    // Replace the previous average with the current one
                    val selectedCount = countSelectedItems(section)
                    val totalCalories = sumSelectedPrice(section)
                    // The counts are read after the change, so ADD takes the item out to find the
                    // earlier average and any other action puts it back; a single unit left after
                    // an ADD means the earlier average was 0.
                    val previousAverage = if (item.action == addAction) {
                        if (selectedCount > 1) Math.round((totalCalories - item.calories).toFloat() / (selectedCount - 1)) else 0
                    } else {
                        Math.round((item.calories + totalCalories).toFloat() / (selectedCount + 1))
                    }
                    val currentAverage = if (selectedCount > 0) Math.round(totalCalories.toFloat() / selectedCount) else 0
                    val calories = uiModel.calories
                    calories.value = calories.value - previousAverage
                    val updatedCalories = uiModel.calories
                    updatedCalories.value = updatedCalories.value + currentAverage
                }
            } else if (item.action == addAction) {
                val calories = uiModel.calories
                val current = calories.value
                val added = if (isQuantityBased) item.quantity.value * item.calories else item.calories
                calories.value = current + added
            } else {
                val calories = uiModel.calories
                calories.value = calories.value - item.calories
            }
        }
    }

    /** The builder's screen state, as the first commit's quantity counter reads it (app.menu.ui.QuantitySelector). */
    fun state(): MenuBuilderUIModel = uiModelState.value

    /** Set by the first commit's quantity counter on each tap (app.ui.lambdas2.CounterClickLambda). */
    var hasRewardsApplied = false

    /**
     * The first commit's ingredient selection handler (app.ui.lambdas2.IngredientSelectionHandler kind 0) hands in the
     * menu's item (menu.MenuItemContent); the builder's option of the same id takes its quantity and goes through
     * [updateItemSelection]. An id that no section holds changes nothing.
     */
    fun addItemToSection(item: menu.MenuItemContent, contentAddType: ContentAddType, sectionId: String) {
        val sectionList = sections ?: return
        // The section with the given id is tried first; only when none matches is the first
        // non-POPULAR section holding the item used.
        val section = sectionList.firstOrNull { it.id == sectionId } ?: findSectionContainingItem(item.id, sectionList) ?: return
        val option = findItemInSection(item.id, section) ?: return
        option.quantity.value = item.qty.value
        updateItemSelection(option, contentAddType, section.id)
    }
}
