/**
 * Bridge: the shrunk name of androidx.navigation.NavDestination (what `yb.a_2.W`, a destination's hierarchy, yields,
 * checked `is NavGraph` for a graph; i = its id, the key of the back-stack map and of a graph's start
 * destination).
 */
package app.navigation

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

typealias I_2 = NavDestination

val NavDestination.i: Int get() = id
