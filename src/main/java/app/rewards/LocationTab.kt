/*
 * Composable tab label that shows the title in upper case, with a badge beside it when the
 * matching flag is set. Only index 0 reads the left flag and only index 2 reads the right flag.
 * Tabs at any other index never show a badge, whatever the flags hold.
 */
package app.rewards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.dimens.AppTheme
import app.dimens.AppTypography
import app.ui.components.TabBadge
import java.util.Locale

class LocationTab(
    val title: String,
    val index: Int,
    val leftBadgeVisible: State<Boolean>,
    val rightBadgeVisible: State<Boolean>
) {
    @Composable
    operator fun invoke(tabScope: ColumnScope) {
        Row {
            // Locale.ROOT keeps the upper-casing independent of the device language, so a title
            // does not change letters under a Turkish locale.
            Text(
                text = title.uppercase(Locale.ROOT),
                modifier = Modifier.padding(vertical = AppTheme.dimens.xS4),
                style = AppTypography.robotoMedium,
            )

            // Badge next to the title of the first or the third tab
            if (index == 0 && leftBadgeVisible.value) {
                TabBadge(
                    0f, Modifier.padding(top = AppTheme.dimens.xS1)
                )
            }
            if (index == 2 && rightBadgeVisible.value) {
                TabBadge(
                    0f, Modifier.padding(top = AppTheme.dimens.xS1)
                )
            }

        }

    }
}
