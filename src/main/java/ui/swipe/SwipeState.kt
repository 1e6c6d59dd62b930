/**
 * Bridge: the first commit's name of material's AnchoredDraggableState (internal), as its closestValue derivation
 * reads it (SwitchLambda kind 6: a pending drag target wins, else the anchor nearest the offset in the drag's
 * direction). offset, animationTarget (dragTarget) and currentValueState are its private state holders, which no
 * public API opens, so they are read from the state itself; anchors() = anchors; getFloat() = a float state's value.
 */
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST"
)

package ui.swipe

import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.DraggableAnchors
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

typealias SwipeState = AnchoredDraggableState<Any?>

private fun AnchoredDraggableState<*>.holder(name: String): Any? =
    AnchoredDraggableState::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

val AnchoredDraggableState<Any?>.offset: MutableFloatState get() = holder("offset\$delegate") as MutableFloatState

val AnchoredDraggableState<Any?>.animationTarget: MutableState<Any?> get() = holder("dragTarget\$delegate") as MutableState<Any?>

val AnchoredDraggableState<Any?>.currentValueState: MutableState<Any?>
    get() = holder("currentValue\$delegate") as MutableState<Any?>

fun AnchoredDraggableState<Any?>.anchors(): DraggableAnchors<Any?> = anchors

fun FloatState.getFloat(): Float = floatValue

/** The anchors' own positionOf and closestAnchor, which Kotlin outside material's module does not resolve on its internal type (Java does: AnchorCalls). */
fun DraggableAnchors<Any?>.positionOf(value: Any?): Float = AnchorCalls.positionOf(this, value)

fun DraggableAnchors<Any?>.closestAnchor(position: Float, searchUpwards: Boolean): Any? =
    AnchorCalls.closestAnchor(this, position, searchUpwards)
