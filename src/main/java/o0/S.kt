/**
 * Bridge: the shrunk name of androidx.compose.ui.graphics.GraphicsLayerScope (the receiver of a graphicsLayer block:
 * pivot, scale, alpha are set on it). Its setters as a layer block calls them (app/ui/lambdas2/UiCallback kind 11):
 * s transformOrigin, f rotationX, g rotationY, h rotationZ, u translationX, v translationY, m shadowElevation,
 * i scaleX, k scaleY, a alpha.
 */
package o0

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

typealias S = GraphicsLayerScope

fun GraphicsLayerScope.s(origin: TransformOrigin) { transformOrigin = origin }
fun GraphicsLayerScope.f(value: Float) { rotationX = value }
fun GraphicsLayerScope.g(value: Float) { rotationY = value }
fun GraphicsLayerScope.h(value: Float) { rotationZ = value }
fun GraphicsLayerScope.u(value: Float) { translationX = value }
fun GraphicsLayerScope.v(value: Float) { translationY = value }
fun GraphicsLayerScope.m(value: Float) { shadowElevation = value }
fun GraphicsLayerScope.i(value: Float) { scaleX = value }
fun GraphicsLayerScope.k(value: Float) { scaleY = value }
fun GraphicsLayerScope.a(value: Float) { alpha = value }
