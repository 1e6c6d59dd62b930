package app.choptdrop.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The Chopt Drop screen's load, launched in the view model's scope (ScreenEventLambda kind 13, ActionLambda kind 13):
 * the typed drop code looked up through the view model's own load. [completion] is the continuation slot of the
 * compiled suspend lambda (null when launched); [showSheet] is the flag the callers hand it, kept as given: the
 * running view model opens the drop's sheet from the server's answer itself.
 */
class LoadLocationCoroutine(
    private val viewModel: ChoptDropViewModel,
    private val completion: Continuation<*>?,
    private val showSheet: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadChoptDropData()
    }
}
