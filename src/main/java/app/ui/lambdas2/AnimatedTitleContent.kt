/*
 * Composable content for an animated slot that emits one column layout node and fills it with an
 * upper-cased, centered title and, only when the subtitle is not empty, a centered subtitle. The
 * first half builds the node by hand: it resolves the modifier, measure policy, key hash and
 * composition locals, creates or reuses the node, then pushes each value into it through Updater.
 * Both texts read their sizes from colors(composer) and get semantics lambdas that are remembered
 * in their own replaceable groups. Every start call is paired with an end call in the same pass,
 * which the composer needs to keep its slot table aligned.
 */
package app.ui.lambdas2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import app.dimens.AppTypography
import app.ui.theme.colors

/**
 * Animated content slot that lays out the upper-cased title and, when it is not empty, the subtitle in a column.
 */
class AnimatedTitleContent(val titleState: MutableState<String>, val subtitleState: MutableState<String>) :
    Function4<AnimatedContentScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, targetState: Int, composer: Composer, changed: Int) {
        val modifier = Modifier.fillMaxWidth(1f).padding(end = colors(composer).contentPadding)
        // Children stack from the top and are centered horizontally, so both texts sit in the
        // middle of the full-width column.
        val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materializeModifier(modifier)
        val factory = ComposeUiNode.Constructor
        // invalidApplier stops composition when the applier is not an Applier, before any node is
        // created.
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        // On first composition a new node is built from ComposeUiNode.Constructor; on
        // recomposition the existing node is reused and only updated.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        // The key hash is written only on insert or when it differs from the remembered value, so
        // an unchanged hash causes no node update.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

        // uppercase() does not depend on the device locale, so a title of "Menu" is shown as
        // "MENU" everywhere.
        val title = titleState.value.uppercase()
        val titleStyle = AppTypography.title
        val fontSize = colors(composer).titleFontSize
        val lineHeight = colors(composer).lineHeight
        val color = P.f2_2.a(composer).h()
        composer.startReplaceableGroup(1419814945)
        var titleProperties = composer.rememberedValue()
        // Built once per slot and never rebuilt; it is handed titleState itself rather than the
        // current title string.
        if (titleProperties == Composer.Empty) {
            titleProperties = TitleSemanticsLambda(titleState, 0)
            composer.updateRememberedValue(titleProperties)
        }
        composer.endReplaceableGroup()
        Text(
            title, Modifier.semantics(false, titleProperties as (SemanticsPropertyReceiver) -> Unit), color, fontSize, null, null,
            null, 0L, null, TextAlign.Center, lineHeight, 0, false, 0, 0, null, titleStyle, composer, 0, 1572864, 63984
        )
        // This group is entered even when the subtitle is empty, so the group structure stays the
        // same whether or not a second Text is emitted.
        composer.startReplaceableGroup(1419817502)
        if (subtitleState.value.length > 0) {
            val subtitle = subtitleState.value
            val subtitleStyle = AppTypography.subtitle
            val subtitleLineHeight = colors(composer).lineHeight
            val letterSpacing = colors(composer).letterSpacing
            val subtitleColor = P.f2_2.a(composer).h()
            composer.startReplaceableGroup(1419835428)
            var subtitleProperties = composer.rememberedValue()
            if (subtitleProperties == Composer.Empty) {
                subtitleProperties = SubtitleSemanticsLambda(subtitleState, 0)
                composer.updateRememberedValue(subtitleProperties)
            }
            composer.endReplaceableGroup()
            Text(
                subtitle, Modifier.semantics(false, subtitleProperties as (SemanticsPropertyReceiver) -> Unit), subtitleColor, 0L, null,
                null, null, letterSpacing, null, TextAlign.Center, subtitleLineHeight, 2, false, 1, 0, null, subtitleStyle, composer,
                0, 1575984, 53624
            )
        }
        composer.endReplaceableGroup()
        // Closes the node opened by startReusableNode; every group opened inside it must already
        // be closed.
        composer.endNode()
    }
}
