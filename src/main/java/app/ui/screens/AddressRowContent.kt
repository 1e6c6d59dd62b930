/*
 * Lays out a row inside a constraint layout block: a tinted icon pinned to the parent start, a
 * label constrained against the icon, and an arrow icon pinned to the parent end. The label's
 * constraint block and its semantics lambda are each remembered in their own replaceable group.
 * The constraint is keyed on the icon reference and the semantics on the label, so each is rebuilt
 * only when its input changes.
 */
package app.ui.screens

import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.constraints.ConstraintBlockScope
import app.constraints.ConstraintLayoutBlock
import app.graphics.IconPainter
import app.location.compose.IconComposables
import app.location.compose.TextComposables
import app.resources.ColorResources
import app.resources.PainterResources
import app.scopes.ReferenceConstraint
import app.semantics.SemanticsHelpers
import app.text.FontWeights
import app.dimens.AppTheme
import app.dimens.AppTypography
import app.ui.lambdas2.ContentDescriptionLambda
import com.welriro.welriro.android.app.R

@Suppress("UNCHECKED_CAST")
internal class AddressRowContent(
    private val layoutBlock: ConstraintLayoutBlock,
    onClick: () -> Unit,
    private val iconPainter: IconPainter,
    private val iconDescription: String,
    private val dirtyFlags: Int,
    private val changedFlags: Int,
    private val outerComposer: Composer,
    private val label: String
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) != 2 || !composer.skipping) {
            layoutBlock.reset()
            composer.startReplaceableGroup(81479362)
            val refsScope = layoutBlock.createRefs().scope as ConstraintLayoutBlock
            val iconRef = refsScope.createRef()
            val labelRef = refsScope.createRef()
            val arrowRef = refsScope.createRef()
            val iconTint = ColorResources.color(composer, R.color.charcoal)
            val modifier = Modifier
            val iconModifier = g_2.l(
                ConstraintLayoutBlock.constrainAs(modifier, iconRef, ConstrainStartAnchor.INSTANCE),
                AppTheme.dimens(composer).iconPadding
            )
            // Bits 7 to 9 of dirtyFlags move down to bits 4 to 6, and bit 3 is set. For example,
            // dirtyFlags 0x380 gives 0x78.
            IconComposables.icon(iconPainter, iconDescription, iconModifier, iconTint, composer, ((dirtyFlags shr 3) and 0x70) or 8, 0)
            val labelColor = ColorResources.color(composer, R.color.charcoal)
            val labelStyle = AppTypography.body
            val labelWeight = FontWeights.medium
            composer.startReplaceableGroup(-1521371852)
            val iconRefChanged: Boolean = composer.changed(iconRef)
            var labelConstraint: Any? = composer.rememberedValue()
            // The ReferenceConstraint is rebuilt only when iconRef differs from the last pass or
            // nothing is stored yet.
            if (iconRefChanged || labelConstraint == Composer.Empty) {
                labelConstraint = ReferenceConstraint(iconRef, 10)
                composer.updateRememberedValue(labelConstraint)
            }
            val labelConstraintBlock = labelConstraint as (ConstraintBlockScope) -> Unit
            composer.endReplaceableGroup()
            val labelModifier = ConstraintLayoutBlock.constrainAs(modifier, labelRef, labelConstraintBlock)
            composer.startReplaceableGroup(-1521368530)
            // Bits 10 to 12 of changedFlags decide whether the label counts as changed. With bit
            // 11 set and bit 10 clear, it counts as changed: for 0x800 the xor gives 0x400, which
            // is not above 2048, but the second test matches. A masked value of 0x400 or 0xc00
            // counts as unchanged. Anything else, such as 0 or 0x1000, asks
            // outerComposer.changed(label).
            val labelChanged: Boolean =
                ((changedFlags and 0x1c00) xor 0xc00) > 2048 && outerComposer.changed(label) || (changedFlags and 0xc00) == 2048
            var labelSemantics: Any? = composer.rememberedValue()
            if (labelChanged || labelSemantics == Composer.Empty) {
                labelSemantics = ContentDescriptionLambda(label, 5)
                composer.updateRememberedValue(labelSemantics)
            }
            val labelSemanticsBlock = labelSemantics as Function1<Any?, Unit>
            composer.endReplaceableGroup()
            val labelSemanticsModifier = SemanticsHelpers.semantics(labelModifier, false, labelSemanticsBlock)
            // Bits 10 to 12 of dirtyFlags move down to bits 1 to 3 and are combined with 0x30000.
            // For example, dirtyFlags 0x1c00 gives 0x3000e.
            TextComposables.text(
                label, labelSemanticsModifier, labelColor, 0L, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                labelStyle, composer, ((dirtyFlags shr 9) and 0xe) or 0x30000, 0, 65496
            )
            val arrowPainter: IconPainter = PainterResources.painter(R.drawable.ic_arrow_right_black, composer, 0)
            val arrowTint = ColorResources.color(composer, R.color.charcoal)
            IconComposables.icon(
                arrowPainter,
                "right arrow",
                ConstraintLayoutBlock.constrainAs(modifier, arrowRef, ConstrainEndAnchor.INSTANCE),
                arrowTint,
                composer,
                56,
                0
            )
            // Closes the group opened before the refs were created. The two inner groups are
            // already closed, so every start has its matching end.
            composer.endReplaceableGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
