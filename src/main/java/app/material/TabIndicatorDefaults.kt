/**
 * Bridge: material's TabRowDefaults (the indicator under a selected tab) and TabPosition under the names the lowered
 * tab rows use: `indicatorOffset(position)` = Modifier.tabIndicatorOffset, `indicator(modifier, height, color,
 * composer, changed, default)` = the lowered TabRowDefaults.Indicator with its default mask.
 */
package app.material

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import runtime.inComposition

typealias TabPlacement = TabPosition

object TabIndicatorDefaults {
    @JvmStatic
    fun indicatorOffset(currentTabPosition: TabPosition): Modifier =
        with(TabRowDefaults) { Modifier.tabIndicatorOffset(currentTabPosition) }

    @JvmStatic
    fun indicator(modifier: Modifier?, height: Dp, color: Color, composer: Composer, changed: Int, default: Int) {
        val m = if (default and 1 == 0 && modifier != null) modifier else Modifier
        inComposition(composer) {
            when {
                default and 6 == 0 -> TabRowDefaults.Indicator(m, height, color)
                default and 2 == 0 -> TabRowDefaults.Indicator(m, height = height)
                default and 4 == 0 -> TabRowDefaults.Indicator(m, color = color)
                else -> TabRowDefaults.Indicator(m)
            }
        }
    }
}
