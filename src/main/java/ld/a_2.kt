/** Bridge: the shrunk name of a merged class (t = Spacer(modifier); O = FragmentGetContextFix.isFragmentGetContextFixDisabled). */
package ld

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun t(composer: Composer, modifier: Modifier) = runtime.ComposeUtils.spacer(composer, modifier)

    @JvmStatic
    fun O(context: Context): Boolean = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context)

    /** s = SnackbarHost(hostState, modifier, snackbar), lowered (default bit 1: no modifier; bit 2: the default snackbar). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun s(hostState: androidx.compose.material.SnackbarHostState, modifier: Modifier?, snackbar: Any?, composer: Composer, changed: Int, default: Int) =
        runtime.inComposition(composer) {
            val content = snackbar as? Function3<androidx.compose.material.SnackbarData, Composer, Int, Unit>
            androidx.compose.material.SnackbarHost(
                hostState, if (default and 2 == 0 && modifier != null) modifier else Modifier,
                if (default and 4 == 0 && content != null) ({ data -> content(data, androidx.compose.runtime.currentComposer, 0) })
                else ({ data -> androidx.compose.material.Snackbar(data) }),
            )
        }
}
