/*
 * Renders two composable bodies behind one lambda. Variant 0 hands a content lambda built from the
 * captured action to P.S.c. Any other variant emits two nested layout nodes directly through the
 * Composer: an outer node aligned to Alignment.Center, and inside it a column holding an icon, a
 * ld.a_2.t call and an underlined label. The label's click handler is remembered for each action,
 * and the two endNode calls at the end close the nodes in the reverse of the order they were
 * started.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // ComposeUiNode and invalidApplier are internal to Compose
package app.ui.lambdas2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.ui.components.CardComposables
import app.ui.components.ColorUtils
import app.ui.handlers.ContentAction
import app.dimens.AppThemeDimens as AppDimens
import app.ui.theme.AppShapes
import app.dimens.AppTypography
import app.ui.widgets.ItemViews
import com.welriro.welriro.android.app.R
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.text.style.TextDecoration

/**
 * The variant chooses between the two bodies. The action is forwarded to SurfaceContent in variant
 * 0 and wrapped in a ClickAction in the other body.
 */
class ComposeFragment(val variant: Int, val action: () -> Unit) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (this.variant) {
            0 -> {
                // Both bodies skip when the incoming flags masked with 0xb equal 2 and the
                // composer reports skipping, which leaves the previously emitted content in place
                // instead of re-running the body.
                if (changed and 0xb == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The content lambda is created under a fixed key with tracking enabled, so
                    // composableLambda reuses the instance remembered for that key and updates it
                    // with the new SurfaceContent.
                    P.S.c(
                        null,
                        AppShapes.surfaceShape,
                        0L,
                        0.0f,
                        null,
                        composableLambda(composer, 1810069910, true, SurfaceContent(this.action, 0)),
                        composer,
                        196656,
                        29
                    )
                }
            }
            else -> {
                if (changed and 0xb == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // modifier is the empty Modifier, used as the base for each modifier-building
                    // call below.
                    val modifier: Modifier = Modifier
                    val fillMaxSize = androidx.compose.foundation.layout.g_2.c

                    // Box filling the whole screen, content centered
                    val boxPolicy = E.v_2.e(Alignment.Center, false)
                    // These values are read before startReusableNode, so the new node receives the
                    // key hash and locals of the group it is emitted into.
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = composer.materializeModifier(fillMaxSize)
                    val nodeFactory = ComposeUiNode.Constructor
                    // The applier check runs once and its result is reused for the inner node;
                    // invalidApplier is called whenever the composer has no Applier, before any
                    // node is started.
                    val hasApplier = composer.applier is Applier<*>
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    // On first composition the composer is inserting, so a fresh ComposeUiNode is
                    // created from the factory; on recomposition the node already at this position
                    // is reused through useNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // The setters run in a fixed order for each node: measure policy, composition
                    // locals, key hash, then modifier. The inner node repeats the same sequence.
                    Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is applied only when the node is new or the hash differs from
                    // the remembered one, so an unchanged hash causes no update on recomposition,
                    // and the slot then holds the latest hash.
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        composer.updateRememberedValue(boxKeyHash)
                        composer.apply(boxKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(boxModifier, setModifier)

                    // Column holding the empty-state icon and the add-address link
                    val columnModifier = androidx.compose.foundation.layout.g_2.b(
                        androidx.compose.foundation.layout.g_2.c(modifier, 1.0f),
                        0.6f
                    )
                    val horizontalAlignment = Alignment.CenterHorizontally
                    val columnPolicy = E.E_2.a(Arrangement.Top, horizontalAlignment, composer, 48)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnContentModifier = composer.materializeModifier(columnModifier)
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    // This second startReusableNode nests the column inside the outer node,
                    // because the outer node has not been ended yet. Everything emitted before the
                    // first endNode becomes a child of the column.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        composer.updateRememberedValue(columnKeyHash)
                        composer.apply(columnKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(columnContentModifier, setModifier)

                    // The icon comes from R.drawable.ic_address_empty, and the second argument is
                    // produced from R.string.label_empty_address_icon; the remaining optional
                    // arguments are left null or zero.
                    ItemViews.image(
                        CardComposables.painterResource(R.drawable.ic_address_empty, composer, 0),
                        Ib.K_2.d0(composer, R.string.label_empty_address_icon),
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        8,
                        124
                    )
                    // The modifier passed here is derived from the theme's spacerHeight, read
                    // through AppDimens.current for the current composition.
                    ld.a_2.t(
                        composer,
                        androidx.compose.foundation.layout.g_2.d(modifier, AppDimens.current(composer).spacerHeight)
                    )
                    val label = Ib.K_2.d0(composer, R.string.label_add_addresses)
                    val color = ColorUtils.colorResource(composer, R.color.chopt_green)
                    val style = AppTypography.labelStyle
                    val decoration = TextDecoration.Underline

                    // Keep the same click handler while the action is unchanged
                    composer.startReplaceableGroup(1430970508)
                    val clickAction = this.action
                    val actionChanged = composer.changed(clickAction)
                    // On first composition rememberedValue returns Composer.Empty, so a
                    // ClickAction is built even though the action has not changed. After that, a
                    // new one is built only when composer.changed reports a different action.
                    var remembered = composer.rememberedValue()
                    if (actionChanged || remembered == Composer.Empty) {
                        remembered = ClickAction(4, clickAction)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    // The replaceable group is ended here, before the label call, so the
                    // remembered handler stays in its own group keyed by 1430970508.
                    composer.endReplaceableGroup()

                    // onClick reaches this call only inside the modifier returned by
                    // androidx.compose.foundation.c_2.c. The label, color, decoration and style
                    // are the other values supplied, and the rest are left null or zero.
                    P.G5_2.b(
                        label,
                        androidx.compose.foundation.c_2.c(modifier, false, null, null, onClick, 7),
                        color,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        decoration,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer,
                        100663296,
                        1572864,
                        65272
                    )
                    // The first endNode closes the column and the second closes the outer node.
                    // Dropping either one would leave a started node open and break the composer's
                    // node nesting.
                    composer.endNode()
                    composer.endNode()
                }
            }
        }
    }
}
