/**
 * Bridge: the statics that the shrinker left on compose-ui's Placeable.PlacementScope, called fully qualified by lowered
 * layouts as `E0.j0_2.f(scope, placeable, x, y)`: f = placeRelative(x, y) (the outlined text field's leading, trailing,
 * label and text, as material places them), d = place(x, y) (the other static of that shape: a layout's child at 0, 0),
 * e = place(position) with a packed IntOffset (its border at
 * IntOffset.Zero), a = the scope's motion-frame handling before a placement (E0.j0_2.kt's extension `a`). The scope
 * has no companion to carry them, so they stand in a package of that name.
 */
@file:Suppress("PACKAGE_CONFLICTS_WITH_CLASSIFIER")
@file:JvmName("PlacementScopeStatics")

package E0.j0_2

import E0.a as handleMotionFrame
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

fun a(scope: Placeable.PlacementScope, placeable: Placeable) = scope.handleMotionFrame(placeable)

fun d(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.place(x, y) }

fun e(scope: Placeable.PlacementScope, placeable: Placeable, position: Long) = with(scope) { placeable.place(IntOffset((position shr 32).toInt(), position.toInt())) }

fun f(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.placeRelative(x, y) }
