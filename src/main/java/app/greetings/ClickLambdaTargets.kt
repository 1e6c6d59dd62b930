package app.greetings

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** ClickLambda kind 2's block: the pager moved on a page (AutoScrollCoroutine.kt's autoScroll), launched on a click. */
class AutoScrollCoroutine(
    private val pagerState: PagerState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = autoScroll(pagerState)
}
