/*
 * Shared one-argument lambdas. INT_CONVERTER turns any Number into an Int, FALSE_RETURNER answers
 * false for every sheet value, and SEMANTICS_NOOP sets nothing on a semantics receiver. Each one
 * casts its argument first, so a null or wrongly typed value throws.
 */
package app.ui.lambdas2

import androidx.compose.material.ModalBottomSheetValue as SheetValue
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsScope
import kotlin.jvm.internal.Lambda

class ValueMapper(arity: Int, val option: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (option) {
            0 -> (value as Number).toInt()
            1 -> kotlin.run { value as SheetValue; false }
            else -> kotlin.run { value as SemanticsScope; Unit }
        }
    }
    companion object {
        val INT_CONVERTER = ValueMapper(1, 0)
        val FALSE_RETURNER = ValueMapper(1, 1)
        val SEMANTICS_NOOP = ValueMapper(1, 2)
    }
}
