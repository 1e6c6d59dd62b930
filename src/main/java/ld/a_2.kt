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
}
