/*
 * Suspending helpers that follow one pointer id through events from an O_2 scope.
 * awaitPositionChange waits for the next change of that pointer, or of another pressed pointer
 * once it lifts. forEachChange calls it repeatedly and hands each change to an action.
 * awaitTimeoutChange waits with a timeout, and isPointerUp lets both waiting helpers return null
 * right away.
 */
package app.welriro.functions

import A0.K_2
import A0.O_2
import A0.j_2
import A0.k_2
import A0.u_2
import A0.v_2
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException

object PointerEventUtils {
  val touchSlopFactor: Float = 0.125f / 18

  suspend fun awaitPositionChange(pointerId: Long, awaitPointerEventScope: O_2): v_2? {
    // A pointer that is already up in the scope's current event gives null without waiting.
    if (isPointerUp(awaitPointerEventScope.f.t, pointerId)) {
      return null
    }
    var targetPointerId = pointerId
    while (true) {
      val currentEvent = awaitPointerEventScope.a(k_2.Main)
      val targetChange = currentEvent.a.firstOrNull { change ->
        u_2.a(change.a, targetPointerId)
      } ?: return null

      if (K_2.c(targetChange)) {
        // The tracked pointer went up: follow another pressed pointer if there is one.
        val nextChange = currentEvent.a.firstOrNull { change -> change.d }
          ?: return targetChange.takeIf { !it.b() }
        targetPointerId = nextChange.a
      } else if (!n0.d_2.b(K_2.f(targetChange, true), 0L)) {
        return targetChange.takeIf { !it.b() }
      }
    }
  }

  suspend fun awaitTimeoutChange(pointerId: Long, awaitPointerEventScope: O_2): v_2? {
    if (isPointerUp(awaitPointerEventScope.f.t, pointerId)) {
      return null
    }
    val targetChange = awaitPointerEventScope.f.t.a.firstOrNull { change ->
      u_2.a(change.a, pointerId)
    } ?: return null

    val longPressChange = kotlin.jvm.internal.A_2(0)
    val currentChange = kotlin.jvm.internal.A_2(0)
    currentChange.b = targetChange
    val timeout = awaitPointerEventScope.g().c()
    return try {
      // If the block finishes before the timeout, the result is null; a timeout returns the change
      // the block recorded, or else the first change.
      awaitPointerEventScope.h(timeout, LongPressTimeoutBlock(currentChange, longPressChange))
      null
    } catch (_: PointerEventTimeoutCancellationException) {
      (longPressChange.b as v_2?) ?: targetChange
    }
  }

  suspend fun forEachChange(
    awaitPointerEventScope: O_2,
    pointerId: Long,
    action: Function1<v_2, Unit>,
  ): Boolean {
    var lastChange: v_2? = awaitPositionChange(pointerId, awaitPointerEventScope)
    while (true) {
      // A null from awaitPositionChange ends the loop with false.
      val currentChange = lastChange ?: return false
      if (K_2.c(currentChange)) {
        return true
      }

      action.invoke(currentChange)
      // The next wait uses the returned change's own id, so a switch to another pointer carries
      // over.
      lastChange = awaitPositionChange(currentChange.a, awaitPointerEventScope)
    }
  }

  fun isPointerUp(pointerInputEvent: j_2, pointerId: Long): Boolean {
    val matchingChange = pointerInputEvent.a.firstOrNull { change ->
      u_2.a(change.a, pointerId)
    }
    // A pointer missing from the event counts as up, as does one whose d is false.
    return matchingChange?.d != true
  }
}
