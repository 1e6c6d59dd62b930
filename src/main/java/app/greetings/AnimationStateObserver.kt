/*
 * Runs on each lifecycle resume. It works out whether animations should be off and, if they are,
 * snaps the shared progress back to zero.
 */
package app.greetings

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.MutableState
import com.welriro.welriro.android.app.util.isAccessibilityEnabled
import com.welriro.welriro.android.app.util.isAnimationDisabled
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal class AnimationStateObserver(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val animationsDisabled: MutableState<Boolean>,
    private val progress: Animatable<Float, AnimationVector1D>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // This is recomputed on every resume, so a setting changed while the screen was paused
            // takes effect. Either context check reporting true disables animations.
            animationsDisabled.value = context.isAnimationDisabled() ||
                    isAccessibilityEnabled(context)
            // snapTo is a suspend call, so the reset runs in a launched coroutine. While
            // animations stay enabled, progress is left as it is.
            if (animationsDisabled.value) coroutineScope.launch {
                resetProgress(progress)
            }
        }
    }
}
