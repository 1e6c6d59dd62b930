/*
 * Packs six unrelated callbacks into one two-argument function object: invoke branches on kind and
 * casts the untyped captures subject and $message to what that branch needs. Kinds 0, 1, 3 and 4
 * take a Composer plus changed flags: 0 emits a menu item's header image and detail column, 1
 * renders a fragment's content inside its theme, 3 emits a loyalty card row, and 4 hands off to a
 * navigation destination's content. Kind 2 launches a reward toggle coroutine, and any other kind
 * resets a filter selection before reporting the checked item. Mismatched captures surface as
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.lambdas2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import actions.RewardCardClickLambda
import android.content.res.Configuration
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuItemContentFragment
import com.welriro.welriro.android.app.util.ImageWithShimmerAndPlaceholder
import common.ClickLambda
import components.AppSpacer
import core.SubtitleSemanticsLambda
import filters.FilterItem
import kotlin.jvm.internal.Lambda
import layout.NameSemanticsLambda
import loyalty.LoyaltySummary
import model.MenuItemDetail
import rewards.RewardActions
import rewards.RewardSection
import rewards.RewardUIModel
import selection.FilterSelection
import semantics.DescriptionSemanticsLambda
import semantics.ImageSemanticsLambda
import tags.TagList
import app.dimens.AppColors
import app.dimens.AppTypography
import app.dimens.AppThemeDimens as Dimens
import viewmodel.RewardsViewModel
import viewmodel.ToggleRewardLambda
import widgets.RewardBadge
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import k2.m
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.runtime.internal.composableLambda

/**
 * kind chooses the branch in invoke, while subject and $message hold that branch's captured
 * values. Both are typed Any? and only get a type through the casts inside each branch, so a
 * mismatch shows up when invoke runs, not when the object is built. The Lambda superclass is given
 * 2, matching the two parameters of invoke.
 */
class RewardScreenLambda(
    @JvmField val kind: Int,
    @JvmField val subject: Any?,
    @JvmField val `$message`: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // The flags are masked with 0xb and compared to 2, and the body is skipped only if
                // the composer also reports skipping. For example, p2 = 2 gives 2 and 11 = 2, so a
                // skipping composer emits nothing. With p2 = 3, the result is 3 and 11 = 3, so the
                // header and column are emitted in full.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val base = Modifier
                    // The header modifier chain starts from the bare Modifier and takes
                    // HeaderSemanticsLambda.INSTANCE, then ImageSemanticsLambda for this item,
                    // before it is handed to the header box node.
                    val mergedModifier = N0.l.b(base, true, HeaderSemanticsLambda.INSTANCE)
                    val item = subject as MenuItemDetail
                    val headerModifier = N0.l.a(mergedModifier, ImageSemanticsLambda(item, 1))
                    val topStart = Alignment.TopStart
                    val boxPolicy = E.v_2.e(topStart, false)
                    val composerImpl = composer
                    val boxKeyHash = composerImpl.compoundKeyHash
                    val boxLocals = composerImpl.currentCompositionLocalMap
                    val boxModifier = dc.k_2.Q(composer, headerModifier)
                    val nodeFactory = G0.o_2.b
                    // The applier check is evaluated once and reused for the header box, the
                    // detail column and the tags box, since all three are emitted through the same
                    // composer.
                    val hasApplier = composerImpl.applier is Applier<*>
                    // Header box layout node
                    if (!hasApplier) {
                        // When the applier check fails, A1.i_2.d0 runs, and the explicit throw
                        // keeps any node operation from following even if that call returns
                        // normally.
                        A1.i_2.d0()
                        throw NullPointerException()
                    }
                    // Node emission follows a fixed order: startReusableNode, then createNode
                    // while inserting or useNode to adopt the existing node, then the node's
                    // properties and children, and finally a matching endNode. This header box
                    // stays open until the very end of the branch.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = G0.o_2.g
                    y0.c_2.x0(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = G0.o_2.f
                    y0.c_2.x0(composer, boxLocals, setLocals)
                    val setKeyHash = G0.o_2.j
                    // The compound key hash is stored and applied only when inserting or when it
                    // differs from the remembered copy. If the hash is unchanged on recomposition
                    // (say 1234 both times), both the update and the apply are skipped.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                        composerImpl.updateRememberedValue(boxKeyHash); composerImpl.apply(boxKeyHash, setKeyHash)
                    }
                    val setModifier = G0.o_2.d
                    y0.c_2.x0(composer, boxModifier, setModifier)
                    val boxScope = androidx.compose.foundation.layout.c_2.a
                    // The header image gets headerImageHeight, ContentScale.Crop and the gray
                    // background drawable as its placeholder, and it is the first content emitted
                    // inside the header box.
                    ImageWithShimmerAndPlaceholder(item.headerImageUrl,
                            androidx.compose.foundation.layout.g_2.d(androidx.compose.foundation.layout.g_2.c(base,
                            1.0f), Dimens.current(composer).headerImageHeight), ContentScale.Crop,
                            R.drawable.place_holder_gray_background, composer, 384, 0)
                    // The value given to g_2.l is the screen width in dp minus horizontalMargin
                    // twice, so a 360 dp screen with a 16 dp margin yields 328. The result is
                    // aligned TopCenter inside the header box and is used by the item image call
                    // below.
                    val imageModifier = boxScope.a(androidx.compose.foundation.layout.e_2.c(androidx.compose.foundation.layout.g_2.l(base,
                            composerImpl.consume(LocalConfiguration).screenWidthDp
                            - Dimens.current(composer).horizontalMargin - Dimens.current(composer).horizontalMargin),
                            0.0f, Dimens.current(composer).paddingNormal, 1), Alignment.TopCenter)
                    // Both painters handed to the item image call come from separate loads of the
                    // same drawable.
                    val placeholder = u6.l.n0(R.drawable.ic_placeholder, composer, 0)
                    val errorPainter = u6.l.n0(R.drawable.ic_placeholder, composer, 0)
                    kotlin.jvm.internal.l.f(item.imageUrl, null, imageModifier, placeholder, errorPainter, null, null,
                            null, null, null, null, 0.0f, null, 0, composer, 36912, 0, 16352)
                    // The replace group surrounds the optional badge so the slot structure stays
                    // consistent whether or not the badge is emitted. Its endReplaceGroup is
                    // reached on both paths.
                    composerImpl.startReplaceGroup(-1969230726)
                    val giveLabel = Ib.K_2.d0(composer, R.string.chopt_gives)
                    // The badge appears only when $message, read as a String, equals the localized
                    // chopt_gives text; for any other text the group stays empty. $message must be
                    // a String or null here, or the cast throws.
                    if ((`$message` as String?) == giveLabel) {
                        Y5.c_2.u(u6.l.n0(R.drawable.badge_chopt_gives, composer, 0), null,
                                boxScope.a(androidx.compose.foundation.layout.f_2.j(base, 0.0f,
                                Dimens.current(composer).paddingNormal, Dimens.current(composer).paddingNormal, 0.0f, 9),
                                Alignment.TopEnd), null, null, 0.0f, null, composer, 56, 120)
                    }
                    composerImpl.endReplaceGroup()
                    // The detail column gets detailBackground with RectangleShape, and
                    // headerImageHeight is among its modifier values, the same height used for the
                    // header image.
                    val columnModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.f_2.j(base,
                            0.0f, Dimens.current(composer).headerImageHeight, 0.0f, 0.0f, 13),
                            AppColors.detailBackground, RectangleShape)
                    // This column node opens while the header box is still open, so it becomes a
                    // child of the box. Both close together at the end of the branch with two
                    // endNode calls.
                    val columnPolicy = E.E_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = dc.k_2.Q(composer, columnModifier)
                    // Column layout node for the item details
                    if (!hasApplier) {
                        A1.i_2.d0()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    y0.c_2.x0(composer, columnPolicy, setMeasurePolicy)
                    y0.c_2.x0(composer, columnLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        composerImpl.updateRememberedValue(columnKeyHash); composerImpl.apply(columnKeyHash, setKeyHash)
                    }
                    y0.c_2.x0(composer, columnMaterialized, setModifier)
                    AppSpacer(composer, androidx.compose.foundation.layout.g_2.d(base,
                            Dimens.current(composer).paddingNormal))
                    // Tags get their own box node only for a non-empty list. Its endNode sits
                    // inside the same if, so an empty list leaves no unmatched node, and the
                    // replace group keeps slots stable either way.
                    composerImpl.startReplaceGroup(1210457065)
                    val tags = item.tags
                    if (!tags.isEmpty()) {
                        val tagsModifier = androidx.compose.foundation.layout.f_2.j(androidx.compose.foundation.layout.g_2.c(base,
                                1.0f), Dimens.current(composer).paddingNormal, 0.0f, Dimens.current(composer).paddingNormal,
                                Dimens.current(composer).spacingMedium, 2)
                        val tagsPolicy = E.v_2.e(topStart, false)
                        val tagsKeyHash = composerImpl.compoundKeyHash
                        val tagsLocals = composerImpl.currentCompositionLocalMap
                        val tagsMaterialized = dc.k_2.Q(composer, tagsModifier)
                        if (!hasApplier) {
                            A1.i_2.d0()
                            throw NullPointerException()
                        }
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        y0.c_2.x0(composer, tagsPolicy, setMeasurePolicy)
                        y0.c_2.x0(composer, tagsLocals, setLocals)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != tagsKeyHash) {
                            composerImpl.updateRememberedValue(tagsKeyHash); composerImpl.apply(tagsKeyHash, setKeyHash)
                        }
                        y0.c_2.x0(composer, tagsMaterialized, setModifier)
                        TagList(tags, composer, 8)
                        composerImpl.endNode()
                    }
                    composerImpl.endReplaceGroup()
                    // Kotlin's uppercase() is locale-invariant, so a name such as "Green bowl"
                    // appears as "GREEN BOWL" under every device locale.
                    val name = item.name.uppercase()
                    val titleStyle = AppTypography.title
                    val nameModifier = N0.l.b(androidx.compose.foundation.layout.f_2.j(base,
                            Dimens.current(composer).paddingNormal, 0.0f, Dimens.current(composer).paddingNormal, 0.0f,
                            10), false, NameSemanticsLambda(item, 2))
                    val titleLineHeight = Dimens.current(composer).titleLineHeight
                    val textColor = AppColors.textPrimary
                    P.G5_2.b(name, nameModifier, textColor, 0L, null, null, null, 0L, null, a1.i_2(5), titleLineHeight,
                            2, false, 2, 0, null, titleStyle, composer, 384, 1575984, 53752)
                    composerImpl.startReplaceGroup(1210502484)
                    // The subtitle and its small spacer are emitted only for a non-empty subtitle,
                    // so an empty string leaves no gap. A letter spacing of 0.3 is passed
                    // alongside the subtitle style.
                    if (item.subtitle.length > 0) {
                        AppSpacer(composer, androidx.compose.foundation.layout.g_2.d(base,
                                Dimens.current(composer).spacingSmall))
                        val subtitleStyle = AppTypography.subtitle
                        val subtitleColor = AppColors.textSecondary
                        val letterSpacing = y0.c_2.j0(0.3)
                        val subtitleModifier = N0.l.b(androidx.compose.foundation.layout.f_2.j(base,
                                Dimens.current(composer).paddingNormal, 0.0f, Dimens.current(composer).paddingNormal,
                                0.0f, 10), false, SubtitleSemanticsLambda(item, 2))
                        P.G5_2.b(item.subtitle, subtitleModifier, subtitleColor, 0L, null, null, null, letterSpacing,
                                null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 12583296, 1572864, 65400)
                    }
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(1210530166)
                    // Availability is read once and gates two sections. An unavailable item shows
                    // the unavailable label and never its description. An available item shows
                    // only its description, and only when that text is non-empty. For example,
                    // isAvailable false with a long description renders just the label.
                    val available = item.isAvailable
                    if (!available) {
                        AppSpacer(composer, androidx.compose.foundation.layout.g_2.d(base,
                                Dimens.current(composer).spacingSmall))
                        val unavailableLabel = Ib.K_2.d0(composer, R.string.unavailable)
                        val unavailableStyle = AppTypography.unavailable
                        val unavailableColor = AppColors.unavailable
                        val bodyLineHeight = Dimens.current(composer).bodyLineHeight
                        P.G5_2.b(unavailableLabel,
                                androidx.compose.foundation.layout.f_2.j(base, Dimens.current(composer).paddingNormal,
                                0.0f, Dimens.current(composer).paddingNormal, 0.0f, 10), unavailableColor, 0L, null,
                                null, null, 0L, null, null, bodyLineHeight, 0, false, 0, 0, null, unavailableStyle,
                                composer, 384, 1572864, 64504)
                    }
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(1210551326)
                    if (item.description.length > 0 && available) {
                        AppSpacer(composer, androidx.compose.foundation.layout.g_2.d(base,
                                Dimens.current(composer).spacingSmall))
                        val bodyStyle = AppTypography.body
                        val descriptionModifier = N0.l.b(androidx.compose.foundation.layout.f_2.j(base,
                                Dimens.current(composer).paddingNormal, 0.0f, Dimens.current(composer).paddingNormal,
                                0.0f, 10), false, DescriptionSemanticsLambda(item, 4))
                        val bodyLineHeight = Dimens.current(composer).bodyLineHeight
                        P.G5_2.b(item.description, descriptionModifier, textColor, 0L, null, null, null, 0L, null,
                                null, bodyLineHeight, 2, false, 3, 0, null, bodyStyle, composer, 384, 1575984, 54264)
                    }
                    composerImpl.endReplaceGroup()
                    // The medium spacer and the info block are emitted for every item regardless
                    // of availability, with infoText, infoItems and the showInfo flag passed
                    // through unchanged.
                    AppSpacer(composer, androidx.compose.foundation.layout.g_2.d(base,
                            Dimens.current(composer).spacingMedium))
                    kotlin.jvm.internal.l.q(androidx.compose.foundation.layout.f_2.j(base,
                            Dimens.current(composer).paddingNormal, 0.0f, Dimens.current(composer).paddingNormal,
                            Dimens.current(composer).paddingBottom, 2), item.infoText, item.infoItems, textColor, null,
                            null, false, item.showInfo, composer, 3072, 112)
                    // The first endNode closes the detail column and the second closes the header
                    // box opened at the start of the branch. Dropping either leaves the composer's
                    // node stack unbalanced.
                    composerImpl.endNode()
                    composerImpl.endNode()
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 1 expects subject to be a MenuItemContentFragment and $message the
                    // ComposeView hosting it. Both are passed on to MenuItemContentLambda kind 0,
                    // which is wrapped by composableLambda and given to the fragment's
                    // ThemedContent.
                    val composeView = `$message` as ComposeView
                    val fragment: BaseFragment = subject as MenuItemContentFragment
                    fragment.ThemedContent(composableLambda(composer, 2042182346, true,
                            MenuItemContentLambda(0, fragment, composeView)), composer, 70)
                }
                return Unit
            }
            2 -> {
                // Kind 2 is not composable: p1 is the RewardUIModel being toggled and p2 the new
                // selected value. The category comes from the RewardSection in $message, and the
                // view model comes from subject.
                val rewardUIModel = p1 as RewardUIModel
                val selected = p2 as Boolean
                val category = (`$message` as RewardSection).category
                // The toggle runs in viewModelScope, so invoke returns before ToggleRewardLambda
                // finishes, and the work is cancelled if the view model is cleared.
                val viewModel = subject as RewardsViewModel
                (viewModel.viewModelScope).launch(block = ToggleRewardLambda(selected, viewModel, rewardUIModel, category, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    // This uses the same skip rule as kind 0: a masked value of 2 plus a skipping
                    // composer leaves the previous card row in place.
                    composer.skipToGroupEnd()
                } else {
                    val base = Modifier
                    // The card row uses rewardBackground with RectangleShape and receives
                    // spacingSmall and paddingVertical. Its children are spread with
                    // Arrangement.SpaceEvenly and centered vertically.
                    val rowModifier = androidx.compose.foundation.layout.f_2.g(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.g_2.c(base,
                            1.0f), AppColors.rewardBackground, RectangleShape), Dimens.current(composer).spacingSmall,
                            Dimens.current(composer).paddingVertical)
                    val spaceBetween = Arrangement.SpaceEvenly
                    val centerVertically = Alignment.CenterVertically
                    val rowPolicy = E.P0_2.b(spaceBetween, centerVertically, composer, 54)
                    val composerImpl = composer
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = dc.k_2.Q(composer, rowModifier)
                    val nodeFactory = G0.o_2.b
                    // Three children follow inside the row, in order: the badge box, a weighted
                    // points row and the QR image. The row's own endNode comes last.
                    val hasApplier = composerImpl.applier is Applier<*>
                    // Row layout node for the reward card
                    if (!hasApplier) {
                        A1.i_2.d0()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = G0.o_2.g
                    y0.c_2.x0(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = G0.o_2.f
                    y0.c_2.x0(composer, rowLocals, setLocals)
                    val setKeyHash = G0.o_2.j
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        composerImpl.updateRememberedValue(rowKeyHash); composerImpl.apply(rowKeyHash, setKeyHash)
                    }
                    val setModifier = G0.o_2.d
                    y0.c_2.x0(composer, rowMaterialized, setModifier)
                    val badgeBoxModifier = androidx.compose.foundation.layout.f_2.j(androidx.compose.foundation.layout.f_2.h(base,
                            0.0f, Dimens.current(composer).spacingTiny, 1), Dimens.current(composer).spacingTiny, 0.0f,
                            0.0f, 0.0f, 14)
                    val boxPolicy = E.v_2.e(Alignment.TopStart, false)
                    val boxKeyHash = composerImpl.compoundKeyHash
                    val boxLocals = composerImpl.currentCompositionLocalMap
                    val boxMaterialized = dc.k_2.Q(composer, badgeBoxModifier)
                    if (!hasApplier) {
                        A1.i_2.d0()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    y0.c_2.x0(composer, boxPolicy, setMeasurePolicy)
                    y0.c_2.x0(composer, boxLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                        composerImpl.updateRememberedValue(boxKeyHash); composerImpl.apply(boxKeyHash, setKeyHash)
                    }
                    y0.c_2.x0(composer, boxMaterialized, setModifier)
                    // In kind 3, subject must be a LoyaltySummary, supplying the badge label, the
                    // icon URL and the points balance shown beside the badge.
                    val summary = subject as LoyaltySummary
                    val label = summary.label
                    composerImpl.startReplaceGroup(1794657407)
                    // $message is the click callback. It is checked for change before the
                    // remembered slot is read, and when a rebuild happens it must also be a
                    // RewardCardClickLambda, or that cast throws.
                    val onClick = `$message` as Function0<*>
                    val clickChanged = composerImpl.changed(onClick)
                    var rememberedClick = composerImpl.rememberedValue()
                    // The click wrapper is rebuilt only when h(onClick) reports a change or K()
                    // returns the Composer.Empty value. Otherwise the stored ClickLambda is reused, so
                    // RewardBadge keeps the same instance across recompositions.
                    if (clickChanged || rememberedClick === Composer.Empty) {
                        val clickAction = onClick as RewardCardClickLambda
                        rememberedClick = ClickLambda(2, clickAction)
                        composerImpl.updateRememberedValue(rememberedClick)
                    }
                    val badgeClick = rememberedClick as Function0<*>
                    composerImpl.endReplaceGroup()
                    RewardBadge(0, composer, label, summary.iconUrl, badgeClick)
                    // This endNode closes the badge box, so the points row that follows is its
                    // sibling inside the card row.
                    composerImpl.endNode()
                    // With the literal weight 1.0 this guard never throws; a weight of 0 or below
                    // would raise IllegalArgumentException with the invalid weight message.
                    if (!(1.0f > 0.0)) {
                        val message = A.y_2.e("invalid weight ", 1.0f, "; must be greater than zero").toString()
                        throw IllegalArgumentException(message)
                    }
                    val weight = Ib.K_2.A(1.0f, Float.MAX_VALUE)
                    // LayoutWeightElement with fill true gives the points row the width left in
                    // the card row after its siblings are measured.
                    val weightModifier = androidx.compose.foundation.layout.f_2.j(LayoutWeightElement(weight, true),
                            Dimens.current(composer).paddingStart, 0.0f, 0.0f, 0.0f, 14)
                    val pointsPolicy = E.P0_2.b(Arrangement.Start, centerVertically, composer, 48)
                    val pointsKeyHash = composerImpl.compoundKeyHash
                    val pointsLocals = composerImpl.currentCompositionLocalMap
                    val pointsMaterialized = dc.k_2.Q(composer, weightModifier)
                    if (!hasApplier) {
                        A1.i_2.d0()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    y0.c_2.x0(composer, pointsPolicy, setMeasurePolicy)
                    y0.c_2.x0(composer, pointsLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != pointsKeyHash) {
                        composerImpl.updateRememberedValue(pointsKeyHash); composerImpl.apply(pointsKeyHash, setKeyHash)
                    }
                    y0.c_2.x0(composer, pointsMaterialized, setModifier)
                    val pointsModifier = androidx.compose.foundation.layout.f_2.j(base, 0.0f,
                            Dimens.current(composer).spacingTiny, 0.0f, 0.0f, 13)
                    val rewardTitleStyle = AppTypography.rewardTitle
                    // The balance text uses rewardTitleStyle with no explicit color. A tiny spacer
                    // follows, then the uppercased points_available_two_lines caption in the
                    // caption style.
                    P.G5_2.b(summary.pointsBalance, pointsModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, rewardTitleStyle, composer, 0, 1572864, 65532)
                    AppSpacer(composer, androidx.compose.foundation.layout.g_2.o(base,
                            Dimens.current(composer).spacingTiny))
                    val pointsLabel = Ib.K_2.d0(composer, R.string.points_available_two_lines).uppercase()
                    P.G5_2.b(pointsLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            AppTypography.caption, composer, 0, 1572864, 65534)
                    composerImpl.endNode()
                    val qrPainter = u6.l.n0(R.drawable.ic_qr_code_icon, composer, 0)
                    val qrDescription = Ib.K_2.d0(composer, R.string.qr_code_image_ada_text)
                    // The API 29 path and the PorterDuff path both start from the same tint color
                    // and mode code 5. The resulting tint bundles color, mode and filter together.
                    val tintColor = o0.w_2.f
                    val filter: ColorFilter
                    // Blend mode color filters need API 29; older versions fall back to PorterDuff
                    if (Build.VERSION.SDK_INT >= 29) {
                        filter = o0.o_2.a.a(tintColor, 5)
                    } else {
                        val argb = app.ui.composables.M_2.Q(tintColor)
                        val mode: PorterDuff.Mode = dc.g_2.M(5)
                        filter = PorterDuffColorFilter(argb, mode)
                    }
                    val tint = o0.n_2(tintColor, 5, filter)
                    // The QR image takes qrDescription where the header badge passes null, and it
                    // also receives the tint built above.
                    Y5.c_2.u(qrPainter, qrDescription,
                            androidx.compose.foundation.layout.g_2.i(androidx.compose.foundation.layout.f_2.f(base,
                            Dimens.current(composer).spacingSmall), Dimens.current(composer).paddingNormal), null, null,
                            0.0f, tint, composer, 1572872, 56)
                    // This endNode closes the card row opened at the start of kind 3.
                    composerImpl.endNode()
                }
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                // Kind 4 masks the flags with 3 instead of 0xb. For p2 = 2, a skipping composer
                // skips; for p2 = 0, the result is 0, so the content is always invoked.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // subject is the back stack entry and $message the AnimatedContentScope. The
                    // entry's destination must be a k2.h_2, whose m is invoked with the scope, the
                    // entry, the composer and 0.
                    val entry = subject as NavBackStackEntry
                    val destination = entry.destination as k2.h_2
                    destination.m.invoke(`$message` as AnimatedContentScope, entry, composer, 0)
                }
                return Unit
            }
            else -> {
                // Any kind outside 0 to 4 lands here: p1 is the FilterItem and p2 says whether it
                // is now checked. An existing selection is cleared first and selectionCleared is
                // set to true, while an already empty selection leaves the flag untouched. For
                // example, with two items selected, checking a third empties the list, sets the
                // flag, and then reports only the third to onItemChecked.
                val item = p1 as FilterItem
                val checked = p2 as Boolean
                val selection = subject as FilterSelection
                if (!selection.selectedItems.isEmpty()) {
                    selection.selectedItems.clear()
                    selection.selectionCleared = true
                }
                (`$message` as RewardActions).onItemChecked.invoke(item, checked)
                return Unit
            }
        }
    }
}
