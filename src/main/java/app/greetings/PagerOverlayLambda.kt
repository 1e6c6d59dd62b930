/*
 * A restart callback for renderPagerOverlay. It holds every argument of the original call and
 * replays them, in the same order, whenever the composer recomposes this group.
 */
package app.greetings

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import app.home2.HomeViewModel

internal class PagerOverlayLambda(
    val viewModel: HomeViewModel,
    val page: Any,
    val modifier: Modifier,
    val state: State<*>,
    val onItemClick: Function1<Any, Unit>,
    val onPageChanged: Function1<Int?, Unit>,
    val progress: Animatable<Float, AnimationVector1D>,
    val animationsDisabled: MutableState<Boolean>,
    val spacing: Float,
    val content: Function1<Any?, Unit>,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        ignoredFlags: Int
    ) {
        // ignoredFlags is dropped. The flags passed on come from the captured changed value with
        // its low bit set, processed by updateChangedFlags.
        renderPagerOverlay(
            viewModel,
            page,
            modifier,
            state,
            onItemClick,
            onPageChanged,
            progress,
            animationsDisabled,
            spacing,
            content,
            composer,
            updateChangedFlags(changed or 0x1)
        )
    }
}
