/** Bridge: the shrunk name of androidx.activity.compose.LocalOnBackPressedDispatcherOwner (a = its current owner, or null). */
package f

import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composer

object n_2 {
    @JvmStatic
    fun a(composer: Composer): OnBackPressedDispatcherOwner? =
        runtime.inComposition(composer) { LocalOnBackPressedDispatcherOwner.current }
}
