/** Bridge: the shrunk name of androidx.compose.material.TabRowKt (b = the lowered TabRow call, run through runtime.inComposition). */
package P

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.contentColorFor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import runtime.inComposition
import runtime.loweredColor

/**
 * Maps the positional TabRow call onto the library's TabRow, using the bits of default from 1
 * (modifier) to 5 (divider). The indicator and divider fall back to TabRowDefaults when they are
 * omitted or null.
 */
object U4_2 {
    /** TabRow(selectedTabIndex, modifier, backgroundColor, contentColor, indicator, divider, tabs) with its default mask. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(
        selectedTabIndex: Int, modifier: Modifier?, backgroundColor: Any?, contentColor: Any?, indicator: Any?, divider: Any?,
        tabs: Any?, composer: Composer, changed: Int, default: Int
    ) {
        // A clear bit means the caller supplied that argument. Bit 0 is never read, because
        // selectedTabIndex is always used.
        fun given(bit: Int) = default and (1 shl bit) == 0
        inComposition(composer) {
            // Resolved before the content colour because contentColorFor(background) is the
            // default when bit 3 is set.
            val background = if (given(2)) loweredColor(backgroundColor) else MaterialTheme.colors.primarySurface
            val content = if (given(3)) loweredColor(contentColor) else contentColorFor(background)
            // Tabs has no bit and must be a non-null (Composer, Int) function, or this cast
            // throws.
            val tabsContent = tabs as (Composer, Int) -> Unit
            // The default indicator reads positions[selectedTabIndex]. An index outside the tab
            // list therefore throws IndexOutOfBoundsException when the indicator is drawn.
            val indicatorContent = indicator as ((List<TabPosition>, Composer, Int) -> Unit)?
            val dividerContent = divider as ((Composer, Int) -> Unit)?
            TabRow(
                selectedTabIndex,
                if (given(1) && modifier != null) modifier else Modifier,
                background,
                content,
                indicator = { positions ->
                    if (given(4) && indicatorContent != null) indicatorContent(positions, currentComposer, 0)
                    else TabRowDefaults.Indicator(with(TabRowDefaults) { Modifier.tabIndicatorOffset(positions[selectedTabIndex]) })
                },
                divider = { if (given(5) && dividerContent != null) dividerContent(currentComposer, 0) else TabRowDefaults.Divider() },
                tabs = { tabsContent(currentComposer, 0) },
            )
        }
    }
}
