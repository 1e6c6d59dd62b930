/*
 * Draws a top bar inside a ConstraintLayout: a back arrow pinned to the parent's top that calls
 * onBack when clicked, and an upper-cased title constrained to all parent edges with a top padding
 * taken from the theme dimensions. Each run resets the scope before creating references, and all
 * drawing sits between one replaceable group start and end.
 */
package address

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.welriro.welriro.android.app.R
import java.util.Locale
import app.dimens.AppTheme
import app.dimens.AppTypography

class TopBarTitleLambda(
    private val constraintScope: ConstraintLayoutScope,
    onHelpersChanged: Function0<Unit>,
    private val onBack: Function0<Unit>,
    private val iconColor: Long,
    private val changedFlags: Int,
    private val title: String,
    private val modifier: Modifier,
    private val color: Long
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing to recompose when the inputs are unchanged.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val scope = constraintScope
        // Clears references from the previous composition so createRefs starts fresh.
        scope.reset()
        // The early return above happens before this group opens, so start and end stay paired;
        // any new exit path must also close the group.
        composer.startReplaceableGroup(1990232048)
        val (backRef, titleRef) = scope.createRefs()
        val arrowPainter = painterResource(R.drawable.ic_arrow_left_white, composer, 0)
        val backDescription = Ib.K_2.d0(composer, R.string.label_address_back_arrow)
        val backModifier = with(scope) {
            Modifier.constrainAs(backRef, ConstrainToParentLambda.CONSTRAIN_TO_PARENT)
        }.clickable(onClick = onBack)
        Icon(arrowPainter, backDescription, backModifier, iconColor, composer, changedFlags and 0x1c00 or 8, 0)
        // Locale.ROOT keeps the upper-casing independent of the device language.
        val upperTitle = title.uppercase(Locale.ROOT)
        val titleStyle = AppTypography.titleStyle
        val lineHeight = AppTheme.dimens(composer).titleLineHeight
        val allSides = ConstraintLambda.CONSTRAIN_ALL_SIDES
        val constrainedModifier = with(scope) { modifier.constrainAs(titleRef, allSides) }
        val titleModifier = constrainedModifier.padding(top = AppTheme.dimens(composer).titleTopPadding)
        Text(
            upperTitle, titleModifier, color, 0L, null, null, null, 0L, null, null, lineHeight, 0,
            false, 0, 0, null, titleStyle, composer, changedFlags and 0x380, 1572864, 64504,
        )
        composer.endReplaceableGroup()
    }
}
