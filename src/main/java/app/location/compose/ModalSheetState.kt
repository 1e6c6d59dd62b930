package app.location.compose

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.math.roundToInt

/**
 * A sheet's shown state as an index (0 hidden, 1 shown), the state the builder's view model keeps as its sheetState
 * (app.ui.lambdas2.SuspendSetFlowCoroutine hands one over, then animates it to 1). One animation runs at a time.
 */
class ModalSheetState(initial: Int = 0) : MutableState<Int> by mutableStateOf(initial) {
    val animator = SheetAnimator()

    suspend fun emit(value: Int) { this.value = value }

    /** Sets the index (app/ui/lambdas2/LoadingStateCoroutine resets it to 0 before clearing its loading flag). */
    suspend fun updateIndex(value: Int) = emit(value)

    fun setVisibility(value: Int) { this.value = value }
}

/** Runs a sheet's animations one at a time: a new one stops the one in progress. */
class SheetAnimator {
    private val mutex = MutatorMutex()
    suspend fun run(block: suspend () -> Unit) = mutex.mutate { block() }
}

/** Animates [state] to [target] with [spec], stepping through the indexes between, and ends on [target]. */
class SheetAnimateLambda(val target: Int, val state: ModalSheetState, val spec: AnimationSpec<Float>) : suspend () -> Unit {
    override suspend fun invoke() {
        animate(state.value.toFloat(), target.toFloat(), animationSpec = spec) { value, _ -> state.value = value.roundToInt() }
        state.value = target
    }
}
