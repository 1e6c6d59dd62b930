/*
 * Holds two menu-builder callbacks. MenuItemActionHandler checks required sections before
 * forwarding an add or edit: on the first unmet section it raises ERROR and calls onError,
 * otherwise it passes the type to callback. DressingPickHandler records the chosen primary
 * dressing, picks a compatible secondary choice and reports it, and then reports the primary
 * choice.
 */
package app.ui.lambdas2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import menu.ContentAddType
import menu.DressingInfo
import menu.MenuBuilderUiState
import menu.MenuItemContent
import menu.MessageSeverity

class MenuItemActionHandler(
    private val owner: MenuBuilderUiState,
    private val onError: () -> Unit,
    private val callback: (ContentAddType) -> Unit,
    private val errorState: MutableState<MessageSeverity>
) : (ContentAddType) -> Unit {

    override fun invoke(contentAddType: ContentAddType) {
        // Dressing edits only validate the sections matching the current query.
        val sections =
            if (contentAddType != ContentAddType.EDIT_DRESSING && contentAddType != ContentAddType.DRESSING) {
                owner.sections
            } else {
                owner.viewModel.menuItemContentSubSections
                    ?.filter { section -> section.id == owner.viewModel.searchQuery }
            }

        // Null sections become an empty list, so nothing is found unmet and callback runs.
        if (owner.viewModel.findFirstUnmetSection(sections ?: emptyList()) != null) {
            // The error state is set before onError runs.
            errorState.value = MessageSeverity.ERROR
            onError()
        } else {
            callback(contentAddType)
        }
    }
}

class DressingPickHandler(
    private val selected: Ref.ObjectRef<DressingInfo?>,
    private val content: MenuItemContent,
    private val onSelect: (DressingInfo, List<DressingInfo>?) -> Unit,
    private val selectedId: MutableState<String>,
    itemScope: LazyItemScope
) : (DressingInfo) -> Unit {

    override fun invoke(di: DressingInfo) {
        selectedId.value = di.id
        // If no primary choice has this id, selected becomes null, nothing is compatible and no
        // secondary choice is reported.
        selected.element = content.primaryChoices?.firstOrNull { it.id == selectedId.value }
        val secondary = content.secondaryChoices
        if (secondary != null) {
            // Only secondary choices linked to the selected primary choice are candidates.
            val compatible = secondary.filter { option ->
                selected.element?.linkedIds?.contains(option.id) == true
            }
            // A compatible choice that is already selected wins; otherwise the first compatible
            // one is used. For example, with compatible [b, c] and only c selected, c is reported.
            val picked = compatible.firstOrNull { it.isSelected.value }
            if (picked != null) {
                onSelect(picked, content.secondaryChoices)
            } else if (compatible.isNotEmpty()) {
                onSelect(compatible.first(), content.secondaryChoices)
            }
        }
        // The primary choice is always reported last, after any secondary choice.
        onSelect(di, content.primaryChoices)
    }
}
