package app.ui.callbacks

import app.cart3.CartItemUIModel
import app.cart5.MenuViewModel2
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment

/*
 * What ActionDispatcher2's kinds read under names or in forms that the running classes hold under others, and
 * ParameterCasts, in no file; written from its calls.
 */

/** Kind 0: the scroll offset (positive once the content is scrolled). */
fun ContentStyle.d(): Int = value

/** Kind 3: My Items' view model, called by its getter's name. */
fun MyItemsFragment.getViewModel() = viewModel

/** Kind 3: the item a my-items sheet has chosen. */
val MenuViewModel2.selectedItemState get() = selectedAddress

/** Kind 3: My Items loads again when it shows next. */
var MyItemsFragment.needsReload: Boolean
    get() = shouldRefresh
    set(value) { shouldRefresh = value }

/** Kind 6: a cart line's content, its item's name. */
val CartItemUIModel.content get() = menuItemName

/** Kind 9: two ints packed in one long, the first in the high half (as an IntOffset packs x and y). */
fun ComposeUiUtils.packIntPair(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xFFFFFFFFL)

/** Kind 14: the value a request parameter's entry holds (null for none), read for each coil# key of the GIF decode. */
object ParameterCasts {
    fun checkCast(entry: Any?): Any? = (entry as coil.request.Parameters.Entry?)?.value
}
