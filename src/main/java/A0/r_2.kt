/** Bridge: the shrunk name of androidx.navigation.Navigation (y = findNavController of a view; s = NavController.popBackStack), merged with accompanist-insets' rememberInsetsPaddingValues. */
package A0

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation

object r_2 {
    @JvmStatic
    fun y(view: View): NavController = Navigation.findNavController(view)

    /** accompanist-insets' rememberInsetsPaddingValues(insets) with every default (its mangled name; InsetsPaddingModifier pads by the IME and navigation bars). */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun rememberInsetsPaddingValues_s2pLCVw(insets: com.google.accompanist.insets.Insets, composer: androidx.compose.runtime.Composer): androidx.compose.foundation.layout.PaddingValues =
        runtime.inComposition(composer) { com.google.accompanist.insets.rememberInsetsPaddingValues(insets) }
}

/** s(): back one screen. */
fun NavController.s() = popBackStack()

/** The other NavController members the lowered handlers call on y's result: o = navigate(id, args, options), r = popBackStack(), t = popBackStack(id, inclusive). */
fun NavController.o(id: Int, args: android.os.Bundle?, options: androidx.navigation.NavOptions?) = navigate(id, args, options)

fun NavController.r(): Boolean = popBackStack()

fun NavController.t(id: Int, inclusive: Boolean): Boolean = popBackStack(id, inclusive)

/** l(): the entry under the current one (previousBackStackEntry), whose saved state a list screen fills before it goes back. */
fun NavController.l(): androidx.navigation.NavBackStackEntry? = previousBackStackEntry
