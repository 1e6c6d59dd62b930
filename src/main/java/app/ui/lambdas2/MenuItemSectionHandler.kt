/*
 * Handles a tap on an ingredient in a menu item section by passing it to the screen's add-content
 * callback. In the dressing and edit-dressing modes the section is selected first. In those modes
 * an added dressing that offers placement choices, or more than one amount, also marks the
 * dressing state and asks for the dressing step.
 */
package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import menu.AddIngredientScreenDto
import menu.ChangeKind
import menu.ContentAddType
import menu.MenuItemContent
import menu.MenuItemContentSection
import menu.MessageSeverity

class MenuItemSectionHandler(
    private val config: AddIngredientScreenDto,
    private val onDressingNeeded: () -> Unit,
    private val selectedDressing: MutableState<MessageSeverity>,
) : Lambda<Unit>(3), (MenuItemContent, Int, MenuItemContentSection) -> Unit {

    override fun invoke(menuItemContent: MenuItemContent, index: Int, section: MenuItemContentSection) {
        val addType = config.contentAddType
        val sectionId = section.id

        // Only these two modes select the section. Every other mode forwards the tap without
        // changing the selection.
        if (addType == ContentAddType.DRESSING || addType == ContentAddType.EDIT_DRESSING) {
            config.menuBuilderViewModel.selectSection(sectionId)
            config.onAddContentClick(menuItemContent, config.contentAddType, sectionId)

            if (menuItemContent.quantityActionType == ChangeKind.ADD) {
                // Names are lowercased and trimmed before the check, so " No Dressing " is
                // excluded. A null name gives null, which passes the check.
                val normalized = menuItemContent.name?.lowercase()?.trim()?.toString()
                if (normalized != "no dressing") {
                    val placements = menuItemContent.dressingPlacements
                    if (placements != null) {
                        // A null amount list counts as zero entries. The dressing therefore needs
                        // either a non-empty placement list or at least two amounts.
                        val hasExtraAmounts = (menuItemContent.dressingAmounts?.size ?: 0) > 1
                        if (placements.isNotEmpty() || hasExtraAmounts) {
                            selectedDressing.value = MessageSeverity.DRESSING
                            val name2 = menuItemContent.name?.lowercase()?.trim()?.toString()
                            if (name2 != "no dressing") {
                                onDressingNeeded()
                            }
                        }
                    }
                }
            }
        } else {
            config.onAddContentClick(menuItemContent, addType, sectionId)
        }
    }
}
