/**
 * Bridge: the shrunk name of androidx.navigation.NavController (app/ui/lambdas2/FragmentEventHandler kind 8, a copy of
 * its pop step's test, and CheckoutActionLambda). m_2 is its private back-stack map (a destination's id to the saved
 * back stack's id); the nearest public form of it is the controller's saved state, whose two lists hold that map.
 * (app/bridge/UiHelpers.kt, out, names Glide's RequestManager so.)
 */
package app.navigation

import androidx.navigation.NavController

typealias P_2 = NavController

val NavController.m_2: Map<Int, String?>
    get() {
        val state = saveState() ?: return emptyMap()
        val ids = state.getIntArray("android-support-nav:controller:backStackDestIds") ?: return emptyMap()
        val stacks = state.getStringArrayList("android-support-nav:controller:backStackIds").orEmpty()
        return ids.indices.associate { ids[it] to stacks.getOrNull(it) }
    }
