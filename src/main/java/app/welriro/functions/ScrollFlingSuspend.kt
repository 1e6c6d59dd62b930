/*
 * Handles one drag gesture inside a pointer input scope. It waits for a first down and, only if
 * cancelFlingFn returns true, waits for movement past the touch slop, optionally along one
 * DragAxis. It stores the over-slop offset in flingDuration and hands it to actionPrimary and
 * actionSecondary. It then follows the pointer, passing each move to actionSecondary. It ends with
 * enabledPredicate on the up change, or with actionTertiary when the drag is consumed or lost. If
 * the pointer is lost before any drag starts, it returns without calling any action.
 */
package app.welriro.functions

import geometry.PackedOffset
import kotlin.jvm.internal.Ref
import pointer.EventPass
import pointer.PointerChange
import pointer.PointerChanges
import pointer.PointerHandlerScope
import pointer.PointerIds

/**
 * flingDuration is a caller-owned cell that receives a packed offset rather than a time: x in the
 * high 32 bits and y in the low 32 bits.
 */
class ScrollFlingSuspend(
    val cancelFlingFn: () -> Boolean,
    val flingDuration: Ref.LongRef,
    val offsetProvider: DragAxis?,
    val actionPrimary: (PointerChange, PointerChange, PackedOffset) -> Unit,
    val actionSecondary: (PointerChange, PackedOffset) -> Unit,
    val actionTertiary: () -> Unit,
    val enabledPredicate: (PointerChange) -> Unit
) : suspend (PointerHandlerScope) -> Unit {

    override suspend fun invoke(scope: PointerHandlerScope) {
        val initialDown = FirstDownAwaiter.awaitFirstDown(scope, false, EventPass.Initial)
        // If the value is false, the first down is consumed and used directly as the drag start,
        // with no slop check.
        val awaitSlop = cancelFlingFn()
        if (!awaitSlop) {
            initialDown.consume()
        }
        val down = FirstDownAwaiter.awaitFirstDownDefault(scope, 2)
        // Reset so a drag that skips the slop check reports a zero over-slop offset.
        flingDuration.element = 0L

        var drag: PointerChange?
        if (!awaitSlop) {
            drag = initialDown
        } else {
            // Waits until the pointer moves past the touch slop, or the gesture is cancelled.
            do {
                drag = null
                val downId = down.id
                // If the down pointer has already lifted, drag stays null, and invoke returns
                // without calling any action.
                if (DragGestures.isPointerUp(scope.handler.currentEvent, downId)) {
                    break
                }
                val viewSettings = scope.viewSettings()
                // The slop is scaled by DragGestures.mouseSlopRatio when the check on down.type
                // and 2 passes.
                val touchSlop = if (com.bumptech.glide.c_2.E(down.type, 2)) {
                    viewSettings.touchSlop() * DragGestures.mouseSlopRatio
                } else {
                    viewSettings.touchSlop()
                }
                var pointer = downId
                // The tracker adds up all movement since the last reset, and its orientation comes
                // from offsetProvider.
                val tracker = SlopTracker(offsetProvider)
                while (true) {
                    val event = scope.awaitEvent(EventPass.Main)
                    val dragEvent = event.changes.firstOrNull { PointerIds.equal(it.id, pointer) }
                    // A missing or already consumed change ends the wait with drag null.
                    if (dragEvent == null || dragEvent.isConsumed()) {
                        break
                    }
                    if (PointerChanges.changedToUpIgnoreConsumed(dragEvent)) {
                        // When the tracked pointer lifts, tracking moves to any other pressed
                        // pointer; if none is pressed, the wait ends.
                        val otherDown = event.changes.firstOrNull { it.pressed } ?: break
                        pointer = otherDown.id
                        continue
                    }

                    val positionChange = PackedOffset.minus(dragEvent.position, dragEvent.previousPosition)
                    val total = PackedOffset.plus(tracker.totalPositionChange, positionChange)
                    tracker.totalPositionChange = total
                    val axis = tracker.orientation
                    // With total (3, 4), free dragging measures 5, while a horizontal axis
                    // measures only 3.
                    val inDirection = if (axis == null) {
                        PackedOffset.distance(total)
                    } else {
                        Math.abs(if (axis == DragAxis.Horizontal) PackedOffset.x(total) else PackedOffset.y(total))
                    }
                    val postSlop: PackedOffset? = if (inDirection >= touchSlop) {
                        // The slop length is taken off along the unit direction; with total (6, 8)
                        // and slop 5, distance 10 gives direction (0.6, 0.8) and an over-slop of
                        // (3, 4).
                        val overSlop = if (axis == null) {
                            val totalChange = tracker.totalPositionChange
                            val distance = PackedOffset.distance(totalChange)
                            val directionX = Float.fromBits((totalChange shr 32).toInt()) / distance
                            val directionY = Float.fromBits((totalChange and 0xffffffffL).toInt()) / distance
                            // x in the high 32 bits, y in the low 32 bits
                            val direction = (directionX.toRawBits().toLong() shl 32) or
                                (directionY.toRawBits().toLong() and 0xffffffffL)
                            PackedOffset.minus(tracker.totalPositionChange, PackedOffset.times(touchSlop, direction))
                        } else {
                            val totalChange = tracker.totalPositionChange
                            val mainAxis = if (axis == DragAxis.Horizontal) {
                                PackedOffset.x(totalChange)
                            } else {
                                PackedOffset.y(totalChange)
                            }
                            // The slop is removed toward zero on the main axis; x = -12 with slop
                            // 8 gives -4, and the cross axis is kept whole.
                            val mainAfterSlop = mainAxis - Math.signum(mainAxis) * touchSlop
                            val crossAxis = if (axis == DragAxis.Horizontal) {
                                PackedOffset.y(totalChange)
                            } else {
                                PackedOffset.x(totalChange)
                            }
                            if (axis == DragAxis.Horizontal) {
                                kotlin.jvm.internal.D_2.A(mainAfterSlop, crossAxis)
                            } else {
                                kotlin.jvm.internal.D_2.A(crossAxis, mainAfterSlop)
                            }
                        }
                        PackedOffset(overSlop)
                    } else {
                        null
                    }

                    if (postSlop == null) {
                        // Below the slop, the code waits for the Final pass and gives up only if
                        // another handler consumed the change by then.
                        scope.awaitEvent(EventPass.Final)
                        if (dragEvent.isConsumed()) {
                            break
                        }
                        continue
                    }
                    dragEvent.consume()
                    // The over-slop offset becomes visible to the caller through the shared cell.
                    flingDuration.element = postSlop.packedValue
                    if (dragEvent.isConsumed()) {
                        drag = dragEvent
                        break
                    }
                    // The total is reset so the slop is measured again from here.
                    tracker.totalPositionChange = 0L
                }
            } while (drag != null && !drag.isConsumed())
        }

        if (drag == null) {
            return
        }
        // Both callbacks get the same over-slop offset, actionPrimary first.
        actionPrimary(down, drag, PackedOffset(flingDuration.element))
        actionSecondary(drag, PackedOffset(flingDuration.element))

        var result: PointerChange? = null
        // If the pointer is already up, result stays null and actionTertiary runs.
        if (!DragGestures.isPointerUp(scope.handler.currentEvent, drag.id)) {
            // Follows the pointer until it is lifted or its change is consumed.
            var pointer = drag.id
            while (true) {
                val event = scope.awaitEvent(EventPass.Main)
                val change = event.changes.firstOrNull { PointerIds.equal(it.id, pointer) }
                if (change != null) {
                    if (PointerChanges.changedToUpIgnoreConsumed(change)) {
                        val otherDown = event.changes.firstOrNull { it.pressed }
                        if (otherDown != null) {
                            pointer = otherDown.id
                            continue
                        }
                    } else {
                        // On a vertical axis, a motion of (5, 0) measures 0 and is skipped without
                        // a callback or consume.
                        val motion = PointerChanges.positionChange(change, true)
                        val moved = if (offsetProvider == null) {
                            PackedOffset.distance(motion)
                        } else if (offsetProvider == DragAxis.Vertical) {
                            PackedOffset.y(motion)
                        } else {
                            PackedOffset.x(motion)
                        }
                        if (moved == 0f) {
                            continue
                        }
                    }
                }
                // A lost or consumed change cancels the drag, which leads to actionTertiary.
                if (change == null || change.isConsumed()) {
                    result = null
                    break
                }
                if (PointerChanges.changedToUpIgnoreConsumed(change)) {
                    result = change
                    break
                }
                // The full two-axis delta is reported, even when an axis is set.
                actionSecondary(change, PackedOffset(PointerChanges.positionChange(change, false)))
                change.consume()
                pointer = change.id
            }
        }

        // Exactly one end callback runs once a drag has started.
        if (result == null) {
            actionTertiary()
        } else {
            enabledPredicate(result)
        }
    }
}
