/*
 * Handles removing one unit of a menu item while a menu is being built. It lowers the item's count
 * and mirrors that in every matching entry of the selected section, asks the view model to drop
 * the item, and closes the bottom sheet once nothing is pending. The counts are mutable states, so
 * any UI reading them sees the changes. Everything after the item update needs the builder to have
 * sections and a section whose id equals selectedSectionId; otherwise only the passed item
 * changes.
 */
package app.ui.lambdas2

import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import menu.ChangeKind
import menu.ContentAddType
import menu.MenuItemContent
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.snapshots.SnapshotStateList

class ListRemovalCallback : Lambda<Any?>, Function1<Any?, Any?>
{
    val builder: MenuBuilderViewModel
    val replace: Boolean
    val pending: SnapshotStateList<*>?
    val scope: CoroutineScope
    val navigator: androidx.compose.material.ModalBottomSheetState

    override fun invoke(item: Any?): Any?
    {
        val target = item as MenuItemContent
        val quantity = target.quantity
        // Lowers the passed item's own count by one and marks its change kind as REMOVE before the
        // section copies are touched.
        quantity.value = quantity.value - 1
        target.changeKind = ChangeKind.REMOVE

        val builder = builder
        val sections = builder.sections
        if (sections != null)
        {
            // Only the section matching selectedSectionId is searched; when none matches,
            // firstOrNull yields null and the rest is skipped.
            val section = sections.firstOrNull { it.id == builder.selectedSectionId }
            if (section != null)
            {
                for (subSection in section.subSections)
                {
                    // Every subsection is checked, and in each only the first item with the same
                    // id is decremented, so an item listed in three subsections drops by one in
                    // each of the three.
                    val match = subSection.items.firstOrNull { it.id == target.id }
                    if (match != null)
                    {
                        val matchQuantity = match.quantity
                        matchQuantity.value = matchQuantity.value - 1
                    }
                }

                // replace chooses between removing the item from the DRESSING type group and
                // removing it by the section's index within sections.
                if (replace)
                {
                    builder.removeFromType(target, ContentAddType.DRESSING, builder.selectedSectionId)
                }
                else
                {
                    builder.removeFromSection(target, sections.indexOf(section), section)
                }

                val pending = pending
                // The sheet is closed only when a pending list was supplied and is empty; a null
                // list never triggers CloseSheetJob.
                if (pending != null && pending.isEmpty())
                {
                    scope.launch(block = CloseSheetJob(navigator, null))
                }
            }
        }

        return Unit
    }

    /**
     * super(1) sets the arity expected of a Function1.
     */
    constructor(builder: MenuBuilderViewModel, replace: Boolean, pending: SnapshotStateList<*>?, scope: kotlinx.coroutines.CoroutineScope, navigator: androidx.compose.material.ModalBottomSheetState)
            : super(1)
    {
        this.builder = builder
        this.replace = replace
        this.pending = pending
        this.scope = scope
        this.navigator = navigator
    }
}
