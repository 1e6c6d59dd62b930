/*
 * Starts a fling on a ScrollNode's scroll state. It builds a velocity for that state's
 * orientation, then runs PerformFling through the overscroll effect when one exists and b() or a()
 * on the scrollable state is true.
 */
package app.welriro.functions

import kotlinx.coroutines.CoroutineScope

class ScrollFlingCoroutine(
  val receiver: ScrollNode,
  val velocity: Long,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(coroutineScope: CoroutineScope) {
    val scrollState = receiver.scrollState
    // Keep only the velocity component along the scroll orientation.
    val velocityVector = when (scrollState.orientation) {
      Orientation.Horizontal -> b1.o_2.a(0.0f, 0.0f, 1, velocity)
      else -> b1.o_2.a(0.0f, 0.0f, 2, velocity)
    }
    val performFling = PerformFling(scrollState)
    val overscrollEffect = scrollState.overscrollEffect
    if (overscrollEffect != null && (scrollState.scrollableState.b() || scrollState.scrollableState.a())) {
      overscrollEffect.a(velocityVector, performFling)
    } else {
      // With no overscroll effect, or with both checks false, the fling runs directly.
      performFling(velocityVector)
    }
  }
}
