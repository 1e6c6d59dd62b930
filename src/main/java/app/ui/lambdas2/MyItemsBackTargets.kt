package app.ui.lambdas2

import androidx.compose.runtime.toMutableStateList
import api.model.EventBus
import app.cart5.MenuViewModel2
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.util.animated

/*
 * What My Items' back (MyItemsFavoriteCoroutine, the version that fits the running fragment and view model) calls
 * and no file holds; written from its calls.
 */

/** The favourites shown, as the animated list the cart takes back with FAVOURITE_BACK_BUTTON (FavouriteBackHandler). */
val MenuViewModel2.itemsState get() = cartState.value.items.toMutableStateList().animated

/** An event posted on the bus with its items (a Pair, as the bus carries an event with data). */
suspend fun EventBus.sendWithItems(event: Any, items: Any?) = emit(event, items)

/** Leaves the screen shown for the one it was opened from. */
fun MainActivity.navigateBack() = navController.navigateUp()

/** The favourites and recent items loaded again, as the screen's retry loads them. */
fun MenuViewModel2.reload() = loadItemsWithNetworkCheck(1)
