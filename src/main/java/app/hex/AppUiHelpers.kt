package app.hex

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography
import com.welriro.welriro.android.app.R
import runtime.inComposition

/** Shared screen pieces that the lowered lambdas call under this name, written from their calls. */
object AppUiHelpers {
    /** A screen's top bar: the back arrow, which runs [onClick], then the title (MenuScreenLambda kind 1). */
    @JvmStatic
    fun topBarTitle(title: String, onClick: Function0<*>, composer: Composer, changed: Int) = inComposition(composer) {
        Row(Modifier.fillMaxWidth().padding(AppTheme.dimens.horizontalPadding), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onClick() }) {
                Icon(painterResource(R.drawable.ic_back_button_shadow), stringResource(R.string.label_back_button), tint = androidx.compose.ui.graphics.Color.Unspecified)
            }
            Text(title.uppercase(), style = AppTypography.heading, color = AppColors.primary)
        }
    }

    /**
     * ConstraintLayout's HorizontalAnchorable.linkTo with its lowered default mask (bit 2 the margin; mask 6 leaves
     * both margins at 0.dp), named here by the address row's top constraint (ConstrainTopAnchor).
     */
    @JvmStatic
    fun linkTo(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int) =
        anchorable.linkTo(anchor, if (mask and 2 == 0) margin.dp else 0.dp)
}
