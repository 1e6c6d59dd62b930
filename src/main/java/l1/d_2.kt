/**
 * Bridge: the shrunk name of androidx.constraintlayout.core.state.WidgetFrame (a constrained child's frame, whose
 * transform fields are NaN when unset): d pivotX, e pivotY, f rotationX, g rotationY, h rotationZ, i translationX,
 * j translationY, k translationZ, l scaleX, m scaleY, n alpha (app/ui/lambdas2/UiCallback kind 11, the layer block
 * that applies a frame's transform).
 */
package l1

import androidx.constraintlayout.core.state.WidgetFrame

typealias d_2 = WidgetFrame

val WidgetFrame.d: Float get() = pivotX
val WidgetFrame.e: Float get() = pivotY
val WidgetFrame.f: Float get() = rotationX
val WidgetFrame.g: Float get() = rotationY
val WidgetFrame.h: Float get() = rotationZ
val WidgetFrame.i: Float get() = translationX
val WidgetFrame.j: Float get() = translationY
val WidgetFrame.k: Float get() = translationZ
val WidgetFrame.l: Float get() = scaleX
val WidgetFrame.m: Float get() = scaleY
val WidgetFrame.n: Float get() = alpha
