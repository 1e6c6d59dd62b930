/*
 * A DisposableEffect body. It registers an AnimationStateObserver on the owner's lifecycle and
 * returns a LifecycleStateDisposable built from the same lifecycle and observer. The observer
 * shares animationsDisabled and progress with the caller, so each resume can switch animations off
 * and reset progress on the caller's state.
 */
package app.greetings

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal class LifecycleEffectLambda(
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val animationsDisabled: MutableState<Boolean>,
    private val progress: Animatable<Float, AnimationVector1D>
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override operator fun invoke(`$this$DisposableEffect`: DisposableEffectScope): DisposableEffectResult {
        val observer = AnimationStateObserver(
            context = context,
            coroutineScope = coroutineScope,
            animationsDisabled = animationsDisabled,
            progress = progress
        )
        val lifecycle: Lifecycle = lifecycleOwner.getLifecycle()
        // A lifecycle delivers past events to a newly added observer. If the effect starts on a
        // screen that is already resumed, the animation check runs right away.
        lifecycle.addObserver(observer)
        // The same lifecycle and observer instances are handed over, so disposal can reach the
        // observer that was registered.
        return LifecycleStateDisposable(lifecycle, observer)
    }
}
