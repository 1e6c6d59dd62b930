/*
 * Draws one Material tab per label and selects the tab whose index equals the selected-index
 * state. The selected tab gets padding, a rounded clip and a primary background, and its text
 * switches to the on-primary color. Each tab's click action is a SelectTabAction for its index,
 * and each label gets semantics from SemanticsLambda with kind 5. Labels are uppercased with the
 * root locale, so the text shown does not depend on the device language.
 */
package app.ui.compose6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.semantics
import app.cart2.SemanticsLambda
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography
import java.util.Locale

class TabRowContent(
    private val labels: Array<String>,
    private val selectedIndex: MutableState<Int>,
    private val onSelect: (Int) -> Unit
) {
    @Composable
    operator fun invoke() {
        labels.forEachIndexed { index, label ->
            val selected: Boolean = index == selectedIndex.value
            var modifier: Modifier = Modifier
            // clip comes before background, so the fill follows the rounded corners even though
            // background is given RectangleShape.
            if (selected) {
                // The selected tab gets a rounded, filled background.
                modifier = modifier
                    .padding(AppTheme.dimensions().selectedTabPadding)
                    .clip(RoundedCornerShape(AppTheme.dimensions().selectedTabCornerRadius))
                    .background(AppColors.primary, RectangleShape)
            }
            // Keyed on onSelect and index, so recomposition keeps the same click lambda unless one
            // of them changes.
            val onClick: () -> Unit = remember(onSelect, index) {
                SelectTabAction(index, onSelect)
            }
            Tab(
                selected = selected,
                onClick = onClick,
                modifier = modifier,
                content = {
                    Text(
                        text = label.uppercase(Locale.ROOT),
                        modifier = Modifier.semantics(
                            mergeDescendants = false,
                            properties = remember(label) { SemanticsLambda(label, 5) }
                        ),
                        color = if (selected) AppColors.onPrimary else AppColors.primary,
                        fontSize = AppTheme.dimensions().tabFontSize,
                        letterSpacing = AppTheme.dimensions().tabLetterSpacing,
                        lineHeight = AppTheme.dimensions().tabLineHeight,
                        style = AppTypography.tabLabel
                    )
                }
            )
        }

    }

}
