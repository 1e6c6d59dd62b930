/** Bridge: the shrunk name of androidx.core.view.ViewCompat (k = getTransitionName), as the fragment transitions' shared-element filter reads it (app/bridge/LambdaDispatcher kind 11). */
package G1

import android.view.View
import androidx.core.view.ViewCompat

object h0_2 {
    @JvmStatic
    fun k(view: View): String? = ViewCompat.getTransitionName(view)
}
