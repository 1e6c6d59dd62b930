package com.welriro.welriro.android.app.ui.back

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Back handlers of lowered bodies; [kind] selects what runs. Written from its call in
 * `ComposeContentLambda2` kind 2 (My Rewards), kind 1: the body's back handler marks back as handled,
 * which turns the handler off once the body recomposes, then hands the press on to the dispatcher
 * (the previous screen).
 */
class BackPressLambda(
    private val scope: CoroutineScope,
    private val handled: MutableState<Boolean>,
    private val dispatcher: OnBackPressedDispatcher?,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                if (handled.value) return
                handled.value = true
                scope.launch {
                    // Two frames: the recomposition that turns the handler off runs after the first.
                    withFrameNanos { }
                    withFrameNanos { }
                    dispatcher?.onBackPressed()
                }
            }
            else -> throw IllegalArgumentException("No back handler of kind $kind")
        }
    }
}
