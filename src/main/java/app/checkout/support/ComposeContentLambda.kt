/*
 * Provides one function object whose kind picks among several Compose bodies, with target carrying
 * the payload for that kind. Kind 0 computes a vertical alignment offset. The other kinds take a
 * Composer and changed flags and emit UI: an icon button, the content of three fragment screens, a
 * full-width row node, or padded label text. Every composable branch first skips when nothing
 * changed, and balances each group or node it opens.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // ComposeUiNode is internal to Compose
package app.checkout.support

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import app.checks.invalidApplier
import app.common.applyCompositeKeyHash
import app.content.FragmentContent
import app.dimens.AppColors
import app.dimens.AppTypography
import app.lambdas.composableLambda
import app.location.compose.TextComposable
import app.nodes.setNodeValue
import app.screens.ScreenLambdas
import app.screens.TextSemantics
import app.ui.compose4.IconButton
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.location.fragments.LocationFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import com.welriro.welriro.android.app.ui.payment.fragments.PaymentFragment

/**
 * target is cast to the type its kind expects, so a mismatched pair throws ClassCastException when
 * invoked.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val size = p1 as IntSize
                // The x offset is always 0, and y aligns a zero-height item within the height. For
                // example, CenterVertically with height 100 gives align(0, 100) = 50, so the
                // offset is (0, 50).
                IntOffset(0, (target as Alignment.Vertical).align(0, size.height))
            }

            1 -> {
                val composer = p1 as Composer
                // Skips when nothing changed since the last composition
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // target is the click handler; the icon comes from the shared
                    // ScreenLambdas.iconContent.
                    IconButton(target as () -> Unit, null, false, null, ScreenLambdas.iconContent, composer, 24576, 14)
                }
                Unit
            }

            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fragment: BaseFragment = target as MyItemsFragment
                    // The screen content is wrapped in a composableLambda with a fixed key for
                    // this fragment. The payment and location branches use different keys and
                    // FragmentContent kinds 4 and 5.
                    fragment.ScreenContent(
                        composableLambda(-410174166, composer, FragmentContent(fragment, 2)),
                        composer,
                        70
                    )
                }
                Unit
            }

            3 -> {
                val composer = p1 as Composer
                // This branch tests only the low two flag bits, unlike the 0xb mask used by the
                // other kinds.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Emits a full-width row node and places the content inside it
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    // Children are placed from the start and centered vertically.
                    val measurePolicy = rowMeasurePolicy(Arrangements.start, Alignment.CenterVertically, composer, 54)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // On first insertion a new node is built from the factory; on recomposition
                    // the existing node is reused. startReusableNode must pair with endNode below.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    setNodeValue(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    setNodeValue(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, which avoids redundant node updates.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    setNodeValue(composer, materialized, ComposeUiNode.SetModifier)
                    (target as (Any?, Any?, Any?) -> Any?).invoke(RowScopeInstance, composer, 6)
                    composer.endNode()
                }
                Unit
            }

            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fragment: BaseFragment = target as PaymentFragment
                    fragment.ScreenContent(
                        composableLambda(2031735823, composer, FragmentContent(fragment, 4)),
                        composer,
                        70
                    )
                }
                Unit
            }

            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fragment: BaseFragment = target as LocationFragment
                    fragment.ScreenContent(
                        composableLambda(-1416369636, composer, FragmentContent(fragment, 5)),
                        composer,
                        70
                    )
                }
                Unit
            }

            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val style = AppTypography.labelStyle
                    // The horizontal padding is read from the current AppColors values.
                    val modifier = Modifier.padding(horizontal = AppColors.current(composer).horizontalPadding)
                    // Remembers the semantics block for the current text
                    composer.startReplaceableGroup(541071353)
                    val text = target as String
                    val changed = composer.changed(text)
                    var semantics = composer.rememberedValue()
                    // TextSemantics is rebuilt only when the text changes or nothing is remembered
                    // yet; otherwise the cached block is reused.
                    if (changed || semantics == Composer.Empty) {
                        semantics = TextSemantics(text, 2)
                        composer.updateRememberedValue(semantics)
                    }
                    val properties = semantics as SemanticsPropertyReceiver.() -> Unit
                    composer.endReplaceableGroup()
                    val textModifier = modifier.semantics(false, properties)
                    // target is the label string; the remaining arguments are defaults plus the
                    // label style.
                    TextComposable(
                        target, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, composer, 0, 1572864, 65532
                    )
                }
                Unit
            }
        }
    }
}
