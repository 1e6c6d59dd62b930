/** The app's own shapes (b = a bottom sheet's shape, its top corners rounded). */
package Z6

import androidx.compose.foundation.shape.RoundedCornerShape
import app.dimens.AppTheme

object ThemeShapes {
    @JvmField val b: RoundedCornerShape =
        RoundedCornerShape(topStart = AppTheme.dimens.horizontalPadding, topEnd = AppTheme.dimens.horizontalPadding)
}
