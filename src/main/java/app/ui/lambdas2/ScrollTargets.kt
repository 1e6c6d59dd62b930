package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import app.ui.callbacks.ContentStyle
import app.ui.screens.FetchLocationCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The scroll that a field's focus starts (OnResultLaunchLambda launches it): the form's scroll state moved to the
 * offset held, which is what the location screen's FetchLocationCoroutine does; in no file under this name.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SuspendScrollLambda(state: ContentStyle, offset: MutableState<Any?>, completion: Continuation<*>?): suspend (CoroutineScope) -> Unit =
    FetchLocationCoroutine(state, offset as MutableState<Float>)
