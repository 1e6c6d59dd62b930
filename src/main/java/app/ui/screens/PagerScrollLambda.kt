package app.ui.screens

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Captures [pagerState] and [page]; launches in [scope] the coroutine that moves the pager to [page].
 */
class PagerScrollLambda(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val page: Int
) : () -> Unit {
    override fun invoke() {
        // Invoke cannot suspend, so the scroll runs in scope and invoke returns before it
        // finishes.
        scope.launch {
            app.ui.screens.PagerScrollCoroutine(pagerState, page)(this)
        }
    }
}
