package customize

import androidx.lifecycle.ViewModel
import customizemodels.CustomizeSection
import customizemodels.DressingMode
import customizemodels.SectionType

/**
 * The customize step of an item (app.ui.callbacks3.FragmentActionLambda mode 2 and
 * ScreenContentLambda mode 1): the item's sections, the one open and how it is opened.
 */
class CustomizeViewModel : ViewModel() {
    var menuSections: List<CustomizeSection>? = null
    var dressingMode = DressingMode.ADD_DRESSING
    var sectionIndex = 0
    var selectedSectionId: String? = null

    /** Opens [section] as a [type] step: it becomes the selected one and its index the current. */
    fun openSection(type: SectionType, section: CustomizeSection) {
        selectSection(section.id)
        menuSections?.indexOf(section)?.takeIf { it >= 0 }?.let { sectionIndex = it }
    }

    /** Picks options of the open section (app.ui.callbacks3.DismissCallback kind 2). */
    val selection = app.ui.customize.OptionSelection(this)

    fun selectSection(id: String) {
        selectedSectionId = id
    }

    companion object {
        /** The section of [sections] whose id is [sectionId], or null. */
        @JvmStatic
        fun findSection(sectionId: String, sections: List<CustomizeSection>): CustomizeSection? =
            sections.firstOrNull { it.id == sectionId }
    }
}
