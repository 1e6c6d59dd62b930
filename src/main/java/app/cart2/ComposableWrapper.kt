/*
 * Compose content lambda whose behavior is chosen by kind, with viewModel and f cast to whatever
 * that kind needs. Kind 0 calls the captured object's c and then composes f. Kind 1 looks for a
 * slot table set tagged on the owner's view or on its parent, and adds the composer's c to it when
 * one is found. It then remembers two effects keyed on the owner, hands each to U.V_2.e with the
 * view, and composes f wrapped in ProvideLocalsLambda. Other kinds compose the captured object's n
 * content, with f as a NavBackStackEntry.
 */
package app.cart2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import android.view.View
import app.ui.lambdas2.ProvideLocalsLambda
import com.welriro.welriro.android.app.R
import androidx.navigation.NavBackStackEntry

class ComposableWrapper(private val kind: Int, private val viewModel: Any?, private val f: Any?) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The xor is zero only when the masked value is exactly 2; for example, changed 2
                // gives 2 and 11 = 2, and 2 xor 2 = 0, so the group may be skipped.
                if (((changed and 11) xor 2) == 0 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (viewModel as h1.H_2).c(composer, 8)
                    (f as Function2<Composer, Int, Any?>).invoke(composer, 6)
                }
            }
            1 -> {
                // Kinds 1 and above mask with 3 instead; a masked 2, with skipping allowed, skips
                // the group.
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val owner = viewModel as H0.y2_2
                    val tag = owner.b.getTag(R.id.inspection_slot_table_set)
                    // A tag that is not a MutableSet counts as absent, because the safe cast
                    // yields null.
                    var set = tag as? MutableSet<Any?>
                    val view = owner.b

                    // Falls back to the set tagged on the parent view
                    if (set == null) {
                        val parent = view.parent
                        val parentView = parent as? View
                        val parentTag = parentView?.getTag(R.id.inspection_slot_table_set)
                        set = parentTag as? MutableSet<Any?>
                    }
                    // If neither the view nor its parent holds a set, these composer changes are
                    // left out and composition still goes on.
                    if (set != null) {
                        val composerImpl = composer as Composer
                        set.add(composerImpl.c)
                        composerImpl.p = true
                        composerImpl.B = true
                        composerImpl.c.b()
                        composerImpl.G.b()
                        val writer = composerImpl.H
                        val table = writer.a
                        writer.e = table.j
                        writer.f = table.k
                    }
                    val composerImpl = composer as Composer
                    val firstChanged = composerImpl.changedInstance(owner)
                    var firstEffect = composerImpl.rememberedValue()
                    val empty = Composer.Empty
                    // An effect is recreated only when j(owner) returns true or the slot still
                    // holds Composer.Empty.
                    if (firstChanged || firstEffect === empty) {
                        firstEffect = H0.w2_2(owner, null)
                        composerImpl.updateRememberedValue(firstEffect)
                    }
                    U.V_2.e(composerImpl, view, firstEffect as Function2<Any?, Any?, Any?>)
                    // Each rememberedValue call reads the next slot, so these two lookups must
                    // stay in this order to meet the same slots on every recomposition.
                    val secondChanged = composerImpl.changedInstance(owner)
                    var secondEffect = composerImpl.rememberedValue()
                    if (secondChanged || secondEffect === empty) {
                        secondEffect = H0.x2_2(owner, null)
                        composerImpl.updateRememberedValue(secondEffect)
                    }
                    U.V_2.e(composerImpl, view, secondEffect as Function2<Any?, Any?, Any?>)
                    u6.o_2.g(
                        g0.b_2.a.a(set),
                        composableLambda(composerImpl, -1193460702, true, ProvideLocalsLambda(1, owner, f as Function2<Any?, Any?, Any?>)),
                        composerImpl,
                        56
                    )
                }
            }
            else -> {
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val content = (viewModel as k2.q_2).n
                    content.invoke(f as NavBackStackEntry, composer, 0)
                }
            }
        }
    }
}
