/*
 * Draws a header inside a constraint layout: a clickable back-arrow icon that calls onBackClick,
 * and the title in upper case. Both elements are placed with references taken from the layout
 * scope, using ConstraintLambda for the icon and TitleConstraintLambda for the title. Icon and
 * text share the header tint, while line height and top padding come from AppTheme for the current
 * composer. The title also gets a semantics modifier built from TitleSemanticsLambda.
 */
package app.ui.lambdas2

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography
import app.menu.ui.IconResources
import app.ui.helpers.UiHelpers
import app.util2.SemanticsModifiers
import com.welriro.welriro.android.app.R
import runtime.inComposition
import java.util.Locale

// Title bar renderer: back arrow plus the upper-cased title, placed in a constraint layout
class TopBarTitle(
    private val layoutScope: ConstraintLayoutScope,
    secondaryAction: () -> Unit,
    private val onBackClick: () -> Unit,
    private val title: String,
    private val context: Context
) : (Composer, Int) -> Unit {

    // Base modifier of the title text
    private val baseModifier: Modifier = Modifier

    override fun invoke(composer: Composer, changed: Int) = inComposition(composer) {
        // These calls on the layout scope run before the children are drawn; iconRef and titleRef
        // come from two separate calls on refs and are used only as constraint targets below.
        layoutScope.i()
        val refs = layoutScope.h().b as ConstraintLayoutScope
        val iconRef = refs.g()
        val titleRef = refs.g()

        // Back arrow icon (clickable)
        val painter = IconResources.painter(R.drawable.ic_arrow_left_white, composer, 0)
        val description = UiHelpers.getString(composer, R.string.label_address_back_arrow)
        val tint = AppColors.headerContent
        // Constraints are applied before clickable, and the click calls onBackClick directly.
        val iconModifier = with(layoutScope) { Modifier.constrainAs(iconRef, ConstraintLambda) }
            .clickable(onClick = onBackClick)
        Icon(
            painter = painter,
            contentDescription = description,
            modifier = iconModifier,
            tint = tint
        )

        // Title text (uppercase)
        val upperTitle = title.uppercase(Locale.ROOT)
        val style = AppTypography.headerStyle
        val lineHeight = AppTheme.current(composer).headerLineHeight
        // The title modifier is constrained first, then padded from the top, and only then wrapped
        // with semantics from TitleSemanticsLambda.
        val titleModifier = SemanticsModifiers.semantics(
            with(layoutScope) { baseModifier.constrainAs(titleRef, TitleConstraintLambda) }
                .padding(top = AppTheme.current(composer).headerTopPadding),
            false,
            TitleSemanticsLambda(context, 0)
        )
        Text(
            upperTitle,
            modifier = titleModifier,
            color = tint,
            lineHeight = lineHeight,
            style = style
        )
    }
}
