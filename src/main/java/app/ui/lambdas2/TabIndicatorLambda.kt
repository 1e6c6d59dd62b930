/*
 * Draws the TabRow indicator offset to the position of the captured tab, with its height from the
 * theme dimens and the primary color; the flags argument is not read.
 */
package app.ui.lambdas2

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dimens.AppColors
import app.dimens.AppTheme

/**
 * Indicator lambda for a TabRow: draws TabRowDefaults.Indicator under the tab at [tabIndex].
 */
class TabIndicatorLambda(
    val tabIndex: Int
) : (List<TabPosition>, Composer, Int) -> Unit {

    override fun invoke(tabPositions: List<TabPosition>, composer: Composer, flags: Int) {
        val indicators = TabRowDefaults
        val height = AppTheme.dimens(composer).indicatorHeight
        // tabIndex must be below tabPositions.size, or the lookup throws
        // IndexOutOfBoundsException.
        runtime.inComposition(composer) { indicators.Indicator(indicators.run { Modifier.tabIndicatorOffset(tabPositions[tabIndex]) }, height, AppColors.primary) }
    }
}
