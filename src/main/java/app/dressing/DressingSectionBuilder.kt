/*
 * Turns menu groups into observable section and item models for a menu builder, and keeps their
 * quantities and requirement hints in step with a cart. buildSections walks groups and subgroups
 * in sort order and hands each subgroup's options to mapToItems. It can also put a POPULAR section
 * first, holding the same item objects as the sections they came from, so a quantity change shows
 * in both places. For each option, mapToItems derives two pre-modifier lists, placements and
 * amounts, and buildDressingLabel turns their selection flags into the item's description. After
 * building, applyQuantities and updateSectionStates copy cart quantities and stock onto the items,
 * then recompute max-reached flags and hint states from the totals that sumSelectedQuantity
 * returns.
 */
package app.dressing

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.cart3.CartIngredient
import app.cart3.CartItemUIModel
import com.welriro.welriro.android.app.R
import menu.DressingInfo
import menu.Group
import menu.ItemControlType
import menu.MenuBuilderUiModel
import menu.MenuItemContent
import menu.MenuItemContentSection
import menu.MenuItemContentSubSection
import menu.MenuOption
import menu.PreModifierGroup
import menu.RequirementState
import menumapper.MenuDataMapper

/**
 * Converts menu group data into MenuItemContentSection UI models.
 */
class DressingSectionBuilder(context: Context) : MenuDataMapper(context) {

    /**
     * Builds one section per group and one subsection per subgroup, each sorted ascending by
     * sortOrder, and adds the popular section at index 0 when asked. A null groups list yields an
     * empty list, or only a popular section if one qualifies.
     */
    fun buildSections(
        groups: List<Group>?,
        includePopular: Boolean,
        cartItem: CartItemUIModel?,
    ): ArrayList<MenuItemContentSection> {
        val existingList = ArrayList<MenuItemContentSection>()

        groups?.sortedBy { it.sortOrder }?.forEach { group ->
            val subGroups = group.subGroups
            val groupId = group.id
            val preModifierGroup = group.preModifierGroup
            // A null freeItems counts as 0. With 0 free items, maxQtyReached is true, and
            // mapToItems uses that value as each item's initial canDisplay.
            val freeItems = group.freeItems ?: 0
            val subSections = ArrayList<MenuItemContentSubSection>()

            // Options in the group with id "3" start at quantity 1 through defaultQty. Options in
            // all other groups start at 0 unless they are pre-checked or found in the cart.
            subGroups?.sortedBy { it.sortOrder }?.forEach { subGroup ->
                val itemList = mapToItems(
                    subGroup.options,
                    preModifierGroup = preModifierGroup,
                    maxQtyReached = freeItems == 0,
                    defaultQty = if (groupId == "3") 1 else 0,
                    cartItem = cartItem,
                )
                subSections.add(
                    MenuItemContentSubSection(
                        title = subGroup.name ?: "",
                        menuItemContents = itemList,
                        description = subGroup.description ?: "",
                    )
                )
            }

            // Both hint and hintType check min greater than 0, so a new section shows the required
            // label exactly when it is marked REQUIRED. preCheckedCount counts pre-checked options
            // whether or not they are in stock.
            existingList.add(
                MenuItemContentSection(
                    id = groupId ?: "",
                    title = group.name ?: "",
                    hint = buildRequiredLabel(group),
                    menuItemContentSubSections = subSections,
                    hasIngredients = group.hasIngredients ?: false,
                    subTitle = group.description ?: "",
                    minQty = group.min ?: 0,
                    maxQty = group.max ?: 0,
                    hintType = mutableStateOf(
                        if ((group.min ?: 0) > 0) RequirementState.REQUIRED
                        else RequirementState.NONE
                    ),
                    freeItemsCnt = freeItems,
                    price = group.bankDollars ?: 0,
                    sortOrder = group.sortOrder,
                    required = group.required ?: false,
                    hasAvgCalories = group.hasAvgCalories ?: false,
                    preModifier = preModifierGroup?.preModifiers,
                    preCheckedCount = subSections.flatMap { it.menuItemContents }.count { it.isDefault },
                )
            )
        }

        // Only sections with hasIngredients contribute, and only items with a non-null
        // popularAddSortOrder are taken.
        if (includePopular) {
            val popularList = SnapshotStateList<MenuItemContent>()
            existingList.forEach { section ->
                if (section.hasIngredients) {
                    section.menuItemContentSubSections.forEach { subSection ->
                        popularList.addAll(subSection.menuItemContents.filter { it.popularAddSortOrder != null })
                    }
                }
            }
            if (popularList.isNotEmpty()) {
                // Items are ordered ascending by popularAddSortOrder, across all sections. For
                // example, values 3 from one section and 1 from another put the second item first.
                if (popularList.size > 1) popularList.sortBy { item -> item.popularAddSortOrder }
                // The popular section gets an empty id and a single untitled subsection. It is
                // added only when at least one item qualifies.
                existingList.add(
                    0,
                    MenuItemContentSection(
                        id = "",
                        title = "POPULAR",
                        hint = mutableStateOf(""),
                        menuItemContentSubSections = listOf(
                            MenuItemContentSubSection(menuItemContents = popularList)
                        ),
                        hasIngredients = true,
                    )
                )
            }
        }

        return existingList
    }

    /**
     * A group with min 2 gets the required_format resource filled with 2. A null or non-positive
     * min gives an empty label.
     */
    private fun buildRequiredLabel(group: Group): MutableState<String> {
        return if ((group.min ?: 0) > 0) {
            mutableStateOf(String.format(context.getString(R.string.required_format), group.min))
        } else {
            mutableStateOf("")
        }
    }

    companion object {

        /**
         * Builds the lowercase description from the first selected placement and the selected
         * amount that belongs to it. For example, placement "Side" with amount "Regular" gives
         * "side • regular". If no placement is selected or the list is null, the result is an
         * empty string.
         */
        fun buildDressingLabel(
            preModifierList: List<DressingInfo>?,
            preModifierList1: List<DressingInfo>?,
        ): String {
            var title = ""
            if (preModifierList != null) {
                val titleCapital = preModifierList.firstOrNull { item -> item.isSelected.value }
                if (titleCapital != null) {
                    title = titleCapital.title ?: ""
                    if (preModifierList1 != null) {
                        // Only amounts whose id appears in the chosen placement's amountOptions
                        // are considered, and the first selected one among them wins.
                        val preModifierList1 =
                            preModifierList1.filter { option -> titleCapital.amountOptions?.contains(option.id) == true }
                                .firstOrNull { item -> item.isSelected.value }
                        if (preModifierList1 != null) {
                            val title1 = preModifierList1.title
                            if (title1 != null && title1 != title) {
                                val splitDressingName = listOf("base", "top")
                                // An amount named "base" or "top" (case and surrounding spaces
                                // ignored) adds nothing to the label. An amount with the same
                                // title as the placement also adds nothing.
                                val cap = title1.trim().lowercase()
                                title =
                                    if (splitDressingName.contains(cap)) title
                                    else "$title • $title1"
                            }
                        }
                    }
                    title = title.lowercase()
                }
            }
            return title
        }

        /**
         * Produces one item per option, sorted by sortOrder. Each item's quantity, control type,
         * tag, dressing lists and label come from the option, the shared preModifierGroup and the
         * optional cart item.
         */
        fun mapToItems(
            preModifierList: List<MenuOption>?,
            controlType: ItemControlType = ItemControlType.NONE,
            preModifierGroup: PreModifierGroup? = null,
            maxQtyReached: Boolean = true,
            defaultQty: Int = 0,
            cartItem: CartItemUIModel? = null,
        ): SnapshotStateList<MenuItemContent> {
            val itemList = SnapshotStateList<MenuItemContent>()

            preModifierList?.sortedBy { it.sortOrder }?.forEach { preModifier ->
                val highlights = when {
                    // recommended takes priority over featured. An option with neither flag gets
                    // an empty tag and 0 for both color values.
                    preModifier.recommended == true ->
                        Triple("RECOMMENDED", R.color.charcoal, R.color.container_recommended)
                    preModifier.featured == true ->
                        Triple("FEATURED", R.color.charcoal, R.color.container_featured)
                    else -> Triple("", 0, 0)
                }

                // A cart line matches an option by id, and only the first match is used.
                val cartIngredient = cartItem?.ingredientOptionList?.firstOrNull { item -> item.id == preModifier.id }

                val preMod = preModifier.name?.lowercase()?.trim()
                // An option named "no dressing" (case and surrounding spaces ignored) gets no
                // placement or amount lists, an empty label and hasMoreOption false.
                val isValueNoDressing = preMod == "no dressing"

                var preModifierListDisplay: List<DressingInfo>? = null
                var preModifierListDisplay1: List<DressingInfo>? = null

                if (!isValueNoDressing) {
                    var amountOptionsMap = LinkedHashMap<String, MutableList<String>>()

                    // Placements come from the pre-modifiers in reverse order, so the last
                    // pre-modifier's placement is the one that starts selected. The name is cut
                    // before the first "-" only when it contains " - ", so "Mixed - Light" becomes
                    // "Mixed".
                    preModifierListDisplay = preModifierGroup?.preModifiers?.reversed()?.mapIndexed { index, mod ->
                        val modName = if (mod.preModifierName?.contains(" - ") == true)
                            mod.preModifierName?.substringBefore("-")?.trim()
                        else
                            mod.preModifierName

                        if (modName != null) {
                            // mapIndexed runs eagerly, so this map is complete before the map call
                            // below reads it. Each placement title collects the ids of every
                            // pre-modifier that shares it.
                            amountOptionsMap.getOrPut(modName) { mutableListOf() }.let { list ->
                                mod.preModifierId?.let { list.add(it) }
                            }
                        }
                        // distinctBy keeps the first entry for each title. The selected index 0
                        // entry is always first, so it survives. Example: names "Mixed - Light",
                        // "Mixed - Regular" and "Side - Regular" with ids 1, 2 and 3 give "Side"
                        // (selected, amountOptions [3]) and "Mixed" (amountOptions [2, 1]).
                        DressingInfo(
                            id = mod.preModifierId.toString(),
                            title = modName ?: "",
                            isSelected = mutableStateOf(index == 0),
                        )
                    }?.distinctBy { item -> item.title }?.map { item ->
                        item.copy(amountOptions = amountOptionsMap[item.title]?.distinct())
                    }

                    val skipSections = setOf("20004", "20005", "20006")

                    // The map is rebuilt from scratch here, keyed the same way but in the original
                    // order, so it can group the amount entries by placement.
                    amountOptionsMap = LinkedHashMap<String, MutableList<String>>()

                    // Amounts keep the original order, one entry per pre-modifier, and none is
                    // selected yet. Their title is the text after the first "-", so "Mixed -
                    // Light" gives "Light", and a name without " - " is used whole.
                    preModifierListDisplay1 = preModifierGroup?.preModifiers?.mapIndexed { _, mod ->
                        var modName = mod.preModifierName
                        var modValueName = mod.preModifierName

                        if (modName?.contains(" - ") == true) {
                            modName = modName.substringBefore("-").trim()
                            modValueName = modValueName?.substringAfter("-", modValueName)?.trim()
                        }
                        if (modName != null) {
                            amountOptionsMap.getOrPut(modName) { mutableListOf() }.let { list ->
                                list.add(mod.preModifierId.toString())
                            }
                        }
                        DressingInfo(
                            id = mod.preModifierId.toString(),
                            title = modValueName ?: "",
                            isSelected = mutableStateOf(false),
                        )
                    }

                    // Preselect the middle amount option of each dressing
                    amountOptionsMap.keys.forEach { key ->
                        preModifierListDisplay1?.filter {
                            amountOptionsMap[key]?.contains(it.id) == true
                        }?.also {
                            // With an odd number of amounts the middle one is chosen: 3 options
                            // give index 1. With an even number the first is chosen. Every key has
                            // at least one matching entry, because its values are copied from
                            // these same ids.
                            val defaultIndex = if (it.size % 2 != 0) it.size / 2 else 0
                            it[defaultIndex].isSelected.value = true
                        }
                    }
                }

                // Determine initial ItemControlType
                val inStock = preModifier.inStock == true
                // An out-of-stock option always gets NONE, whatever controlType the caller passed.
                val qtySelector: ItemControlType = if (inStock) controlType else ItemControlType.NONE

                // A cart quantity wins over everything else. Next, a positive defaultQty applies
                // even to an out-of-stock option. A pre-checked option counts as 1 only when it is
                // in stock.
                val effectiveDefault = cartIngredient?.qty ?: when {
                    defaultQty > 0 -> defaultQty
                    preModifier.preChecked == true && preModifier.inStock == true -> 1
                    else -> 0
                }

                // hasMoreOption needs the option to be in stock and the group to have more than
                // one pre-modifier. The option's price seeds both price and displayPrice, and any
                // reward ids from the cart line are appended to the new item.
                itemList.add(
                    MenuItemContent(
                        id = preModifier.id.orEmpty(),
                        name = preModifier.name.orEmpty(),
                        description = buildDressingLabel(preModifierListDisplay, preModifierListDisplay1),
                        image = preModifier.image.orEmpty(),
                        actionType = mutableStateOf(qtySelector),
                        qty = mutableIntStateOf(effectiveDefault),
                        calories = preModifier.calories?.toInt() ?: 0,
                        dressingPlacements = preModifierListDisplay,
                        dressingAmounts = preModifierListDisplay1,
                        hasMoreOption =
                            preMod != "no dressing"
                                && preModifier.inStock == true
                                && (preModifierGroup?.preModifiers?.count() ?: 0) > 1,
                        tag = highlights.first,
                        tagColor = highlights.second,
                        tagBgColor = highlights.third,
                        inStock = preModifier.inStock == true,
                        price = preModifier.price ?: 0,
                        canDisplay = mutableStateOf(maxQtyReached),
                        sortOrder = preModifier.sortOrder ?: 0,
                        popularAddSortOrder = preModifier.popularAddSortOrder,
                        isDefault = preModifier.preChecked == true,
                        canDisplayCalorie = preModifier.calories != null,
                        displayPrice = mutableIntStateOf(preModifier.price ?: 0),
                    ).also { content ->
                        cartIngredient?.appliedRewardsIds?.let { content.appliedRewardsIds.addAll(it) }
                    }
                )
            }
            return itemList
        }

        /**
         * Adds up the quantities of in-stock items across every subsection, so out-of-stock items
         * never count toward min or max.
         */
        fun sumSelectedQuantity(menuItemContentSection: MenuItemContentSection): Int {
            var count = 0
            menuItemContentSection.menuItemContentSubSections.forEach { subSection ->
                subSection.menuItemContents.filter { it.inStock }.forEach {
                    count += it.qty.value
                }
            }
            return count
        }

        /**
         * Does the same as sumSelectedQuantity for a flat list and returns the total as text, for
         * example "3".
         */
        fun totalSelectedCount(itemList: SnapshotStateList<MenuItemContent>): String {
            var count = 0
            itemList.filter { it.inStock }.forEach {
                count += it.qty.value
            }
            return count.toString()
        }

        /**
         * Copies each item's quantity from the first cart line with the same id. When isExisting
         * is false, the stock flag is copied from the cart as well.
         */
        fun applyQuantities(
            existingList: ArrayList<MenuItemContentSection>,
            cartIngredientList: List<CartIngredient>,
            isExisting: Boolean,
        ) {
            existingList.forEach { section ->
                section.menuItemContentSubSections.forEach { subSection ->
                    subSection.menuItemContents.forEach { content ->
                        val cartIngredient = cartIngredientList
                            .firstOrNull { item -> item.id == content.id }

                        var dataFound = false
                        cartIngredient?.qty?.let { value ->
                            content.qty.value = value
                            if (isExisting.not()) content.inStock = cartIngredient.inStock
                            // An item that is out of stock in a section where isUnfilledOptional
                            // holds is reset to 0 even though the cart holds a quantity.
                            if (content.inStock.not() && isUnfilledOptional(section)) {
                                content.qty.value = 0
                            }
                            dataFound = true
                        }

                        // A missing match, or a cart line with a null qty, resets the item to 0.
                        // The exception is the section with id "3", which keeps its current
                        // quantity, such as the default 1 from buildSections.
                        if (dataFound.not() && section.id != "3") {
                            content.qty.value = 0
                        }
                    }
                }
            }
        }

        /**
         * Only required sections are processed, and only their first subsection is matched against
         * the cart. Every required section therefore needs at least one subsection, because
         * first() throws NoSuchElementException on an empty list.
         */
        fun updateSectionStates(
            builder: MenuBuilderUiModel,
            cartIngredientList: List<CartIngredient>,
            isExisting: Boolean,
        ) {
            builder.menuItemContentSections.filter { it.required }.forEach { section ->
                cartIngredientList
                    .filter { item ->
                        section.menuItemContentSubSections
                            .first().menuItemContents
                            .find { it.id == item.id } != null
                    }
                    .filter { it.id != null && it.qty != null }
                    .forEach { cartIngredient ->
                        val content = section.menuItemContentSubSections
                            .first().menuItemContents
                            .find { it.id == cartIngredient.id }
                        // The earlier filter removes cart lines with a null qty, so the non-null
                        // assertion below relies on that filter. An item left out of stock is set
                        // to 0 and keeps its control type.
                        content?.run {
                            if (isExisting.not()) this.inStock = cartIngredient.inStock
                            if (inStock) {
                                qty.value = cartIngredient.qty!!
                                actionType.value = ItemControlType.QTY
                            } else {
                                qty.value = 0
                            }
                        }
                    }

                val selectedQty = sumSelectedQuantity(section)
                // Example: with maxQty 2 and two in-stock items at qty 1, the total is 2, so the
                // section is full. A section with maxQty 0 is always treated as full.
                val maxReached = selectedQty >= section.maxQty
                section.menuItemContentSubSections
                    .first().menuItemContents
                    .forEach { item ->
                        item.takeIf { it.qty.value == 0 }?.run {
                            // When the section is full, items at quantity 0 are hidden, and they
                            // show again once it is not. Selected items stay visible either way.
                            canDisplay.value = maxReached.not()
                        }
                        item.isMaxQtyReached.value = maxReached
                    }

                // Sections with no minimum keep their current hintType. Otherwise, reaching the
                // minimum turns the hint into a tick, and dropping below it restores REQUIRED.
                if (section.minQty > 0) {
                    section.hintType.value = when (selectedQty >= section.minQty) {
                        true -> RequirementState.TICK_MARK
                        false -> RequirementState.REQUIRED
                    }
                }
            }
        }

        fun clearSectionQuantities(
            sections: List<MenuItemContentSection>?,
            itemsToUncheck: ArrayList<MenuItemContent>,
            selectedDressingSectionId: String,
        ) {
            // Sets to 0 every item in the section with the given id that shares an id with an
            // entry in itemsToUncheck. A null list or a missing section changes nothing.
            sections?.find { it.id == selectedDressingSectionId }?.let { dressingSection ->
                itemsToUncheck.forEach { item ->
                    dressingSection.menuItemContentSubSections.forEach { subSection ->
                        subSection.menuItemContents.find { it.id == item.id }?.qty?.value = 0
                    }
                }
            }
        }

        /**
         * True only for a required section that has no ingredients, has no pre-modifiers and does
         * not have id "3". applyQuantities uses this check to zero out-of-stock items.
         */
        fun isUnfilledOptional(section: MenuItemContentSection): Boolean {
            return section.required &&
                !section.hasIngredients &&
                section.id != "3" &&
                section.preModifier.isNullOrEmpty()
        }
    }
}
