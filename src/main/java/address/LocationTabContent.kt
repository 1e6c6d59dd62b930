/*
 * Renders one location tab label as text, coloured by selection state, with the tab's name used
 * both as the visible text and as its accessibility description.
 */
package address

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.LocationTabs
import app.dimens.AppTheme.dimens as appDimens
import theme.tabLabelStyle
import utils.colorFromResource

@Composable
fun LocationTabContent(
    tab: LocationTabs,
    isSelected: Boolean,
) {
    val tabTitle = tab.name
    // Selected tabs take the o0.w_2.f colour, and unselected tabs resolve the charcoal colour
    // resource.
    val textColor = if (isSelected) o0.w_2.f else colorFromResource(R.color.charcoal)

    Text(
        text = tabTitle,
        modifier = Modifier.semantics { contentDescription = tab.name },
        color = textColor,
        lineHeight = appDimens().tabLineHeight,
        style = tabLabelStyle,
    )
}
