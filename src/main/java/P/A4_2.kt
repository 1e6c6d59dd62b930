/**
 * Bridge: the shrunk name of androidx.compose.material.SwipeableState (a swipeable row's or drawer's state; its type
 * argument is erased where the lowered code names it): e(value) = animateTo(value), i = its anchors as a state
 * (`i.value as Map`).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package P

import androidx.compose.material.SwipeableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

typealias A4_2 = SwipeableState<*>

@Suppress("UNCHECKED_CAST")
suspend fun SwipeableState<*>.e(value: Any?) = (this as SwipeableState<Any?>).animateTo(value)

val SwipeableState<*>.i: State<Map<Float, *>> get() = mutableStateOf(anchors)
