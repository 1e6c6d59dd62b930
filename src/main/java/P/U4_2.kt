/**
 * Bridge: the shrunk name of androidx.compose.material.TabRowKt (b = the lowered TabRow call: selectedTabIndex, modifier,
 * backgroundColor, contentColor, indicator, divider, tabs, composer, changed, default mask), run through runtime.inComposition.
 */
package P

import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import runtime.inComposition
import runtime.loweredColor

object U4_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(
        selectedTabIndex: Int, modifier: Modifier?, backgroundColor: Long, contentColor: Long, indicator: Function3<*, *, *, *>?,
        divider: Function2<*, *, *>?, tabs: Function2<*, *, *>, composer: Composer, changed: Int, default: Int
    ) = inComposition(composer) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val background = if (given(2)) loweredColor(backgroundColor) else MaterialTheme.colors.primarySurface
        TabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = if (given(1) && modifier != null) modifier else Modifier,
            backgroundColor = background,
            contentColor = if (given(3)) loweredColor(contentColor) else contentColorFor(background),
            indicator = if (given(4) && indicator != null) {
                { positions -> (indicator as (List<TabPosition>, Composer, Int) -> Unit)(positions, currentComposer, 0) }
            } else {
                { positions -> TabRowDefaults.Indicator(Modifier.tabIndicatorOffset(positions[selectedTabIndex])) }
            },
            divider = if (given(5) && divider != null) {
                { (divider as (Composer, Int) -> Unit)(currentComposer, 0) }
            } else {
                { TabRowDefaults.Divider() }
            },
        ) { (tabs as (Composer, Int) -> Unit)(currentComposer, 0) }
    }
}
