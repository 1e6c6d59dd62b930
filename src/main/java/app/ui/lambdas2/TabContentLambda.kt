/*
 * Renders a tab label in the tab typography, coloured by whether the tab is selected; the
 * ColumnScope receiver is not used.
 */
package app.ui.lambdas2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.dimens.AppColors
import app.dimens.AppTypography

class TabContentLambda(
    private val text: String,
    private val selected: Boolean,
): @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        val color = if (this.selected) AppColors.selectedTabText else AppColors.unselectedTabText
        val style = AppTypography.tabLabel
        Text(
            text = this.text,
            color = color,
            style = style,
        )
    }
}
