package app.ui.common

import com.welriro.welriro.android.app.ui.menu.fragments.MenuItemsFragment

/**
 * The full menu's category tab chosen, kept as the menu view model's category, as the first commit's
 * MenuItemsFragment body hands it to the screen (ComposeContentLambda3 variant 0: `StateTrackingLambda(fragment, 3)`);
 * in no file, written from that call. Only that kind is called.
 */
class StateTrackingLambda(private val fragment: MenuItemsFragment, private val kind: Int) : (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.viewModel.categoryIndex = index
        // The screen is now for that category: made anew (a rotation), it opens there again, not at the one it was opened for.
        fragment.arguments?.putString(MenuItemsFragment.HOME_TILE_CATEGORY_ID, fragment.viewModel.menuState.categories.getOrNull(index)?.id)
    }
}
