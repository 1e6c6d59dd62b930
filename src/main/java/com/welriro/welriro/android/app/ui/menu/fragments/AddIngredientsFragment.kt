/*
 * Prepares the sections the add-ingredients screen edits, using the activity-scoped
 * MenuBuilderViewModel and the "AddContentType" argument. On a first creation it refreshes the
 * reward cache, stores deep copies of the current sections and UI model, and builds the list for
 * the content type. It then passes that list to updateMenuSelectionState and keeps it in
 * ingredientCopies. A re-creation that finds ingredientCopies set reuses that list and skips every
 * step of the first creation. The Compose root gets this fragment and reads its fields.
 */
package com.welriro.welriro.android.app.ui.menu.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import menumodel.MenuSection as MenuItemContentSection

class AddIngredientsFragment : BaseFragment() {

    /**
     * Scoped to the activity, so the dressing lists and copies it holds outlive this fragment and
     * are shared with the other menu fragments.
     */
    val viewModel: MenuBuilderViewModel by activityViewModels()
    fun getMenuBuilderViewModel() = viewModel

    var contentType: String? = null
    var ingredients: List<MenuItemContentSection>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made anew (a rotation): the copies chosen on so far stay, and the entry's steps are not taken again.
        if (savedInstanceState != null && viewModel.ingredientCopies != null) {
            contentType = arguments?.getString("AddContentType")
            ingredients = viewModel.ingredientCopies
            return
        }
        // Runs before the sections are copied below.
        getMenuBuilderViewModel().cacheRewardsState.invoke()

        // This list is originalSections; it is cleared and refilled with deep copies, so later
        // edits to sections do not reach it.
        val selectedVariationIds = getMenuBuilderViewModel().originalSections
        selectedVariationIds.clear()
        getMenuBuilderViewModel().sections?.forEach {
            selectedVariationIds.add(it.deepCopy())
        }
        getMenuBuilderViewModel().savedUiModel =
            getMenuBuilderViewModel().uiModel.deepCopy()

        contentType = arguments?.getString("AddContentType")
        val menuBuilderViewModel = getMenuBuilderViewModel()
        // A missing argument gives an empty list, not null.
        ingredients = when (contentType) {
            null -> emptyList()
            "DRESSING", "EDIT_DRESSING" -> {
                val dressingList = menuBuilderViewModel.dressingSections
                // Rebuild the per-subsection list only when it belongs to another section
                if (dressingList.isEmpty() || dressingList.last().id != menuBuilderViewModel.selectedSectionId) {
                    dressingList.clear()
                    val section = menuBuilderViewModel.sections
                        ?.firstOrNull { it.id == menuBuilderViewModel.selectedSectionId }
                    if (section != null) {
                        menuBuilderViewModel.selectedSectionLabel = section.subtitle
                        menuBuilderViewModel.selectedSectionName = section.title
                        for (subSection in section.itemGroups) {
                            dressingList.add(
                                MenuItemContentSection(
                                    section.id, section.title, mutableStateOf(""), listOf(subSection),
                                    subtitle = section.subtitle
                                )
                            )
                        }
                        dressingList
                    } else {
                        // No section with the selected id leaves the list cleared and the result
                        // null.
                        null
                    }
                } else {
                    dressingList
                }
            }
            "EXTRA_DRESSING" -> {
                // The same steps as for dressing, but kept in a separate list, so dressing and
                // extra dressing for one section do not overwrite each other.
                val extraDressingList = menuBuilderViewModel.extraDressingSections
                if (extraDressingList.isEmpty() ||
                    extraDressingList.last().id != menuBuilderViewModel.selectedSectionId
                ) {
                    extraDressingList.clear()
                    val section = menuBuilderViewModel.sections
                        ?.firstOrNull { it.id == menuBuilderViewModel.selectedSectionId }
                    if (section != null) {
                        menuBuilderViewModel.selectedSectionLabel = section.subtitle
                        menuBuilderViewModel.selectedSectionName = section.title
                        for (subSection in section.itemGroups) {
                            extraDressingList.add(
                                MenuItemContentSection(
                                    section.id, section.title, mutableStateOf(""), listOf(subSection),
                                    subtitle = section.subtitle
                                )
                            )
                        }
                        extraDressingList
                    } else {
                        null
                    }
                } else {
                    extraDressingList
                }
            }
            "SWAP" -> {
                // Works on clones, so zeroing the swapped option does not touch the live sections.
                val clonedSections = menuBuilderViewModel.sections
                    ?.let { MenuBuilderViewModel.cloneSections(it) }
                if (clonedSections != null) {
                    val swapOption = menuBuilderViewModel.swapOption
                    if (swapOption != null) {
                        for (section in clonedSections) {
                            for (subSection in section.itemGroups) {
                                for (option in subSection.items) {
                                    if (option.id == swapOption.id) {
                                        option.quantity.value = 0
                                        menuBuilderViewModel.clearOptionRewards(option, section, clonedSections)
                                        // The counts are taken after the quantity is zeroed: a
                                        // section with 2 selected items, one of them the swap
                                        // option, updates with 1.
                                        MenuBuilderViewModel.updateItemRequirements(
                                            section, MenuBuilderViewModel.countSelectedItems(section)
                                        )
                                        MenuBuilderViewModel.updateTickMark(
                                            section, MenuBuilderViewModel.countSelectedItems(section)
                                        )
                                        MenuBuilderViewModel.updateRemainingCounts(
                                            section, MenuBuilderViewModel.sumSelectedQuantity(section)
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // Runs whenever cloning succeeded, even when there is no swap option.
                    menuBuilderViewModel.setRewardBannerText()
                }
                clonedSections
            }
            else -> {
                // Any other content type edits a clone of all sections.
                menuBuilderViewModel.sections?.let { MenuBuilderViewModel.cloneSections(it) }
            }
        }
        // May receive null, from the dressing branches or when sections is null.
        getMenuBuilderViewModel().updateMenuSelectionState(ingredients)
        // Kept for the re-creation path at the top of onCreate.
        viewModel.ingredientCopies = ingredients
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        return ComposeView(requireContext()).apply {
            setContent {
                // The root receives both this fragment and the ComposeView.
                AddIngredientsRoot(this@AddIngredientsFragment, this)
            }
        }
    }
}
