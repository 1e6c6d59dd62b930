/*
 * Reapplies a cart item's saved state to the menu builder's two section trees,
 * menuUiModel.menuItemContentSections and menuSections, and then rebuilds the state derived from
 * them. The class is a function object, and invoke runs one fixed sequence of steps. It merges the
 * draft's applied reward ids into matching contents and replays out-of-stock quantities as
 * removals. It then restores dressing placement and amount choices, handles one special ingredient
 * and restores selections. Last, it takes either a recompute path or a refresh path, depending on
 * the refresh flag. All of this mutates the editor's shared fields in place (menuSections,
 * selectedDressings, rewardSelections, removedItems), and onDone runs at the end.
 */
package app.cart5

import androidx.lifecycle.viewModelScope
import app.cart3.CartIngredient
import app.cart3.CartItemUIModel
import app.dressing.CountComparator
import app.dressing.KeyComparator
import app.dressing.SortKeyComparator2
import app.dressing.ViewElevationComparator
import kotlinx.coroutines.launch
import menu.ChangeKind
import menu.ContentAddType
import menu.DressingInfo
import menu.MenuItemContent
import menu.MenuItemContentSection
import menu.MenuItemContentSubSection
import menu.RewardAction
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * draft is the cart item whose ingredients drive the restore, and fallback stands in for it when
 * draft is null. refresh picks the rebuild path, and onDone is called once the synchronous work
 * finishes; the refreshMenu coroutine launched on the refresh path is not awaited.
 */
class SectionRefresher(
    val editor: MenuBuilderViewModel,
    val draft: CartItemUIModel?,
    val refresh: Boolean,
    val fallback: CartItemUIModel?,
    val onDone: (() -> Unit)?
) : () -> Unit {
    /**
     * Steps run in a fixed order: rewards are merged before removals are replayed, and dressings
     * and selections are restored before either rebuild path reads quantities and defaults.
     */
    override fun invoke() {
        val h = editor
        val menuUi = h.menuUiModel
        val d1 = h.menuSections

        // Maps each draft ingredient id to its appliedRewardsIds. Ingredients with a null id are
        // skipped, and when an id repeats, the last ingredient's list wins.
        val map = LinkedHashMap<String, List<Int>>()
        val i = draft
        if (i != null) {
            i.ingredientOptionList?.forEach { b ->
                val id = b.id
                if (id != null) {
                    map[id] = b.appliedRewardsIds
                }
            }
        }

        // Adds the mapped reward ids to every content with the same id, skipping ids already
        // present. For example, a content holding [1] whose draft entry lists [1, 2] ends with [1,
        // 2].
        menuUi.menuItemContentSections.forEach { d: MenuItemContentSection ->
            d.menuItemContentSubSections.forEach { f: MenuItemContentSubSection ->
                val b = f.menuItemContents
                b.forEachIndexed { _, a: MenuItemContent ->
                    map[a.id]?.forEach { n: Int ->
                        if (!a.appliedRewardsIds.contains(n)) {
                            a.appliedRewardsIds.add(n)
                        }
                    }
                }
            }
        }
        // Same merge for menuSections. Nothing happens when menuSections is null.
        d1?.forEach { d: MenuItemContentSection ->
            d.menuItemContentSubSections.forEach { f: MenuItemContentSubSection ->
                val b = f.menuItemContents
                b.forEachIndexed { _, a: MenuItemContent ->
                    map[a.id]?.forEach { n: Int ->
                        if (!a.appliedRewardsIds.contains(n)) {
                            a.appliedRewardsIds.add(n)
                        }
                    }
                }
            }
        }
        // Report every unit of an item that is not in stock as removed, then restore its quantity
        menuUi.menuItemContentSections
            .forEach { d: MenuItemContentSection ->
                val firstSub = d.menuItemContentSubSections.firstOrNull() ?: return@forEach
                // A section with no subsections is skipped, and only the first subsection is
                // checked for out-of-stock items.
                val contents = firstSub.menuItemContents
                // For an out-of-stock item with qty 2, the loop sets qty to 1 and calls
                // applyOptionRewards, then sets it to 0 and calls again. Afterwards qty goes back
                // to 2. When qty is 0 or less, the range is empty and nothing is reported.
                contents.forEachIndexed { idx: Int, a: MenuItemContent ->
                    if (!a.inStock) {
                        val f = a.qty
                        val q = f.value
                        for (z in 1..q) {
                            f.value--
                            a.quantityActionType = ChangeKind.REMOVE
                            // The whole menuSections list is passed along with the section, even
                            // while walking the menuUiModel tree.
                            h.applyOptionRewards(a, d, d1)
                        }
                        f.value = q
                    }
                }
            }
        // Same removal replay for menuSections, limited to the first subsection of each section.
        // It is skipped when menuSections is null.
        d1?.forEach { d: MenuItemContentSection ->
            val firstSub = d.menuItemContentSubSections.firstOrNull() ?: return@forEach
            val contents = firstSub.menuItemContents
            contents.forEachIndexed { idx: Int, a: MenuItemContent ->
                if (!a.inStock) {
                    val f = a.qty
                    val q = f.value
                    for (z in 1..q) {
                        f.value--
                        a.quantityActionType = ChangeKind.REMOVE
                        h.applyOptionRewards(a, d, d1)
                    }
                    f.value = q
                }
            }
        }
        // Runs once, after every removal in both trees has been reported.
        h.refreshRewardOptions()

        // selectedMenu is set to the draft, and becomes null when there is no draft.
        h.selectedMenu = i
        val k: CartItemUIModel? = fallback

        val currentSelection = i ?: k

        val u = h.selectedDressings
        val j = refresh
        // The same draft-else-fallback choice as currentSelection, used for the restore steps
        // below.
        val cartItem = i ?: k
        if (cartItem != null) {
            val d2 = h.menuSections
            val list = cartItem.ingredientOptionList

            // 1) Restore per-item dressing selections based on the cart ingredients
            if (d2 != null) {
                // The condition is true for any non-null preModifier whatever its size, so this
                // keeps exactly the sections whose preModifier is non-null.
                val dressSecs = d2.filter { d1: MenuItemContentSection ->
                    val q = d1.preModifier
                    (q != null && q.size <= 1) || (q != null && q.size > 1)
                }
                dressSecs.forEach { d1: MenuItemContentSection ->
                    val firstSub = d1.menuItemContentSubSections
                    // Walks every subsection of the section and touches only contents with a
                    // positive quantity.
                    firstSub.forEach { f: MenuItemContentSubSection ->
                        f.menuItemContents
                            .filter { m: MenuItemContent -> m.qty.value > 0 }
                            .forEach { menuItemContent: MenuItemContent ->
                                val groupIngredients = list?.filter { k: CartIngredient ->
                                    k.id == menuItemContent.id
                                }
                                groupIngredients?.forEach { b: CartIngredient ->
                                    val availablePlacements = menuItemContent.dressingPlacements
                                    var allowedIngredientIds: List<String>? = null
                                    if (availablePlacements != null) {
                                        // Selects the placement whose title equals the
                                        // ingredient's dressingPlacement and clears all others.
                                        // That placement's amountOptions becomes the allowed
                                        // amount ids. If several titles match, the last match's
                                        // options are used.
                                        availablePlacements.forEach { placement: DressingInfo ->
                                            val targetPlacement = placement.title
                                            val f = placement.isSelected
                                            if (targetPlacement == b.dressingPlacement) {
                                                f.value = true
                                                allowedIngredientIds = placement.amountOptions
                                            } else {
                                                f.value = false
                                            }
                                        }
                                    }
                                    var flag = true
                                    // Keeps only the amounts whose id is allowed. When no
                                    // placement matched, the allowed list stays null, options is
                                    // empty and flag stays true.
                                    val options = menuItemContent.dressingAmounts?.filter { amount: DressingInfo ->
                                        allowedIngredientIds?.contains(amount.id) ?: false
                                    }
                                    // Amounts outside the allowed set keep their previous
                                    // isSelected value.
                                    options?.forEach { amount: DressingInfo ->
                                        val targetAmount = amount.title
                                        val f = amount.isSelected
                                        val q = targetAmount == b.dressingAmount
                                        f.value = q
                                        if (q) flag = false
                                    }
                                    // flag is still true when no allowed amount's title matched
                                    // the ingredient's dressingAmount, so a default amount is
                                    // selected instead.
                                    if (flag) {
                                        val fallbackList = menuItemContent.dressingAmounts
                                        fallbackList?.let { k0 ->
                                            val nonEmpty = k0.isNotEmpty()
                                            if (nonEmpty) {
                                                // The middle entry is chosen for odd sizes and the
                                                // first for even sizes. A size of 3 gives index 1, a
                                                // size of 5 gives index 2, and a size of 4 gives
                                                // index 0.
                                                val mid = if (k0.size % 2 == 0) 0 else k0.size / 2
                                                val g = k0[mid]
                                                val f = g.isSelected
                                                f.value = true
                                            }
                                        }
                                    }
                                    // Stock status is copied from the cart ingredient before the
                                    // content is re-added through updateDressingItem.
                                    menuItemContent.inStock = b.inStock
                                    menuItemContent.quantityActionType = ChangeKind.ADD
                                    h.updateDressingItem(menuItemContent, d1)
                                }
                            }
                    }
                }
            }

            // 2) Optional global refresh mode
            if (j) {
                // refreshMenu(true) runs in the view model's scope, and the code below continues
                // without waiting for it.
                h.viewModelScope.launch {
                    h.refreshMenu(true)
                }
                // Drops out-of-stock contents from every selected-dressing list, in place.
                val entries = u.entries
                entries.forEach { h1 ->
                    h1.value.apply {
                        val keyOrFirst = h1.value.filter { z: MenuItemContent ->
                            !z.inStock
                        }
                        this.removeAll(keyOrFirst)
                    }
                }
            }

            // 3) With a fallback cart, look for ingredient 30001 or 30000; otherwise for one of group "3"
            val isFallback = k != null
            val list2 = list
            val b = list2?.firstOrNull { b: CartIngredient ->
                if (isFallback) {
                    val bId = b.id
                    bId == "30001" || bId == "30000"
                } else {
                    b.groupId == "3"
                }
            }

            // Looks up the matching content in the first subsection of menuSections' section "3".
            // When no section, subsection or content matches, nothing further happens.
            if (b != null) {
                val d3 = h.menuSections
                val menu3 = d3?.firstOrNull { d1: MenuItemContentSection ->
                    d1.id == "3"
                }
                val f3 = menu3?.menuItemContentSubSections?.firstOrNull()
                val contents = f3?.menuItemContents
                val q = contents?.firstOrNull { a: MenuItemContent ->
                    a.id == b.id
                }

                if (q != null) {
                    // The action is INCLUDE only for id "30001"; every other match, including
                    // "30000", gets EXCLUDE.
                    val action = if (q.id == "30001") RewardAction.INCLUDE else RewardAction.EXCLUDE
                    h.applyRewardAction(action, q)

                    val menu3b = h.menuUiModel.menuItemContentSections.firstOrNull { d1: MenuItemContentSection ->
                        d1.id == "3"
                    }
                    val f3b = menu3b?.menuItemContentSubSections?.firstOrNull()
                    val contents2 = f3b?.menuItemContents?.firstOrNull()
                    // Writes the matched id onto the first content of menuUiModel's section "3",
                    // so both trees carry the same id there.
                    contents2?.id = q.id
                }
            }
        }
        // Maps each draft ingredient id to whether any ingredient with that id is in stock.
        // Duplicates are ORed together, so [false, true] gives true.
        val map2 = LinkedHashMap<String, Boolean>()
        val cartItem2 = i
        if (cartItem2 != null) {
            cartItem2.ingredientOptionList?.forEach { b: CartIngredient ->
                val option2 = b.id
                if (option2 != null) {
                    map2[option2] = b.inStock || map2.getOrDefault(option2, false)
                }
            }
        }
        // Selections are restored in both trees, and only when the draft has at least one
        // ingredient with a non-null id.
        if (!map2.isEmpty()) {
            MenuBuilderViewModel.restoreSelections(h, map2, h.menuUiModel.menuItemContentSections)
            MenuBuilderViewModel.restoreSelections(h, map2, h.menuSections)
        }

        // Pick the active menu for main rebuild
        val k2 = currentSelection

        if (!j) {
            // Non-refresh path: if a section other than "3" has a selected item, recompute all section states
            val menuSections = h.menuSections
            if (menuSections != null) {
                var any: MenuItemContentSection? = null
                val currentMenu = menuSections
                val it = currentMenu.iterator()
                // Stops at the first section other than "3" that has a subsection holding an item
                // with a positive quantity. If there is none, no state is recomputed.
                while (it.hasNext()) {
                    val section = it.next()
                    val d: MenuItemContentSection = section
                    val predicate2: (MenuItemContent) -> Boolean = { c: MenuItemContent ->
                        c.qty.value > 0
                    }
                    val sub3 = d.menuItemContentSubSections.firstOrNull { sub: MenuItemContentSubSection ->
                        sub.menuItemContents.any(predicate2)
                    }
                    if (sub3 == null || d.id == "3") continue
                    any = section
                    break
                }
                val d1 = any
                if (d1 != null) {
                    // The discount is cleared before the per-section reward counts are rebuilt
                    // below.
                    h.menuUiModel.totalDiscount = 0

                    // Reset like the discount: 290 when the bowl and wrap names are equal, else 0.
                    val needAdjust = h.menuUiModel.bowlName == h.menuUiModel.wrapName
                    h.menuUiModel.bowlId.value = if (needAdjust) 290 else 0

                    val d3 = h.menuSections
                    if (d3 != null) {
                        d3.forEach { f: MenuItemContentSection ->
                            if (f.id != "3") {
                                // The selected count from countSelectedItems feeds both
                                // updateRequiredState and updateAvailability for every section
                                // except "3".
                                val selCount = MenuBuilderViewModel.countSelectedItems(f)
                                MenuBuilderViewModel.updateRequiredState(f, selCount)
                                MenuBuilderViewModel.updateAvailability(f, selCount)
                                h.applyPercentRewards(f)
                                f.menuItemContentSubSections.forEach { f: MenuItemContentSubSection ->
                                    val b = f.menuItemContents
                                    // Only in-stock items with a positive quantity are re-added to
                                    // the reward count. Out-of-stock selections are left out.
                                    b.forEachIndexed { f1: Int, a: MenuItemContent ->
                                        if (a.qty.value > 0 && a.inStock) {
                                            a.quantityActionType = ChangeKind.ADD
                                            h.updateRewardCount(a, true)
                                        }
                                    }
                                }
                                // Totals and limit flags are computed after the reward counts for
                                // the section are updated.
                                h.recalculateSectionTotals(f, false)
                                MenuBuilderViewModel.updateLimitFlags(f)
                            }
                        }
                    }
                }
            }
        } else {
            // Refresh path: rebuild selected lists and reward selections
            val rewardSel = h.rewardSelections
            // rewardSelections is rebuilt from scratch as (id, name, sortOrder) triples of default
            // contents. Sections without ingredients and the "POPULAR" section are skipped.
            rewardSel.clear()
            val d2 = h.menuSections
            d2?.let { d1: List<MenuItemContentSection> ->
                d1
                    .filter { d: MenuItemContentSection ->
                        d.hasIngredients && d.title != "POPULAR"
                    }
                    .forEach { d: MenuItemContentSection ->
                        d.menuItemContentSubSections.forEach { f: MenuItemContentSubSection ->
                            f.menuItemContents
                                .filter { m: MenuItemContent ->
                                    m.isDefault
                                }
                                .forEach { m: MenuItemContent ->
                                    val pair = Triple(m.id, m.name, m.sortOrder)
                                    rewardSel.add(pair)
                                }
                        }
                    }
            }
            // Resolves to the draft, else the fallback, so activeMenu is null only when neither
            // exists.
            val activeMenu = k2 ?: k
            val selectedNames = h.removedItems
            // removedItems is cleared and refilled with the names of default contents from every
            // section with a non-null preModifier.
            selectedNames.clear()
            val d3 = h.menuSections
            d3?.let { d1: List<MenuItemContentSection> ->
                d1
                    .filter { d: MenuItemContentSection ->
                        val q = d.preModifier
                        (q != null && q.size > 1) || (q != null && q.size <= 1)
                    }
                    .forEach { d: MenuItemContentSection ->
                        d.menuItemContentSubSections.forEach { f: MenuItemContentSubSection ->
                            f.menuItemContents
                                .filter { m: MenuItemContent ->
                                    m.isDefault
                                }
                                .forEach { m: MenuItemContent ->
                                    selectedNames.add(m.name)
                                    // Only with no draft and no fallback are in-stock defaults
                                    // added to selectedDressings, under their section id. They are
                                    // added as DRESSING when preModifier has more than one entry,
                                    // and as EXTRA_DRESSING otherwise.
                                    if (activeMenu == null && m.inStock) {
                                        m.quantityActionType = ChangeKind.ADD
                                        val exists = u.containsKey(d.id)
                                        val preModifier = d.preModifier
                                        val addType = if (preModifier != null && preModifier.size > 1)
                                            ContentAddType.DRESSING
                                        else
                                            ContentAddType.EXTRA_DRESSING
                                        val copy = h.copyItemForContent(m, addType)
                                        if (exists) {
                                            val lst = u[d.id]
                                            lst?.plusAssign(copy)
                                        } else {
                                            val seed = copy
                                            // The first copy for a section id seeds a new
                                            // SnapshotStateList, so Compose observes later changes
                                            // to it.
                                            val list = SnapshotStateList<MenuItemContent>()
                                            val seeded: SnapshotStateList<MenuItemContent> = list.apply {
                                                addAll(listOf(seed))
                                            }
                                            u[d.id] = seeded
                                        }
                                    }
                                }
                        }
                        // Both sorts are stable. The list ends ordered by KeyComparator(1), and
                        // ties keep the order SortKeyComparator2(0) gave them.
                        if (activeMenu == null) {
                            u[d.id]?.let { lst ->
                                if (lst.size > 1) {
                                    lst.sortWith(SortKeyComparator2(0))
                                }
                            }
                            u[d.id]?.let { lst ->
                                if (lst.size > 1) {
                                    lst.sortWith(KeyComparator(1))
                                }
                            }
                        }
                    }
            }

            // Both syncs run after removedItems and rewardSelections have been fully rebuilt.
            h.syncRemovedItems()

            h.syncRewardSelections()

            val d4 = h.menuSections
            // Required state and availability are recomputed for every section, including "3",
            // unlike the non-refresh path.
            d4?.forEach { d1: MenuItemContentSection ->
                val c = MenuBuilderViewModel.countSelectedItems(d1)
                MenuBuilderViewModel.updateRequiredState(d1, c)
                MenuBuilderViewModel.updateAvailability(d1, c)
            }

            h.updateIngredientsSection(ContentAddType.INGREDIENT)

            val outer = h.menuUiModel.menuItemContentSections
            outer.forEach { d1: MenuItemContentSection ->
                val d5 = h.menuSections
                // Pairs each UI section with the menuSections section of the same title. With no
                // match, arr2 stays empty and the subsection is left unchanged.
                val match = d5?.find { c: MenuItemContentSection ->
                    c.title == d1.title
                }
                d1.menuItemContentSubSections.forEachIndexed { f1: Int, f: MenuItemContentSubSection ->
                    val arr = ArrayList<MenuItemContent>()
                    val targetList = f.menuItemContents
                    val arr2 = ArrayList<MenuItemContent>()
                    // Copy each item with the applied rewards of its counterpart in every matching subsection
                    targetList.forEachIndexed { f: Int, a: MenuItemContent ->
                        match?.menuItemContentSubSections?.forEach { sub: MenuItemContentSubSection ->
                            val inner = sub.menuItemContents.firstOrNull { m: MenuItemContent ->
                                m.id == a.id
                            }
                            if (inner != null) {
                                // An item with counterparts in two subsections is copied twice. An
                                // item with no counterpart is left out of the rebuilt list.
                                val r: MenuItemContent = a.copy(appliedRewardsIds = inner.appliedRewardsIds)
                                arr2.add(r)
                            }
                        }
                    }
                    // Stable sorts again: ViewElevationComparator(2) decides the final order, and
                    // CountComparator(2) breaks its ties.
                    if (arr2.size > 1) {
                        arr2.sortWith(CountComparator(2))
                    }
                    if (arr2.size > 1) {
                        arr2.sortWith(ViewElevationComparator(2))
                    }
                    arr.addAll(arr2)
                    // The list is replaced only when at least one copy was made, so a subsection
                    // with no matches keeps its original items.
                    if (!arr.isEmpty()) {
                        targetList.clear()
                        targetList.addAll(arr)
                    }
                }
            }
            // Section totals are recomputed after every subsection list has been replaced.
            h.updateSectionTotals()
        }
        // Called on both paths, after all synchronous updates.
        this.onDone?.invoke()
    }
}
