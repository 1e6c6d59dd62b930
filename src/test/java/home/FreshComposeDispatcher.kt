package home

import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.util.ReflectionHelpers

/**
 * Compose's main dispatcher is one per JVM. A test that ends while it has a callback posted to the
 * main looper (which Robolectric then discards) leaves it waiting for that callback forever, and
 * no later test's screen recomposes. Call this before a test launches an activity with Compose.
 */
fun freshComposeDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false)
    ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false)
    ReflectionHelpers.setField(dispatcher, "choreographer", Choreographer.getInstance())
}
