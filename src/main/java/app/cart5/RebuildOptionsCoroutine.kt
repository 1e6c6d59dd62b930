/*
 * Rebuilds the dressing contents of menu sections from the owner's selected dressings, then
 * refreshes each section's quantity limits. For pickup, every section with a preModifier is
 * handled; otherwise only the one whose id equals searchQuery is. Each selection is labelled and
 * copied, the first subsection's list is emptied, and the copies are added to it. Totals, limit
 * flags, the change notice, availability and required state are then updated in that order.
 */
package app.cart5

import menu.ContentAddType
import menu.MenuItemContent

class RebuildOptionsCoroutine(private val owner: MenuBuilderViewModel, private val forPickup: Boolean) {
    operator fun invoke() {
        val sections = owner.getMenuUiModel().sections.filter { uiModel ->
            if (forPickup) {
                uiModel.preModifier != null
            } else {
                uiModel.id == owner.searchQuery && uiModel.preModifier != null
            }
        }

        sections.forEach { section ->

            // Rebuild the dressing options from the current selections
            val updatedItems = mutableListOf<MenuItemContent>()
            val selectedDressings = owner.selectedDressings[section.id]

            selectedDressings?.forEach { dressing ->
                val label = when (dressing.name?.lowercase()?.trim() != "no dressing") {
                    true -> {
                        owner.builder.buildDressingLabel(
                            dressing.dressingPlacements,
                            dressing.dressingAmounts
                        )

                    }

                    else -> {
                        ""
                    }
                }

                // Because sections were filtered on a non-null preModifier, a size of 2 or more
                // gives DRESSING and a size of 1 gives EXTRA_DRESSING.
                val enableComboType =
                    if (section.preModifier?.size ?: -1 > 1) ContentAddType.DRESSING else ContentAddType.EXTRA_DRESSING

                val updatedColorOption = owner.copyItemForContent(
                    dressing.apply {
                        description = label
                    },
                    enableComboType

                )
                updatedItems.add(updatedColorOption)
            }

            val existingItems =
                section.menuItemContentSubSections.first().menuItemContents
            // The list is emptied in place, so it is rebuilt only from the current selections.
            existingItems.removeIf(AcceptAllPredicate())
            // Add new selected dressing options
            updatedItems.forEach { newDressing ->
                val replaceItems =
                    existingItems.firstOrNull { it.id == newDressing.id }
                // Since the list was just emptied, a match exists only when an earlier selection
                // with the same id was already added in this loop. Its flags are then overwritten
                // index by index.
                if (replaceItems != null) {
                    newDressing.dressingAmounts?.forEachIndexed { index, it ->
                        replaceItems.dressingAmounts?.elementAtOrNull(index)?.isSelected?.value =
                            it.isSelected.value
                    }


                    newDressing.dressingPlacements?.forEachIndexed { index, it ->
                        replaceItems.dressingPlacements?.elementAtOrNull(index)?.isSelected?.value =
                            it.isSelected.value
                    }
                    // A quantity of zero or less removes the matched item instead of updating it.
                    if (newDressing.qty.value.toInt() > 0) {
                        replaceItems.qty.value = newDressing.qty.value
                    } else {
                        existingItems.remove(replaceItems)
                    }
                } else {
                    existingItems.add(newDressing)
                }
            }
            // Outside pickup, section quantities are cleared using only the non-excluded items and
            // searchQuery.
            if (!forPickup) owner.builder.clearSectionQuantities(
                owner.dressingSections,
                existingItems.filter { !it.isExcluded },
                owner.searchQuery
            )


            // Recalculate section totals
            owner.updateSectionTotals()

            val totalQuantity = owner.countSelectedItems(section)
            // A maxQty of zero or less means no limit. For example, with maxQty 3 and 3 selected,
            // isLimitReached becomes true and canAddItems false.
            val maxQty = section.maxQty.takeIf { it > 0 } ?: Int.MAX_VALUE
            val isLimitReached = totalQuantity >= maxQty
            section.canAddItems.value = totalQuantity < maxQty

            section.menuItemContentSubSections.first().menuItemContents.forEach {
                it.isMaxQtyReached.value = isLimitReached
            }

            owner.notifySectionsChanged()

            // Update selection summary & validation
            owner.updateAvailability(section, totalQuantity)
            owner.updateRequiredState(section, totalQuantity)
        }
    }

}
