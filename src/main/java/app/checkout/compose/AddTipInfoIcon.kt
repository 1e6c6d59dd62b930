package app.checkout.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welriro.welriro.android.app.R
import app.menu.ui.IconResources
import app.dimens.AppTheme
import app.ui.compose4.ComposeHelpers
import app.ui.resources.getStringResource

/**
 * Displays an information icon next to the tip section.
 *
 * The icon is padded horizontally, sized from the theme dimensions and
 * is accompanied by an accessibility label.
 *
 * Usage example:
 * ```
 * AddTipInfoIcon()
 * ```
 *
 */
@Composable
internal fun AddTipInfoIcon() {

    val iconInfoPainter = IconResources.iconPainter(R.drawable.ic_info_bold)

    // Padding comes before size, so the padding adds to the footprint instead of shrinking the
    // icon. For example, a 24 dp icon with 8 dp padding spans 40 dp.
    ComposeHelpers.PainterImage(
        iconInfoPainter,
        getStringResource(R.string.label_add_tip_accessibility),
        Modifier
            .padding(horizontal = AppTheme.dimens.horizontalPadding)
            .size(AppTheme.dimens.iconSize)
    )
}
