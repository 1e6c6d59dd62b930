/*
 * Emits one row of a lazy list: the string at the given index of the captured list is passed with
 * the primary text color to A.l1_2.r inside a replace group. The row is skipped only when the
 * changed flags and the composer allow it.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import app.dimens.AppColors
import kotlin.jvm.internal.Lambda

/**
 * Lazy list item content that shows the string of [list] at the item's index.
 */
class StringListItemLambda(@JvmField val list: List<String>) :
    Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?,
                        p2: Any?,
                        p3: Any?,
                        p4: Any?): Any? {
        val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        val dirty = if ((changed and 6) == 0) {
            (if (composer.changed(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        // With changed 128 and neither the scope nor the index changed, dirty becomes 130 and then
        // 146, which matches the check below and skips. A changed index gives 162 instead, so the
        // row is emitted.
        val dirtyWithIndex = if ((changed and 0x30) == 0) {
            dirty or (if (composer.changed(index)) 32 else 16)
        } else {
            dirty
        }
        if ((dirtyWithIndex and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val item = list[index]
            val composerImpl = composer
            composerImpl.startReplaceGroup(421298671)
            A.l1_2.r(item, o0.w_2.f, false, AppColors.textPrimary, composerImpl, 3504)
            composerImpl.endReplaceGroup()
        }
        return Unit
    }
}
