package app.ui.lambdas2

import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import menu.MenuItemContent
import menu.MenuItemContentSection
import menu.MenuItemContentSubSection

// Resets an item's quantity, drops it from the section when needed, then reports it
class MenuItemBinder(
    private val viewModel: MenuBuilderViewModel,
    private val currentSection: MenuItemContentSection,
    private val isSectionValid: Boolean,
    private val contentVisibilitySyncer: (MenuItemContent, MenuItemContentSection) -> Any?
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val item = p1 as MenuItemContent
        // The quantity is reset even when the item stays in the section.
        item.qty.value = 0

        val section = currentSection

        // Unless the section is eligible and valid → remove item from first subsection
        if (!viewModel.isSectionEligible(section) || !isSectionValid) {
            // first() throws NoSuchElementException if the section has no subsections; only the
            // first subsection is searched.
            val subsection = section.menuItemContentSubSections.first()
            subsection.menuItemContents.remove(item)
        }

        // Delegate sync/callback
        contentVisibilitySyncer(item, section)

        return Unit
    }
}
