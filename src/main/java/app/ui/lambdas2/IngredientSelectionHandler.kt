/*
 * A three-argument callback whose kind picks the fragment type. Kind 0 adds an ingredient to a
 * section through AddIngredientsFragment's view model. Any other kind removes every reward applied
 * to a menu item through MenuBuilderFragment's shared view model.
 */
package app.ui.lambdas2

import app.cart5.RewardsViewModel
import menu.ContentAddType
import menu.MenuItemContent
import menu.MenuItemContentSection
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.menu.fragments.AddIngredientsFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuBuilderFragment

class IngredientSelectionHandler(
    val fragment: BaseFragment,
    val kind: Int
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val item = p1 as MenuItemContent
                val type = p2 as ContentAddType
                val section = p3 as String
                (fragment as AddIngredientsFragment).viewModel.addItemToSection(item, type, section)
            }
            else -> {
                val menuItem = p1 as MenuItemContent
                val activeSection = p2 as MenuItemContentSection
                val orderedItems = p3 as List<*>?

                val sharedViewModel = MenuBuilderFragment.getSharedViewModel(fragment as MenuBuilderFragment)
                val rewardsViewModel = sharedViewModel.rewardItems

                // Each applied reward id is cleared from the shared rewardItems first, and the id
                // list itself is emptied only after the loop, so the loop never walks a list that
                // is being cleared.
                for (id in menuItem.appliedRewardsIds) {
                    RewardsViewModel.clearItemById(id, rewardsViewModel)
                }
                menuItem.appliedRewardsIds.clear()
            }
        }
    }
}
