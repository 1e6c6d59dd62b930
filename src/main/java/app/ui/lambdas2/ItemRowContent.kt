/*
 * Two-argument callback that treats its first argument as a Composer, renders CaloriesText for the
 * captured item and two flags, and returns Unit.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import menu.MenuItemContent
import com.welriro.welriro.android.app.ui.menu.ui.CaloriesText
import kotlin.jvm.internal.Lambda

class ItemRowContent(
    @JvmField val item: MenuItemContent,
    @JvmField val flagOne: Boolean,
    @JvmField val flagTwo: Boolean,
    @JvmField val changedFlags: Int,
) : Lambda<Any>(2), (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        // OR-ing 1 sets the lowest bit of the captured flags (4 becomes 5) before
        // updateChangedFlags derives the value CaloriesText gets; p2 is never read.
        val value = updateChangedFlags(changedFlags or 0x1)
        CaloriesText(
            item,
            flagOne,
            flagTwo,
            composer,
            value,
        )
        return Unit
    }
}
