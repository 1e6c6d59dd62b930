/*
 * Implements no-argument actions where kind picks how target is applied to payload. The kinds call
 * a menu item or string callback, launch a sheet action in a coroutine scope, pass a back stack
 * entry to a navigator state, or dispatch an event through a GreetingsFragment.
 */
package app.ui.lambdas2

import android.os.Bundle
import app.cart2.EventHandlerLambda
import app.ui.home.fragments.GreetingsFragment
import menu.MenuItemContent
import app.ui.options.OptionItem
import app.ui.sheet.SheetStateAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.navigation.NavigatorState
import androidx.navigation.NavBackStackEntry

class DispatchAction(
	val kind: Int,
	val target: Any?,
	val payload: Any?
) : () -> Unit {
	constructor(navigatorState: NavigatorState, entry: NavBackStackEntry, flag: Boolean) : this(3, navigatorState, entry)

	override operator fun invoke() {
		when(kind) {
			0 -> (target as (MenuItemContent) -> Unit)(payload as MenuItemContent)
			1 -> (target as (String) -> Unit)((payload as OptionItem).value)
			// launch returns at once and the sheet work runs later in that scope, so invoke does
			// not wait for it.
			2 -> (target as CoroutineScope).launch(block = SheetStateAction(payload as androidx.compose.material.ModalBottomSheetState))
			3 -> (target as NavigatorState).e(payload as NavBackStackEntry)
			else -> {
				val fragment = target as GreetingsFragment
				fragment.dispatcher().dispatch(EventHandlerLambda(6, fragment, payload as Bundle))
			}
		}
	}
}
