/** Bridge: the shrunk name of androidx.navigation.Navigation (y = findNavController of a view; s = NavController.popBackStack). */
package A0

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation

object r_2 {
    @JvmStatic
    fun y(view: View): NavController = Navigation.findNavController(view)
}

/** s(): back one screen. */
fun NavController.s() = popBackStack()
