package app.material

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * The snackbar's fade and scale in and out that `CollapsingLayoutContent`'s other kind lowers (Material's
 * snackbar host does the same); in no file, written from its calls. An entry is the snackbar's data; the
 * transition state holds the current one, the entries still shown and the scope to recompose once one has gone.
 */
typealias SnackbarEntry = SnackbarData

class FadeTransitionState {
    var current: Any? = null
    val items: MutableList<Any?> = mutableListOf()
    var scope: RecomposeScope? = null
}

/** The entry's opacity animated to shown or gone, then [onFinished]. */
class OpacityAnimationEffect(
    val animatable: Animatable<Float, AnimationVector1D>, val visible: Boolean, val spec: TweenSpec<Float>,
    val onFinished: () -> Unit, completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(if (visible) 1f else 0f, spec)
        onFinished()
    }
}

/** The entry's scale animated to full size, or to 0.8 as it goes. */
class ScaleAnimationEffect(
    val animatable: Animatable<Float, AnimationVector1D>, val visible: Boolean, val spec: TweenSpec<Float>, completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(if (visible) 1f else 0.8f, spec)
    }
}

/** The animated value as the lowered reads take it (`animatable.state.valueState.value`). */
val Animatable<Float, AnimationVector1D>.state: Animatable<Float, AnimationVector1D> get() = this
val Animatable<Float, AnimationVector1D>.valueState: State<Float> get() = asState()
