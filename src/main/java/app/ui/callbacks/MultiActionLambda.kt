/*
 * One Function1 class stands in for ten different callbacks: kind picks the branch, first and
 * second hold the captured values, and p0 is the call argument, each cast to whatever type that
 * branch needs. If a value does not match its branch's type, the cast throws ClassCastException.
 * Branches 0 to 7 return Unit, while branch 8, branch 9 and the default branch return a computed
 * value.
 */
package app.ui.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Outline
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.functions.Function1
import androidx.compose.foundation.gestures.Orientation
import android.view.ViewGroup
import androidx.compose.ui.graphics.Brush
import androidx.compose.animation.EnterExitState
import androidx.navigation.NavOptions

/**
 * Any kind other than 0 to 9, negative values included, takes the default branch in invoke.
 */
class MultiActionLambda(
        val kind: Int,
        val first: Any?,
        val second: Any?,
) : Function1<Any?, Any?> {
    @Override
    override fun invoke(p0: Any?) : Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                val scope = p0 as G0.T_2
                scope.a()
                q0.d_2.w0(scope, (first as Outline.Generic).path, second as Brush, 0f, null, 60)
            }
            1 -> {
                val position = (p0 as C.z_2).a
                // The orientation picks 1 (horizontal) or 2 (any other) as the third argument to
                // n0.d_2.a, so the same position gives a different offset per axis.
                val offset = if ((second as C.d1_2).d == Orientation.Horizontal) n0.d_2.a(0f, 0f, 1, position) else n0.d_2.a(0f, 0f, 2, position)
                val cameraUpdate = (first as C.a1_2).a
                // g is set before the branch, so driver.c receives 1 and the fallback call gets
                // the already updated object.
                cameraUpdate.g = 1
                val driver = cameraUpdate.b
                // The driver is used only when it is present and at least one of the two checks on
                // cameraUpdate.a passes; otherwise C.d1_2.a applies the offset using h.
                if (driver != null && (cameraUpdate.a.b() || cameraUpdate.a.a())) {
                    driver.c(offset, cameraUpdate.g, cameraUpdate.j)
                } else {
                    C.d1_2.a(cameraUpdate, cameraUpdate.h, offset, 1)
                }
            }
            2 -> {
                val constraints = p0 as E0.k0_2?
                var horizontal = 0
                var vertical = 0
                // With null constraints both sizes stay 0, so the packed value is built from (0,
                // 0).
                if (constraints != null) {
                    horizontal = (second as E.q0_2).i(constraints)
                    vertical = second.e(constraints)
                }
                val latest = w.l.a(horizontal, vertical)
                val value = w.l(latest)
                val measure = first as E.i0_2
                // The packed size and the constraints it came from are stored together on the same
                // measure object.
                measure.i = value
                measure.g = constraints
            }
            3 -> {
                val node = p0 as N0.j_2
                // Joins the two strings with one space, so "a" and "b" give "a b"; a null in
                // either value makes the cast throw.
                val message = first as String + " " + second as String
                N0.C_2.f(node, message)
            }
            4 -> {
                val event = p0 as A0.v_2
                val touch = event.c
                val keyEvent = second as O.w_2
                val focus = first as C1.f_2
                // The event's a() runs only when the focus check accepts both the touch and the
                // key event.
                if (focus.b(touch, keyEvent)) {
                    event.a()
                }
            }
            5 -> {
                val input = p0 as b1.g_2
                // The rectangles at the start and end of the range are merged by Y5.o_2.R and
                // written to the state, so readers of that state see the combined bounds.
                val start = b1.g_2.b(input.a)
                val end = b1.g_2.a(input.a)
                val startRect = (first as b1.b_2).W(start)
                val endRect = first.W(end)
                val union = Y5.o_2.R(startRect, endRect)
                val adjusted = b1.j_2(union)
                val state = second as MutableState<b1.j_2>
                state.setValue(adjusted)
            }
            6 -> {
                val suggestion = p0 as String
                val query = second as MutableState<String>
                // The state is updated before the callback runs, so the callback already observes
                // the new suggestion in the query state.
                query.setValue(suggestion)
                val onQueryChange = first as Function1<String, Unit>
                onQueryChange.invoke(suggestion)
            }
            7 -> {
                val view = p0 as G0.E0_2
                // Only a view of type H0.G_2 gets the holder registered in both maps of its
                // androidViewsHandler and added as a child; any other view skips that step.
                val container = view as? H0.G_2
                val holder = first as ViewGroup
                container?.let {
                    val node = second as G0.Q
                    it.androidViewsHandler.holderToLayoutNode[holder] = node
                    it.androidViewsHandler.addView(holder)
                    it.androidViewsHandler.layoutNodeToHolder[node] = holder
                    // The value 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES.
                    holder.setImportantForAccessibility(1)
                    G1.s0_2.l(holder, H0.o_2(it, node, it))
                }
                // The inner view is added only when the holder is not already its parent, which
                // avoids adding it a second time.
                if (holder.view.parent !== holder) {
                    holder.addView(holder.view)
                }
            }
            8 -> {
                val item = p0 as NavBackStackEntry
                val destination = item.destination as? app.navigation.I_2
                // Returns null when item.destination is not an I_2 or no destination resolves, and returns
                // item unchanged when the destination resolves to itself.
                if (destination != null) {
                    val args = item.a()
                    val options = second as NavOptions
                    val request = first as i2.s0_2
                    val resolved = request.c(destination, args, options)
                    return when {
                        resolved == null -> null
                        resolved == destination -> item
                        else -> {
                            // When the destination differs, a new entry is built from the
                            // registry's metadata and the resolved destination's defaults, which
                            // are computed from the item's arguments.
                            val registry = request.b()
                            val defaults = resolved.b(item.a())
                            val metaData = registry.h
                            C2.u_2.a(metaData.a, resolved, defaults, metaData.k(), metaData.p)
                        }
                    }
                }
                return null
            }
            9 -> {
                val requested = p0 as z.s0_2
                return when {
                    // An enter transition (PreEnter to Visible) reads from first and an exit
                    // transition (Visible to PostExit) reads from second; a missing value or any
                    // other transition returns ui.fling.T_2.b.
                    requested.b(EnterExitState.PreEnter, EnterExitState.Visible) -> {
                        val enter = (first as y.a0_2).b
                        enter.d?.c ?: ui.fling.T_2.b
                    }
                    requested.b(EnterExitState.Visible, EnterExitState.PostExit) -> {
                        val exit = (second as y.c0_2).c
                        exit.d?.c ?: ui.fling.T_2.b
                    }
                    else -> ui.fling.T_2.b
                }
            }
            else -> {
                // Passes both captured values to z.D0 and returns its result; p0 is not used here.
                return z.D0(first as z.y0_2, second as z.r0_2)
            }
        }
        return unit
    }
}
