/*
 * Reports the pager's current page when it differs from the last reported page, records it, and
 * resets progress for the new page.
 */
package app.greetings

import androidx.compose.runtime.MutableState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

@OptIn(ExperimentalPagerApi::class)
internal suspend fun trackPageChange(
    pagerState: PagerState,
    lastPage: MutableState<Int>,
    onPageChanged: Function1<Int?, Unit>,
    progress: Animatable<Float, AnimationVector1D>,
    animationsDisabled: MutableState<Boolean>
) {
    // While animations are disabled, page changes are neither reported nor recorded. The first
    // check after they are re-enabled therefore reports whatever page is current.
    if (pagerState.currentPage != lastPage.value && !animationsDisabled.value) {
        onPageChanged.invoke(pagerState.currentPage)
        lastPage.value = pagerState.currentPage
        // Snaps only when progress is non-zero, which avoids a needless suspend.
        if (progress.value != 0f) progress.snapTo(0f)
    }
}
