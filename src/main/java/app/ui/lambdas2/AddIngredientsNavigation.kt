/*
 * Prepares the menu builder's view model, then navigates from the menu builder to the
 * add-ingredients screen. The add type's enum name goes into the navigation bundle under
 * "AddContentType". For a swap with a known item, a copy of that item is stored as lastAddedItem
 * before navigation starts.
 */
package app.ui.lambdas2

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.menu.fragments.MenuBuilderFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import menu.ContentAddType
import menu.MenuItemContent
import menu.MenuItemContentSection

internal class AddIngredientsNavigation(
    private val fragment: MenuBuilderFragment,
    private val scope: CoroutineScope,
) {
    operator fun invoke(
        contentAddType: ContentAddType,
        itemState: MenuItemContent?,
        sectionState: MenuItemContentSection?,
    ) {
        fragment.builderViewModel.isInitialized = true
        // AddIndexCoroutine is launched only when indexState is non-null, and navigation goes
        // ahead without waiting for it.
        fragment.builderViewModel.indexState?.let {
            scope.launch {
                AddIndexCoroutine(it)()
            }
        }
        fragment.builderViewModel.run {
            // Only EDIT_DRESSING can be eligible, and only when the item name, lowercased and
            // trimmed, is not "no dressing"; a null item or name also gives true, since null
            // differs from that string.
            isSectionEligible =
                contentAddType == ContentAddType.EDIT_DRESSING &&
                    itemState
                        ?.name
                        ?.lowercase()
                        ?.trim() != "no dressing"
        }

        Bundle().apply {
            putString("AddContentType", contentAddType.toString())
            if (itemState != null && contentAddType == ContentAddType.SWAP)
                fragment.builderViewModel.lastAddedItem =
                    fragment.builderViewModel.copyItemForContent(itemState, contentAddType)
        }.let { fragment.findNavController().navigate(R.id.action_menuBuilderFragment_to_addIngredientsFragment, it, null) }

    }
}
