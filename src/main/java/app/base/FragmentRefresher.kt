/*
 * Composable wrapper that passes its stored timestamp and changed flag to the fragment's
 * applySystemBarsColor with the current composer.
 */
package app.base

import androidx.compose.runtime.Composable
import com.welriro.welriro.android.app.base.BaseFragment

class FragmentRefresher(private val fragment: BaseFragment, private val timestamp: Long, private val changed: Boolean) {

    @Composable
    operator fun invoke() {
        fragment.applySystemBarsColor(timestamp, changed, androidx.compose.runtime.currentComposer, 0)
    }

}
