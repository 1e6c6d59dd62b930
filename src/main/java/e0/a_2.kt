/**
 * Bridge: the shrunk name of kotlin.ResultKt's throwOnFailure: I(result) at the top of a compiled invokeSuspend; C(context)
 * = animation-core's durationScale (the context's MotionDurationScale factor, 1 without one), as AnimationFrameLambda reads it.
 */
package e0

object a_2 {
    @JvmStatic
    fun I(result: Result<Any?>) {
        result.getOrThrow()
    }

    @JvmStatic
    fun C(context: kotlin.coroutines.CoroutineContext): Float =
        context[androidx.compose.ui.MotionDurationScale]?.scaleFactor ?: 1f
}
