package menumapper

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.cart3.CartIngredient
import bag.BagItem
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import menu.Group
import menu.MenuItem2
import menu.MenuOption
import menumodel.ControlType
import menumodel.ItemModifier
import menumodel.MenuBuilderUIModel
import menumodel.MenuItemContent
import menumodel.MenuItemDetails
import menumodel.MenuItemGroup
import menumodel.MenuSection
import menumodel.OptionGroup
import menumodel.OptionList
import menumodel.SectionStatus
import menucommon.SectionTypes

/**
 * Maps a menu item's option groups into the menu builder's sections and items, and applies stored
 * choices to them. The builder's view model gets it as app.dressing.DressingSectionBuilder.
 */
open class MenuDataMapper(val context: Context) {

    /**
     * A menu item as the builder reads it. An ingredient group is chosen from freely; any other
     * group is a customisable choice within its limits.
     */
    fun mapDetails(item: MenuItem2, categoryId: String?, categoryName: String?): MenuItemDetails {
        return MenuItemDetails(
            productId = item.id,
            name = item.name,
            description = item.description,
            imageUrl = item.menuImage ?: item.largeImage,
            basePrice = item.price,
            categoryId = categoryId,
            categoryName = categoryName,
            productType = item.build,
            tags = item.tags,
            // The side is told by its options' ids: "30001" includes it, "30000" leaves it out. An
            // item without a side has it left out.
            selectedSide = if (item.groups?.firstOrNull { it.id == SectionTypes.SIDE }?.subGroups.orEmpty()
                    .flatMap { it.options.orEmpty() }.any { it.id == SIDE_ON && it.isSelected }) SIDE_ON else SIDE_OFF,
            sideOn = SIDE_ON,
            sideOff = SIDE_OFF,
            optionGroups = item.groups?.map { mapGroup(it) },
        )
    }

    private fun mapGroup(group: Group): OptionGroup {
        return OptionGroup(
            id = group.id,
            name = group.name,
            description = group.description,
            sortOrder = group.sortOrder,
            isCustomizable = group.hasIngredients != true,
            isIngredient = group.hasIngredients == true,
            minSelection = group.min,
            maxSelection = group.max,
            freeItemCount = group.freeItems,
            includedValue = group.bankDollars,
            usesAverageCalories = group.hasAvgCalories,
            optionLists = group.subGroups?.sortedBy { it.sortOrder?.toIntOrNull() }?.map { OptionList(it.name, it.options) },
        )
    }

    /**
     * One item per option, in the given order. A chosen option starts at its chosen quantity (at
     * least 1), any other at defaultQuantity. An item with a quantity shows controlType, one
     * without shows no control, and a sold-out option is unavailable.
     */
    fun mapItems(
        options: List<MenuOption>,
        controlType: ControlType = ControlType.QTY,
        layout: String? = null,
        defaultQuantity: Int = 0,
    ): SnapshotStateList<MenuItemContent> {
        val items = SnapshotStateList<MenuItemContent>()
        for (option in options) {
            val quantity = if (option.isSelected) maxOf(option.selectedQuantity, 1) else defaultQuantity
            val isAvailable = option.inStock != false
            items.add(
                MenuItemContent(
                    id = option.id ?: "",
                    name = option.name ?: "",
                    description = option.rolloverText ?: "",
                    imageUrl = option.image ?: "",
                    controlType = mutableStateOf(if (quantity > 0 && isAvailable) controlType else ControlType.NONE),
                    quantity = mutableStateOf(quantity),
                    calories = option.calories?.toIntOrNull() ?: 0,
                    modifiers = null,
                    extraModifiers = null,
                    hasMoreOptions = false,
                    tag = if (option.recommended == true) "RECOMMENDED" else if (option.featured == true) "FEATURED" else "",
                    tagColor = 0,
                    tagBgColor = 0,
                    isAvailable = isAvailable,
                    price = option.price ?: 0,
                    order = option.sortOrder,
                    layout = layout,
                )
            )
        }
        return items
    }

    /**
     * The working sections, one per group in sort order, each with one item group per option list.
     * With includePopular, a "POPULAR" section first holds the ingredient options that have a
     * popular order. The stored options of cartItem are applied last.
     */
    fun mapSections(groups: List<OptionGroup>?, includePopular: Boolean, cartItem: BagItem?): ArrayList<MenuSection> {
        val sections = ArrayList<MenuSection>()
        groups?.sortedWith(OptionGroupComparator())?.forEach { group ->
            val minSelection = group.minSelection ?: 0
            val itemGroups = group.optionLists.orEmpty().map { optionList ->
                MenuItemGroup(mapItems(optionList.options.orEmpty().sortedWith(IngredientOptionComparator()), ControlType.QTY, group.layout))
            }
            val section = MenuSection(
                id = group.id ?: "",
                title = group.name ?: "",
                statusText = mutableStateOf(if (minSelection > 0) requiredText(minSelection) else ""),
                itemGroups = itemGroups,
                canAddMore = mutableStateOf(true),
                minSelection = minSelection,
                maxSelection = group.maxSelection ?: Int.MAX_VALUE,
                status = mutableStateOf(if (minSelection > 0) SectionStatus.REQUIRED else SectionStatus.NONE),
                allowsCustomization = group.isCustomizable == true,
                isIngredient = group.isIngredient == true,
                sortOrder = group.sortOrder,
                subtitle = group.description ?: "",
                freeItemCount = group.freeItemCount ?: 0,
                includedValue = group.includedValue ?: 0,
                usesAverageCalories = group.usesAverageCalories == true,
            )
            if (minSelection > 0 && selectedCount(section) >= minSelection) section.status.value = SectionStatus.TICK_MARK
            sections.add(section)
        }
        if (includePopular) {
            val popular = SnapshotStateList<MenuItemContent>()
            val popularOrder = HashMap<String, Int>()
            groups?.filter { it.isIngredient == true }?.forEach { group ->
                group.optionLists?.forEach { list ->
                    list.options?.forEach { option -> option.popularAddSortOrder?.let { popularOrder[option.id ?: ""] = it } }
                }
            }
            // The popular section holds the same item objects as their own sections, so a change
            // in one shows in both.
            sections.filter { it.isIngredient }.forEach { section ->
                section.itemGroups.forEach { group -> popular.addAll(group.items.filter { popularOrder.containsKey(it.id) }) }
            }
            if (popular.isNotEmpty()) {
                popular.sortBy { popularOrder[it.id] }
                sections.add(0, MenuSection(id = "", title = "POPULAR", statusText = mutableStateOf(""),
                    itemGroups = listOf(MenuItemGroup(popular)), isIngredient = true))
            }
        }
        val options = cartItem?.options
        if (options != null) applyOptions(sections, options, true)
        return sections
    }

    /**
     * Sets each item to its stored quantity; an item not stored is cleared, except in the side
     * section. Unless isExisting, a stored option's stock comes from the store.
     */
    fun applyOptions(sections: List<MenuSection>, options: List<CartIngredient>, isExisting: Boolean) {
        for (section in sections) {
            for (group in section.itemGroups) {
                for (item in group.items) {
                    val stored = options.firstOrNull { it.id == item.id }
                    val quantity = stored?.qty
                    if (stored != null && quantity != null) {
                        if (!isExisting) item.isAvailable = stored.inStock
                        item.quantity.value = if (item.isAvailable) quantity else 0
                        stored.appliedRewardsIds?.let { item.rewardIds = it }
                    } else if (section.id != "3") {
                        item.quantity.value = 0
                    }
                    item.controlType.value = if (item.quantity.value > 0) ControlType.QTY else ControlType.NONE
                }
            }
            if (section.minSelection > 0) {
                section.status.value = if (selectedCount(section) >= section.minSelection) SectionStatus.TICK_MARK else SectionStatus.REQUIRED
            }
        }
    }

    fun applyOptionsToUiModel(model: MenuBuilderUIModel, options: List<CartIngredient>, isExisting: Boolean) {
        applyOptions(model.displaySections, options, isExisting)
    }

    /**
     * A dressing's text: the chosen placement's name, and the chosen amount after a " • " when
     * it differs, lower-cased ("ranch • light"). Nothing chosen gives "".
     */
    fun buildDescription(modifiers: List<ItemModifier>?, extraModifiers: List<ItemModifier>?): String {
        val placement = modifiers?.firstOrNull { it.selection.value } ?: return ""
        val amount = extraModifiers?.firstOrNull { it.selection.value }
        val text = if (amount != null && amount.name != placement.name) "${placement.name} • ${amount.name}" else placement.name
        return text.lowercase()
    }

    /** Clears the given items in the section of that id, so that an unavailable choice is not kept. */
    fun restoreUnavailableItems(sectionId: String, sections: List<MenuSection>?, unavailableItems: List<MenuItemContent>) {
        val section = sections?.firstOrNull { it.id == sectionId } ?: return
        for (unavailable in unavailableItems) {
            for (group in section.itemGroups) {
                group.items.firstOrNull { it.id == unavailable.id }?.quantity?.value = 0
            }
        }
    }

    fun copyModifiers(modifiers: List<ItemModifier>?): List<ItemModifier>? = MenuBuilderViewModel.copyMenuItems(modifiers)

    /** How many available items are chosen, counting quantities, as text. */
    fun formatCount(items: List<MenuItemContent>): String = items.filter { it.isAvailable }.sumOf { it.quantity.value }.toString()

    fun selectedCount(section: MenuSection): Int = MenuBuilderViewModel.countSelectedItems(section)

    fun isCustomizableSection(section: MenuSection): Boolean = MenuBuilderViewModel.isCustomizable(section)

    private fun requiredText(minSelection: Int): String = String.format(context.getString(R.string.required_format), minSelection)

    companion object {
        const val SIDE_ON = "30001"
        const val SIDE_OFF = "30000"
    }
}
