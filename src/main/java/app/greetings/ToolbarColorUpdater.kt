/*
 * Snaps the color animation to 0, sets visibility from the mode, and then updates the app bar
 * colors.
 */
package app.greetings

import app.animation.ColorAnimatable
import app.home.AppBarColorState
import app.home2.HomeViewModel
import app.location.compose.IndexRepository
import com.welriro.welriro.android.app.R
import kotlinx.coroutines.CoroutineScope

class ToolbarColorUpdater
constructor(
    private val colorState: ColorAnimatable,
    private val visibilityState: IndexRepository,
    private val mode: Int,
    private val viewModel: HomeViewModel
) {

    suspend operator fun CoroutineScope.invoke() {
        colorState.snapTo(0f)
        // Mode 1 gives visibility 0, and any other mode gives 1.
        val v = if (mode == 1) 0 else 1
        visibilityState.setVisibility(v)
        // Mode 0 derives the color from the current tile count. Any other mode, including 1, sets
        // charcoal with the flag true.
        if (mode == 0) {
            viewModel.updateAppBarColor(viewModel.tileCount.value)
        } else {
            viewModel.appBarColors.value = AppBarColorState(
                R.color.charcoal,
                true
            )
        }
    }
}
