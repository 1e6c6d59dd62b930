/**
 * Bridge: the shrunk name of an R8-merged class of library statics: y = Navigation.findNavController(view) (a
 * ComposeView's nav controller), K = RoundRect.isSimple (one corner radius for all four); the NavController members
 * the lowered code calls on y's result: o = navigate(id, args, options), r = popBackStack(), s = navigateUp(),
 * t = popBackStack(id, inclusive).
 */
package A0

import android.os.Bundle
import android.view.View
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.isSimple
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation

object r_2 {
    @JvmStatic
    fun y(view: View): NavController = Navigation.findNavController(view)

    @JvmStatic
    fun K(roundRect: RoundRect): Boolean = roundRect.isSimple
}

fun NavController.o(id: Int, args: Bundle?, options: NavOptions?) = navigate(id, args, options)

fun NavController.r(): Boolean = popBackStack()

fun NavController.s(): Boolean = navigateUp()

fun NavController.t(id: Int, inclusive: Boolean): Boolean = popBackStack(id, inclusive)
