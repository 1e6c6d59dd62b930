/*
 * Stores a composable's arguments with their changed flags and, when invoked, calls one of three
 * composables chosen by variant. It ignores the incoming changed value and instead passes the
 * stored flags, with the lowest bit set, through updateChangedFlags.
 */
package app.ui.lambdas2

import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import model.MenuCategory
import screen.ScreenConfig
import screen.ScreenModel

// Re-invokes a composable on recomposition with the original arguments.
class ComposeUpdateWrapper(
    val first: Any,
    val changedFlags: Int,
    val variant: Int,
    val second: Any,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                val flags = updateChangedFlags(changedFlags or 1)
                Ib.K_2.m(first as MenuCategory, second as Function0<Unit>, composer, flags)
                return
            }
            1 -> {
                val flags = updateChangedFlags(changedFlags or 1)
                kotlin.jvm.internal.D_2.D(first as ScreenModel, second as ScreenConfig, composer, flags)
                return
            }
            else -> {
                val values = first as Array<ProvidedValue<*>>
                // The provided values are copied into a new array before the call, so the callee
                // cannot alter the stored array that later invocations reuse.
                val copiedValues = values.copyOf()
                val flags = updateChangedFlags(changedFlags or 1)
                u6.o_2.h(copiedValues, second as Function2<Composer, Int, Unit>, composer, flags)
                return
            }
        }
    }
}
