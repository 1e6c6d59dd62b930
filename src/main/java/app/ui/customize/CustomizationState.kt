package app.ui.customize

import customize.CustomizeViewModel

/** The customize step's state as DismissCallback kind 2 names it: the customize view model. */
typealias CustomizationState = CustomizeViewModel

/** The step the customize screen shows (DismissCallback kind 2 moves to DRESSING). */
typealias CustomizationStep = customizemodels.SectionType

/** One option of a section, as DismissCallback kind 2 names it. */
typealias OptionItem = customizemodels.SectionOption

/** Picks options of the open section by id. */
class OptionSelection(private val model: CustomizeViewModel) {
    /** Marks the option [id] of the selected section as chosen. */
    fun select(id: String) {
        val section = model.menuSections?.let { CustomizeViewModel.findSection(model.selectedSectionId ?: return, it) } ?: return
        section.options.firstOrNull { it.id == id }?.isSelected?.value = true
    }
}

