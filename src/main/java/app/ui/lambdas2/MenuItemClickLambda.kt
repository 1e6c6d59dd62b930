package app.ui.lambdas2

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.menu.fragments.MenuItemsFragment
import menu.CategoryType
import menu.MenuCategoryUiModel
import menu.MenuItemUIModel

/**
 * An item tapped in the full menu, as the first commit's MenuItemsFragment body hands it to the screen
 * (ComposeContentLambda3 variant 0: `MenuItemClickLambda(fragment, composeView)`); in no file, written from that
 * call. A simple item (a drink, a side) goes to the cart through the menu view model; any other opens in the
 * builder, which loads the item that its arguments name in the saved location's menu.
 */
class MenuItemClickLambda(
    private val fragment: MenuItemsFragment,
    private val composeView: ComposeView,
) : (MenuItemUIModel, MenuCategoryUiModel) -> Unit {
    override fun invoke(item: MenuItemUIModel, category: MenuCategoryUiModel) {
        if (category.type == CategoryType.SIMPLE_ITEM) {
            fragment.viewModel.addItemToCart(composeView.context, item, category)
        } else {
            val bundle = Bundle()
            bundle.putString("SelectedMenuItemId", item.id)
            bundle.putString("SelectedCategoryId", category.id)
            fragment.findNavController().navigate(R.id.itemBuilderFragment, bundle)
        }
    }
}
