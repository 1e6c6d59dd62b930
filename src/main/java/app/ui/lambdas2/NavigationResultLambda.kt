/*
 * Serves four single-argument callbacks selected by kind. Kinds 0 and 1 pass a list item or cart
 * item to the block and return Unit. Kind 2 looks through a back-stack entry's destination
 * hierarchy for a transition and falls back to the block. Any other kind rebuilds a packed size.
 */
package app.ui.lambdas2

import androidx.navigation.NavBackStackEntry
import app.cart3.CartItemUIModel
import app.menu.model.ListScopeItem
import app.ui.components.SizeHelpers
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class NavigationResultLambda(
    val kind: Int,
    val block: Function1<Any?, Any?>?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val it = p1 as ListScopeItem
                // Kinds 0 and 1 and the size branch need a non-null block; only kind 2 allows
                // null.
                block!!.invoke(it)
                return Unit
            }
            1 -> {
                val it = p1 as CartItemUIModel
                block!!.invoke(it)
                return Unit
            }
            2 -> {
                val scope = p1 as y.o_2
                val destination = (scope.c() as NavBackStackEntry).destination as k2.h_2
                // The first transition defined along the destination hierarchy wins; otherwise the fallback block decides.
                var result: y.o0_2? = null
                val iterator = yb.a_2.W(destination).iterator()
                while (result == null && iterator.hasNext()) {
                    val candidate = iterator.next() as app.navigation.I_2
                    if (candidate is k2.h_2) {
                        val transition = candidate.r as Function1<Any?, Any?>?
                        result = transition?.invoke(scope) as y.o0_2?
                    }
                }
                // With a null block and no transition found, kind 2 returns null.
                return result ?: (block?.invoke(scope) as y.o0_2?)
            }
            else -> {
                // For example, if the upper 32 bits hold 100, the lower hold 40 and the block
                // doubles its input, the result is width 100 and height 80.
                val packed = (p1 as b1.j_2).a
                // Keeps the upper half (width) and maps the lower half (height) through the block.
                val size = SizeHelpers.intSize(
                    (packed shr 32).toInt(),
                    (block!!.invoke((packed and 0xffffffffL).toInt()) as Number).toInt()
                )
                return b1.j_2(size)
            }
        }
    }
}
