/**
 * Bridge: a shrunk static of navigation-compose that app/ui/lambdas2/FragmentEventHandler kind 10 hands a navigator and
 * a back-stack entry (nothing constructs that kind); taken as the public ComposeNavigator.onTransitionComplete, the
 * step that ends an entry's transition.
 */
package l2

import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

typealias o_2 = ComposeNavigator

fun l(navigator: ComposeNavigator, entry: NavBackStackEntry) = navigator.onTransitionComplete(entry)
