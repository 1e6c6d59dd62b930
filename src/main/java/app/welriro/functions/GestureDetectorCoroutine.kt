/*
 * Runs drag detection for a DragNode as a coroutine. It hands the node's orientation lock, a fresh
 * float ref and the drag callbacks, built into a DragGestureBlock, to T2.f_2.J.
 */
package app.welriro.functions

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref

class GestureDetectorCoroutine(
  val receiver: DragNode,
  val pointerInputScope: PointerInputScope,
  val onDragStart: Function3<Any?, Any?, Any?, Any?>,
  val onDragEnd: Function1<Any?, Any?>,
  val onDragCancel: Function0<Any?>,
  val shouldAwaitTouchSlop: Function0<Any?>,
  val onDrag: Function2<Any?, Any?, Any?>,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(coroutineScope: CoroutineScope) {
    try {
      val orientation = receiver.orientationLock
      val overSlop = Ref.FloatRef()
      T2.f_2.J(
        pointerInputScope,
        DragGestureBlock(shouldAwaitTouchSlop, overSlop, orientation, onDragStart, onDrag, onDragCancel, onDragEnd),
      )
    } catch (e: CancellationException) {
      receiver.channel?.e(DragCancelled)
      // A cancellation while the scope is still active is absorbed after DragCancelled is sent;
      // otherwise it is rethrown.
      if (!coroutineScope.isActive) {
        throw e
      }
    }
  }
}
