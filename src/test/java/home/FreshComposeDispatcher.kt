package home

import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.util.ReflectionHelpers

/**
 * Compose's main dispatcher is one per JVM, made with the first test's Choreographer; Robolectric gives
 * each test a new Choreographer and main queue. A test that ends while the dispatcher has a callback
 * posted to the dropped queue leaves it waiting for that callback forever, and no later test's screen
 * recomposes. Call this before a test launches an activity with Compose: the dispatcher (and its frame
 * clock) is pointed at this test's Choreographer and forgets the callbacks it had posted.
 */
fun freshComposeDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    val choreographer = Choreographer.getInstance()
    ReflectionHelpers.setField(dispatcher, "choreographer", choreographer)
    ReflectionHelpers.setField(dispatcher.frameClock, "choreographer", choreographer)
    ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false)
    ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false)
}
