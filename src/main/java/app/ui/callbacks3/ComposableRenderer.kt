/*
 * Supplies composable bodies picked by kind: the reset-password screen, a call that takes the
 * target and ComposeHelpers.iconButtonContent, a menu item card, the payment method list and the
 * FAQ and support screen. Compose passes the composer and a changed bitmask, and each branch can
 * skip its whole group instead of emitting it again. The screen branches pass fragment view models
 * and callbacks to shared screen helpers, using CallbackDispatcher instances for user actions. The
 * card branch emits its nested layout nodes on the composer itself. Every path that does not throw
 * returns Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.callbacks3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import P.G5_2
import P.V1_2
import U.K0_2
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography
import menu.MenuItemUIModel
import app.constants.LoadState
import app.ui.callbacks2.ActionRunner
import app.ui.compose4.ComposeScreenHelpers
import app.ui.compose7.ComposeHelpers
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.payment.fragments.list.PaymentMethodListFragment
import com.welriro.welriro.android.app.ui.resetpassword.fragments.ResetPasswordFragment
import com.welriro.welriro.android.app.ui.support.fragment.FaqAndSupportFragment
import com.welriro.welriro.android.app.util.ImageWithShimmerAndPlaceholder
import kotlin.jvm.internal.Lambda
import com.welriro.welriro.android.app.base.showLoading
import androidx.compose.ui.layout.ContentScale

/**
 * The two-argument counterpart of CallbackDispatcher: target is the object being rendered and kind
 * picks the branch; kinds 0 to 3 have their own branches and any other kind renders the FAQ and
 * support screen.
 */
class ComposableRenderer(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), kotlin.Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                // skip when nothing changed and the composer can reuse the previous result
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fragment = target as ResetPasswordFragment
                    // The system bar colour is applied on every composition that is not skipped,
                    // before the screen content is emitted.
                    fragment.applySystemBarsColor(AppColors.primary, false, composer, 566)
                    val viewModel = fragment.viewModel
                    val onBack = ActionRunner(fragment, 1)
                    // Submitting sends the entered email to kind 0 of CallbackDispatcher, which
                    // checks the network and starts the reset job.
                    val onSubmit = CallbackDispatcher(fragment, 0)
                    val activity = fragment.activity as MainActivity
                    // The fallback source is used when either the activity's dynamicText or its
                    // onboardingDynamicText is null.
                    val dynamicTexts = activity.dynamicText?.onboardingDynamicText
                        ?: com.bumptech.glide.c_2.F(fragment.requireContext()).onboardingDynamicText
                    ComposeScreenHelpers.resetPasswordScreen(viewModel, onBack, onSubmit, dynamicTexts, composer, 8)
                }
            }
            1 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val content = ComposeHelpers.iconButtonContent
                    // Target must be a Function0; any other type throws here, before anything is
                    // emitted.
                    V1_2.a(target as kotlin.Function0<*>, null, false, null, content, composer, 24576, 14)
                }
            }
            2 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // menu item card: image with icon overlay, name and price
                    val modifier = Modifier
                    val topStart = Alignment.TopStart
                    // The outer box node is laid out from TopStart, and every later child is
                    // emitted inside it until the final call closes the card.
                    val outerPolicy = E.v_2.e(topStart, false)
                    val impl = composer
                    val outerHash = impl.compoundKeyHash
                    val outerLocals = impl.currentCompositionLocalMap
                    val outerModifier = dc.k_2.Q(composer, modifier)
                    val nodeFactory = G0.o_2.b
                    // Checked once and reused before each of the five node emissions below;
                    // without an applier, each emission throws NullPointerException before
                    // starting a node.
                    val hasApplier = impl.applier is Applier<*>
                    if (!hasApplier) {
                        A1.i_2.d0()
                        throw NullPointerException()
                    }
                    // Every node follows the same order: start a reusable node, create it while
                    // inserting or reuse the existing one otherwise, then set the policy, locals,
                    // key hash and modifier; the column, image box, icon box and price box repeat
                    // it.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setPolicy = G0.o_2.g
                    y0.c_2.x0(composer, outerPolicy, setPolicy)
                    val setLocals = G0.o_2.f
                    y0.c_2.x0(composer, outerLocals, setLocals)
                    val setHash = G0.o_2.j
                    // The key hash is written only on insert or when it differs from the
                    // remembered value, so a reused node with an unchanged hash skips the apply
                    // call.
                    if (impl.inserting || impl.rememberedValue() != outerHash) {
                        impl.updateRememberedValue(outerHash); impl.apply(outerHash, setHash)
                    }
                    val setModifier = G0.o_2.d
                    y0.c_2.x0(composer, outerModifier, setModifier)
                    val boxScope = androidx.compose.foundation.layout.c_2.a
                    // The column stacks the image box, the spacers and the title from the top
                    // start, inside the outer box.
                    val columnPolicy = E.E_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnHash = impl.compoundKeyHash
                    val columnLocals = impl.currentCompositionLocalMap
                    val columnModifier = dc.k_2.Q(composer, modifier)
                    if (!hasApplier) {
                        A1.i_2.d0()
                        throw NullPointerException()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    y0.c_2.x0(composer, columnPolicy, setPolicy)
                    y0.c_2.x0(composer, columnLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != columnHash) {
                        impl.updateRememberedValue(columnHash); impl.apply(columnHash, setHash)
                    }
                    y0.c_2.x0(composer, columnModifier, setModifier)
                    // The image box modifier takes its height from the theme's imageHeight
                    // dimension.
                    val imageBoxModifier = androidx.compose.foundation.layout.g_2.d(
                        androidx.compose.foundation.layout.g_2.c(modifier, 1.0f),
                        AppTheme.dimens(composer).imageHeight,
                    )
                    val imageBoxPolicy = E.v_2.e(topStart, false)
                    val imageBoxHash = impl.compoundKeyHash
                    val imageBoxLocals = impl.currentCompositionLocalMap
                    val imageBoxMaterialized = dc.k_2.Q(composer, imageBoxModifier)
                    if (!hasApplier) {
                        A1.i_2.d0()
                        throw NullPointerException()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    y0.c_2.x0(composer, imageBoxPolicy, setPolicy)
                    y0.c_2.x0(composer, imageBoxLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != imageBoxHash) {
                        impl.updateRememberedValue(imageBoxHash); impl.apply(imageBoxHash, setHash)
                    }
                    y0.c_2.x0(composer, imageBoxMaterialized, setModifier)
                    val item = target as MenuItemUIModel
                    val imageUrl = item.imageUrl
                    val imageScale = ContentScale.Crop
                    // The item image is cropped to the box and uses the gray placeholder drawable
                    // while it loads.
                    ImageWithShimmerAndPlaceholder(
                        imageUrl,
                        androidx.compose.foundation.layout.g_2.c,
                        imageScale,
                        R.drawable.place_holder_gray_background,
                        composer,
                        432,
                        0,
                    )
                    val iconSizeModifier = androidx.compose.foundation.layout.g_2.l(modifier, AppTheme.dimens(composer).iconSize)
                    val center = Alignment.Center
                    // The icon box is centred using the outer box scope and is emitted while the
                    // image box is still open, so it sits on top of the image.
                    val iconBoxModifier = boxScope.a(iconSizeModifier, center)
                    val iconBoxPolicy = E.v_2.e(topStart, false)
                    val iconBoxHash = impl.compoundKeyHash
                    val iconBoxLocals = impl.currentCompositionLocalMap
                    val iconBoxMaterialized = dc.k_2.Q(composer, iconBoxModifier)
                    if (!hasApplier) {
                        A1.i_2.d0()
                        throw NullPointerException()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    y0.c_2.x0(composer, iconBoxPolicy, setPolicy)
                    y0.c_2.x0(composer, iconBoxLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != iconBoxHash) {
                        impl.updateRememberedValue(iconBoxHash); impl.apply(iconBoxHash, setHash)
                    }
                    y0.c_2.x0(composer, iconBoxMaterialized, setModifier)
                    val iconModifier = boxScope.a(
                        androidx.compose.foundation.layout.g_2.l(modifier, AppTheme.dimens(composer).iconSize),
                        center,
                    )
                    val placeholderPainter = u6.l.n0(R.drawable.ic_placeholder, composer, 0)
                    // The same drawable serves as both placeholder and error painter, so a failed
                    // icon load looks the same as a pending one.
                    val errorPainter = u6.l.n0(R.drawable.ic_placeholder, composer, 0)
                    kotlin.jvm.internal.l.f(
                        item.iconUrl, null, iconModifier, placeholderPainter, errorPainter,
                        null, null, null, null, null, null, 0.0f,
                        null, 0, composer, 36912, 0, 16352,
                    )
                    // The two endNode calls close the icon box and then the image box, so the
                    // spacer and title that follow land in the column.
                    impl.endNode()
                    impl.endNode()
                    ld.a_2.t(composer, androidx.compose.foundation.layout.g_2.d(modifier, AppTheme.dimens(composer).spacing))
                    val titleStyle = AppTypography.itemTitle
                    val titleModifier = N0.l.b(
                        androidx.compose.foundation.layout.f_2.j(
                            modifier, AppTheme.dimens(composer).spacing, 0.0f,
                            AppTheme.dimens(composer).spacing, 0.0f, 10,
                        ),
                        false,
                        CallbackDispatcher(item, 3),
                    )
                    val lineHeight = AppTheme.dimens(composer).lineHeight
                    G5_2.b(
                        item.name, titleModifier, 0L, 0L, null, null, null, 0L, null, null, lineHeight, 2, false, 2, 0,
                        null, titleStyle, composer, 0, 1575984, 54268,
                    )
                    ld.a_2.t(composer, androidx.compose.foundation.layout.g_2.d(modifier, AppTheme.dimens(composer).spacing))
                    // This endNode closes the column, so the price box that follows is a sibling
                    // in the outer box, aligned to its bottom start.
                    impl.endNode()
                    val priceBoxModifier = boxScope.a(modifier, Alignment.BottomStart)
                    val priceBoxPolicy = E.v_2.e(topStart, false)
                    val priceBoxHash = impl.compoundKeyHash
                    val priceBoxLocals = impl.currentCompositionLocalMap
                    val priceBoxMaterialized = dc.k_2.Q(composer, priceBoxModifier)
                    if (!hasApplier) {
                        A1.i_2.d0()
                        throw NullPointerException()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    y0.c_2.x0(composer, priceBoxPolicy, setPolicy)
                    y0.c_2.x0(composer, priceBoxLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != priceBoxHash) {
                        impl.updateRememberedValue(priceBoxHash); impl.apply(priceBoxHash, setHash)
                    }
                    y0.c_2.x0(composer, priceBoxMaterialized, setModifier)
                    impl.startReplaceGroup(647685491)
                    val mode = item.priceMode.value
                    val basePrice = item.price
                    // The displayed price comes from the base price and the current price mode,
                    // and the colour choice below compares the two.
                    val displayPrice = y0.c_2.h0(basePrice, mode)
                    val priceColor = AppColors.secondaryText
                    // highlight the price only when it is lower than the base price
                    val discountColor = if (displayPrice < basePrice) {
                        val highlight = AppColors.primary
                        o0.w_2(highlight)
                    } else {
                        // A base of 10 shown as 10 takes this path and leaves discountColor null,
                        // while 8 against a base of 10 gets the primary colour.
                        null
                    }
                    val priceModifier = androidx.compose.foundation.layout.f_2.j(
                        modifier, AppTheme.dimens(composer).spacing, 0.0f, AppTheme.dimens(composer).spacing,
                        AppTheme.dimens(composer).spacing, 2,
                    )
                    // The loading flag is read on every composition and passed along with the
                    // price, the price info and both colours.
                    val isLoading = item.isLoading.value
                    kotlin.jvm.internal.l.q(
                        priceModifier, displayPrice, item.priceInfo, priceColor, discountColor, null, isLoading, null,
                        composer, 3072, 160,
                    )
                    A.D_2.m(impl, false, true, true)
                }
            }
            3 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fragment = target as PaymentMethodListFragment
                    fragment.applySystemBarsColor(AppColors.primary, false, composer, 566)
                    // The loader shows while either state is LOADING; a loaded list with a pending
                    // action still shows it.
                    val listState = fragment.viewModel.listState.value
                    val loading = LoadState.LOADING
                    fragment.showLoading(listState == loading || fragment.viewModel.actionState.value == loading)
                    // The screen body is wrapped in a tracked composableLambda under a fixed key,
                    // with K0_2 kind 1 holding the fragment.
                    fragment.screenContent(composableLambda(composer, -1353999645, true, K0_2(fragment, 1)), composer, 70)
                }
            }
            else -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Every kind other than 0 to 3 renders this screen, with the same bar colour
                    // call and K0_2 kind 2 as its body.
                    val fragment = target as FaqAndSupportFragment
                    fragment.applySystemBarsColor(AppColors.primary, false, composer, 566)
                    fragment.screenContent(composableLambda(composer, 452524901, true, K0_2(fragment, 2)), composer, 70)
                }
            }
        }
        return Unit
    }
}
