/**
 * Bridge: the shrunk name of an R8-merged class of library statics: y = Navigation.findNavController(view).
 * The controller's r = popBackStack().
 */
package A0

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation

object r_2 {
    @JvmStatic
    fun y(view: View): NavController = Navigation.findNavController(view)
}

fun NavController.r(): Boolean = popBackStack()
