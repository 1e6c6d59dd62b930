/*
 * Holds five unrelated bodies behind one two-argument function, chosen by caseId. Case 0 lays out
 * a title and subtitle in a ConstraintLayout. Case 1 copies two numbers into a StateT's value and
 * velocity states and into a FloatRef. Case 2 emits a rewards card as nested layout nodes. Case 3
 * draws the apartment address label. Any other value draws the login button text or a loading
 * indicator. owner and extra are untyped, and each case casts them to what it needs, so a caller
 * must pair caseId with matching objects or the casts throw ClassCastException.
 */
package app.checkout.compose

import android.content.Context
import android.graphics.PorterDuffColorFilter
import android.os.Build

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.BlendModeColorFilterHelper
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPorterDuffMode
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import app.ui.splash.StringSemantics
import app.ui.compose4.Divider
import app.constraints.HorizontalDivider2
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography
import app.dynamictext.AllDynamicTexts
import app.helpers.KeyHashUpdater
import app.helpers.NodeEnder
import app.login.LoginState
import app.material.StateT
import app.model.Args
import app.ui3.PaymentUiKt
import app.strings.Strings
import app.util.preconditions.ComposeUtils
import app.widgets.Separators

import com.welriro.welriro.android.app.R

import java.util.Locale

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Composable lambda; [caseId] picks the content it draws.
 */
class RewardsLambda(
    val caseId: Int,
    val owner: Any?,
    val extra: Any?,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    /**
     * Shorthand for case 0, with the scope as owner and the dynamic texts as extra. The Function0
     * argument is accepted but never stored.
     */
    constructor(owner: ConstraintLayoutScope, unused: Function0<*>, extra: AllDynamicTexts?) : this(0, owner, extra)

    override fun invoke(first: Any?, second: Any?) {
        when (caseId) {
            0 -> {
                val composer = first as Composer
                // Example: a second argument of 2 or 6 gives 2 after masking with 0xb (binary
                // 1011), so a skipping composer jumps past the whole group. A value of 0 or 1
                // gives something other than 2, so the content is composed.
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // owner must be the ConstraintLayoutScope, and extra the dynamic texts, which
                    // may be null.
                    val vm = owner as ConstraintLayoutScope
                    // The scope is reset before createRefs, so the references are handed out from
                    // the start on each composition. The first reference goes to the title and the
                    // second to the subtitle.
                    vm.reset()
                    // Opened here and closed at the end of this branch. Every start call in this
                    // branch must meet its end call in the same order, or the composer's groups go
                    // out of step.
                    composer.startReplaceGroup(-1030552396)
                    val items = vm.createRefs()
                    val availablePoints = items.component1()
                    val item = items.component2()
                    val dynamicText = extra as AllDynamicTexts?
                    val title = dynamicText?.cart?.title
                    composer.startReplaceGroup(798041561)
                    // Falls back to the resource string when the texts, their cart or its title is
                    // null. The group around this line keeps that optional composable call in its
                    // own slot range.
                    val text1 = title ?: Strings.get(composer, R.string.join_encouragement_title)
                    composer.endReplaceGroup()
                    val textColor = AppColors.textColor
                    val titleStyle = AppTypography.titleStyle
                    val titleLineHeight = AppTheme.dimens(composer).titleLineHeight
                    val modifierCompanion = Modifier
                    // The title gets a top padding of titleSpacing and is constrained by the
                    // shared title block from ConstrainBlocks.
                    Text(
                        text1,
                        with(vm) {
                            modifierCompanion.padding(top = AppTheme.dimens(composer).titleSpacing)
                                .constrainAs(availablePoints, ConstrainBlocks.title)
                        },
                        textColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        titleLineHeight,
                        0,
                        false,
                        0,
                        0,
                        null,
                        titleStyle,
                        composer,
                        384,
                        1572864,
                        64504,
                    )
                    val subtitle = dynamicText?.cart?.subtitle
                    composer.startReplaceGroup(798062713)
                    // Same fallback as the title: the resource string is used only when the
                    // dynamic subtitle is null.
                    val text2 = subtitle ?: Strings.get(composer, R.string.join_encouragement_subtitle)
                    composer.endReplaceGroup()
                    val bodyStyle = AppTypography.bodyStyle
                    val bodyLineHeight = AppTheme.dimens(composer).bodyLineHeight
                    val modifier = modifierCompanion.padding(top = AppTheme.dimens(composer).subtitleSpacing)
                    composer.startReplaceGroup(798076561)
                    // The subtitle's constrain block is remembered. It is rebuilt only when
                    // composer.changed reports a different title reference, or when nothing has
                    // been stored yet (Composer.Empty), so recompositions reuse the same lambda.
                    val loyaltyCard = availablePoints
                    val acc = composer.changed(loyaltyCard)
                    var accValue = composer.rememberedValue()
                    if (acc || accValue == Composer.Empty) {
                        // Built from the title's reference and used below as the subtitle's
                        // constrain block.
                        accValue = HorizontalDivider2(loyaltyCard, 5)
                        composer.updateRememberedValue(accValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val constrainBlock = accValue as Function1<ConstrainScope, Unit>
                    composer.endReplaceGroup()
                    // The subtitle is centred, uses the body style and line height, and shares the
                    // title's text colour.
                    Text(
                        text2,
                        with(vm) { modifier.constrainAs(item, constrainBlock) },
                        textColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextAlign.Center,
                        bodyLineHeight,
                        0,
                        false,
                        0,
                        0,
                        null,
                        bodyStyle,
                        composer,
                        384,
                        1572864,
                        63992,
                    )
                    // Closes the group opened right after reset.
                    composer.endReplaceGroup()
                }
            }
            1 -> {
                // Case 1 composes nothing, and both arguments may be any Number. Example:
                // invoke(0.5f, 3) sets the value state to 0.5, the velocity state to 3.0 and the
                // FloatRef to 0.5, so extra mirrors the value just written.
                val weight = (first as Number).toFloat()
                val totalPrice = (second as Number).toFloat()
                val state = (owner as StateT).state
                state.valueState.set(weight)
                state.velocityState.set(totalPrice)
                (extra as Ref.FloatRef).element = weight
            }
            2 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val m1 = Modifier
                    // The card row fills the full width, paints cardBackground with square corners
                    // and pads by cardPadding on every side.
                    val rowModifier = m1.fillMaxWidth(1.0f)
                        .background(AppColors.cardBackground, RectangleShape)
                        .padding(
                            horizontal = AppTheme.dimens(composer).cardPadding,
                            vertical = AppTheme.dimens(composer).cardPadding,
                        )
                    // Outer row node.
                    val rowPolicy = rowMeasurePolicy(Arrangement.SpaceAround, Alignment.CenterVertically, composer, 54)
                    // Every node in this case follows the same order. It reads the key hash, the
                    // current locals and the materialized modifier, checks the applier and starts
                    // a reusable node. It creates the node on first insertion or reuses it
                    // afterwards, then sets the measure policy, locals, key hash and modifier on
                    // it.
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materializeModifier(rowModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // Checked once and reused for each node in this case. When the check fails,
                    // invalidApplier is called before a node is started.
                    val hasApplier = composer.applier is Applier<*>
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // createNode runs only while inserting. On later compositions useNode picks up
                    // the node already recorded for this position.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The same setter objects serve all five nodes emitted in this case.
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is only written when inserting or when it changed.
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        KeyHashUpdater.update(rowHash, composer, rowHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)

                    // Points column.
                    val rowScope = RowScopeInstance
                    // Both columns use weight 1 with fill, so they split the width left over after
                    // the unweighted separator equally.
                    val pointsModifier = with(rowScope) { m1.weight(1.0f, true) }
                    val pointsPolicy = columnMeasurePolicy(Arrangement.Center, Alignment.CenterHorizontally, composer, 54)
                    val pointsHash = composer.compoundKeyHash
                    val pointsLocals = composer.currentCompositionLocalMap
                    val pointsMaterialized = composer.materializeModifier(pointsModifier)
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(pointsPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(pointsLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != pointsHash) {
                        KeyHashUpdater.update(pointsHash, composer, pointsHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(pointsMaterialized, setModifier)
                    // For case 2, owner is Args, supplying the headline title, the subtitle and
                    // the two detail fields, and extra is the click handler.
                    val args = owner as Args
                    Text(
                        args.title,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        AppTypography.headlineStyle,
                        composer,
                        0,
                        3072,
                        57342,
                    )
                    // Upper-cased with Locale.ROOT so the result doesn't depend on the device
                    // language, for example the Turkish dotted and dotless i.
                    val upperCase = Strings.get(composer, R.string.points_available).uppercase(Locale.ROOT)
                    val labelStyle = AppTypography.labelStyle
                    Text(
                        upperCase,
                        m1.offset(y = AppTheme.dimens(composer).labelOffset),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextAlign.Center,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        labelStyle,
                        composer,
                        0,
                        0,
                        65020,
                    )
                    // Closes only the points column. The outer row stays open for the separator
                    // and the details column.
                    composer.endNode()

                    // The separator has itemSpacing on both sides, a width of dividerThickness and
                    // the full row height. The same thickness is also passed as its third
                    // argument.
                    val modifier = m1.padding(horizontal = AppTheme.dimens(composer).itemSpacing)
                        .width(AppTheme.dimens(composer).dividerThickness)
                        .fillMaxHeight(1.0f)
                    val shape = AppTheme.dimens(composer).dividerThickness
                    Separators.separator(modifier, AppColors.dividerColor, shape, 0.0f, composer, 0, 8)

                    // Details column.
                    val detailsModifier = with(rowScope) { m1.weight(1.0f, true) }
                        .fillMaxHeight(1.0f)
                        .padding(start = AppTheme.dimens(composer).columnSpacing)
                    // SpaceBetween puts the subtitle at the top and the action row at the bottom,
                    // with the details box between them.
                    val detailsPolicy = columnMeasurePolicy(Arrangement.SpaceBetween, Alignment.Start, composer, 6)
                    val detailsHash = composer.compoundKeyHash
                    val detailsLocals = composer.currentCompositionLocalMap
                    val detailsMaterialized = composer.materializeModifier(detailsModifier)
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(detailsPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(detailsLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != detailsHash) {
                        KeyHashUpdater.update(detailsHash, composer, detailsHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(detailsMaterialized, setModifier)
                    val subtitleModifier = m1.padding(vertical = AppTheme.dimens(composer).itemSpacing)
                    Text(
                        args.subtitle,
                        subtitleModifier,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        labelStyle,
                        composer,
                        0,
                        0,
                        65532,
                    )

                    // Box around the details content.
                    val boxModifier = m1.padding(vertical = AppTheme.dimens(composer).itemSpacing)
                    // The box places its content at the top start and doesn't pass minimum
                    // constraints on to it.
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = composer.materializeModifier(boxModifier)
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        KeyHashUpdater.update(boxHash, composer, boxHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(boxMaterialized, setModifier)
                    // The click handler goes to rewardsDetails together with both detail fields of
                    // args.
                    val onClick = extra as Function0<*>
                    Divider.rewardsDetails(0, composer, args.details, args.detailsExtra, onClick)
                    // Closes only the box. The details column stays open, so the action row below
                    // becomes its last child.
                    composer.endNode()

                    // "Go to rewards" row.
                    val bottom = Alignment.Bottom
                    // The link text, a spacer and the arrow icon sit in one row aligned to its
                    // bottom edge.
                    val actionPolicy = rowMeasurePolicy(Arrangement.Start, bottom, composer, 48)
                    val actionHash = composer.compoundKeyHash
                    val actionLocals = composer.currentCompositionLocalMap
                    val actionMaterialized = composer.materializeModifier(m1)
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(actionPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(actionLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != actionHash) {
                        KeyHashUpdater.update(actionHash, composer, actionHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(actionMaterialized, setModifier)
                    // The same string serves as the visible link text and as the arrow's content
                    // description.
                    val accessibilityLabel = Strings.get(composer, R.string.go_to_rewards)
                    Text(
                        accessibilityLabel,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        AppTypography.linkStyle,
                        composer,
                        0,
                        0,
                        65534,
                    )
                    // The gap between the text and the icon is cardPadding, the same value used
                    // for the icon's size.
                    ComposeUtils.spacer(composer, m1.width(AppTheme.dimens(composer).cardPadding))
                    val icon = painterResource(R.drawable.ic_arrow_right_black, composer, 0)
                    val iconTint = AppColors.iconTint
                    // Tint filter; the platform filter differs below API 29.
                    val filter = BlendModeColorFilter(
                        iconTint,
                        BlendMode.SrcIn,
                        if (Build.VERSION.SDK_INT >= 29) {
                            BlendModeColorFilterHelper.BlendModeColorFilter(iconTint, BlendMode.SrcIn)
                        } else {
                            PorterDuffColorFilter(iconTint.toArgb(), BlendMode.SrcIn.toPorterDuffMode())
                        },
                    )
                    // The icon is shifted down by itemSpacing and sized to cardPadding square.
                    Image(
                        icon,
                        accessibilityLabel,
                        m1.offset(y = AppTheme.dimens(composer).itemSpacing)
                            .size(AppTheme.dimens(composer).cardPadding),
                        null,
                        null,
                        0.0f,
                        filter,
                        composer,
                        8,
                        56,
                    )
                    // At this point the action row, the details column and the outer row are still
                    // open, because endNode has closed only the points column and the box.
                    NodeEnder.endNodes(composer, true, true, true)
                }
            }
            3 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Case 3 expects owner to hold the field's text and extra to hold whether the
                    // field is focused.
                    val apartmentLabel = Strings.get(composer, R.string.label_address_apartment)
                    val focusState = extra as MutableState<*>
                    val showField = focusState.value as Boolean
                    val textState = owner as MutableState<*>
                    // Example: unfocused with empty text gives bodyStyle, while focused, or
                    // holding any text such as "12", gives floatingLabelStyle.
                    val fontWeight = if (!showField && (textState.value as CharSequence).length <= 0) {
                        AppTypography.bodyStyle
                    } else {
                        AppTypography.floatingLabelStyle
                    }
                    // The colour comes from labelColor with the same focus flag and text.
                    // textState must hold a String: it is read as a CharSequence above and cast to
                    // String here.
                    Text(
                        apartmentLabel,
                        null,
                        Divider.labelColor(
                            focusState.value as Boolean,
                            textState.value as String,
                            composer,
                        ),
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        AppTheme.dimens(composer).bodyLineHeight,
                        0,
                        false,
                        0,
                        0,
                        null,
                        fontWeight,
                        composer,
                        0,
                        0,
                        64506,
                    )
                }
            }
            else -> {
                // Any caseId other than 0 to 3 lands here. owner must be a LoginState, and extra a
                // Context.
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if ((owner as LoginState).isLoading.value as Boolean) {
                    // Loading and idle use different group keys, so switching between them
                    // replaces the indicator with the button text instead of updating it in place.
                    composer.startReplaceGroup(1264894544)
                    PaymentUiKt.loadingIndicator(composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1264957939)
                    // Upper-cased with Locale.ROOT like the points label. The semantics built from
                    // extra are attached without merging descendants.
                    val uppercase = Strings.get(composer, R.string.label_sign_in_button_login).uppercase(Locale.ROOT)
                    val buttonStyle = AppTypography.buttonStyle
                    Text(
                        uppercase,
                        Modifier.semantics(false, StringSemantics(extra as Context, 5)),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        buttonStyle,
                        composer,
                        0,
                        1572864,
                        65532,
                    )
                    composer.endReplaceGroup()
                }
            }
        }
    }
}
