/*
 * Draws three pieces of the my-items screen by driving a Composer directly: a tab row whose
 * selected index lives in a MutableState, a looping broken-heart Lottie animation, and a centred
 * picture over an upper-cased no-recent-items message. Each function takes the Composer and a
 * changed bit mask and casts the composer to s_2. When u() returns a scope at the end, each
 * function stores in its d a value built from its own arguments. MyItemsContent in
 * IconResources.kt calls TabRow with defaults 0x18, and calls EmptyRecentItems only when the
 * recent list is empty.
 */
package app.menu.ui

import E.E_2
import E5.F2_2
import E5.G2
import Ib.K_2
import P.G5_2
import P.U4_2
import U.s_2
import R4.a
import R4.b
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController as O1_2
import com.welriro.welriro.android.app.R
import java.util.Locale
import U.A
import U.K
import U.O
import U.P
import U.V
import U.X
import U.Z
import U.f0
import U.h
import U.i0
import U.m
import U.n
import U.o
import U.s
import U.u
import U.d
import U.a
import androidx.compose.runtime.Composer
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import runtime.inComposition
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.internal.composableLambda

/**
 * My items' pieces, moved here from the merged companion of `CheckoutComposables.kt` (which stays out of the
 * build) so that they build: the tab row (recent items, favourites), the broken-heart animation of a removed
 * favourite and the empty recent-items message.
 */
/** The tab row's selected-index state, and the payment detail's sheet content (the merged file aliases MutableState as m0_2). */
internal typealias m0_2 = androidx.compose.runtime.MutableState<*>

/**
 * All three functions cast the given Composer to s_2, so a Composer of any other class fails the
 * cast before anything is drawn.
 */
object MyItemsComposables {

    // Builds the tab click callback from the keyboard controller, selectedTabIndex and
    // onTabSelected, then hands the selected index, the bordered modifier, the colour and a lambda
    // over tabs, selectedTabIndex and that callback to U4_2.b.
    @JvmStatic
    fun TabRow(
        tabs: Array<String>,
        selectedTabIndex: m0_2,
        onTabSelected: Function1<*, *>?,
        backgroundColor: Long,
        modifier: androidx.compose.ui.Modifier?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as s_2
        composerImpl.X(-1898365539)
        // MyItemsContent passes defaults 0x18, so both bits are set: its 0L colour becomes
        // o0.w_2.j and its null modifier becomes Modifier.
        var color: Any = backgroundColor
        // Bit 8 of defaults replaces the background colour with o0.w_2.j, and bit 0x10
        // replaces the modifier with Modifier.
        if ((defaults and 8) != 0) {
            color = o0.w_2.j
        }
        val rowModifier: androidx.compose.ui.Modifier?
        if ((defaults and 0x10) != 0) {
            rowModifier = Modifier
        } else {
            rowModifier = modifier
        }
        val keyboardController = composerImpl.m(LocalSoftwareKeyboardController) as O1_2?
        composerImpl.V(-1187580434)
        // The tab callback is rebuilt when the keyboard controller, the selected-index state
        // or onTabSelected changes.
        val callbackChanged = composerImpl.h(keyboardController) or
            (((changed and 0x70) xor 0x30) > 32 && composerImpl.h(selectedTabIndex) || (changed and 0x30) == 32) or
            (((changed and 0x380) xor 0x180) > 256 && composerImpl.h(onTabSelected) || (changed and 0x180) == 256)
        var onTabClickValue = composerImpl.K()
        // The callback is rebuilt either when callbackChanged holds or when the read value is
        // still Composer.Empty, which covers the first composition. The new value is then passed
        // to f0.
        if (callbackChanged || onTabClickValue === Composer.Empty) {
            onTabClickValue = K.J_2(keyboardController, selectedTabIndex, onTabSelected, 2)
            composerImpl.f0(onTabClickValue)
        }
        val onTabClick = onTabClickValue as Function1<*, *>
        composerImpl.s(false)
        // The state's value must be a Number; the index is its Int part, so a Long or Double state
        // also works.
        val selectedIndex = (selectedTabIndex.value as Number).toInt()
        val sizedModifier = androidx.compose.foundation.layout.g_2.d(
            androidx.compose.foundation.layout.g_2.c(rowModifier, 1f),
            Z6.ThemeDimens.a(composerImpl).F
        )
        val border = R4.f_2.a(Z6.ThemeDimens.a(composerImpl).f, Z6.ThemeColors.l)
        val shape = J.g_2.a(Z6.ThemeDimens.a(composerImpl).a1)
        val borderBrush = border.b
        // onTabSelected reaches the tabs only through onTabClick; the lambda keyed -2006439675
        // gets tabs and selectedTabIndex directly.
        U4_2.b(
            selectedIndex, Y5.f_2.p(sizedModifier, border.a, borderBrush, shape), color, 0L, Z4.EmptyTabRowDecorations.a, Z4.EmptyTabRowDecorations.b,
            composableLambda(composerImpl, -2006439675, true, Z4.B_2(tabs, selectedTabIndex, onTabClick)), composerImpl,
            ((changed shr 3) and 0x380) or 0x1b6000, 8
        )
        val scope = composerImpl.u()
        if (scope != null) {
            // The stored value carries color and rowModifier after the defaults substitution, not
            // the caller's originals, together with the same changed and defaults masks.
            scope.d = Z4.C_2(tabs, selectedTabIndex, onTabSelected, color, rowModifier, changed, defaults)
        }
    }

    @JvmStatic
    fun BrokenHeartAnimation(composer: Composer, changed: Int) {
        val composerImpl = composer as s_2
        composerImpl.X(1302189827)
        // With no parameters, skipping is possible only when changed is 0.
        if (changed == 0 && composerImpl.A()) {
            composerImpl.P()
        } else {
            val composition = SharedComposables.rememberComposition(LottieCompositionSpec.RawRes(R.raw.broken_heart_animation), composerImpl)
            // With reverseOnRepeat false and Int.MAX_VALUE iterations, the heart plays forward and
            // restarts without reversing, for as long as it stays composed.
            val progress = inComposition(composerImpl) { animateLottieCompositionAsState(composition.value as LottieComposition, reverseOnRepeat = false, iterations = Int.MAX_VALUE) }
            // The lambda keyed 144586559 receives both the composition state and the progress
            // state, so it reads the progress inside the lambda.
            android.support.v4.media.session.a_2.q(
                androidx.compose.foundation.layout.g_2.c, null, 0L, 0L, null, 0f,
                composableLambda(composerImpl, 144586559, true, F2_2(0, composition, progress)), composerImpl, 1572870, 62
            )
        }
        val scope = composerImpl.u()
        if (scope != null) {
            // Only changed is kept, since the animation takes no other arguments.
            scope.d = G2(changed)
        }
    }

    @JvmStatic
    fun EmptyRecentItems(composer: Composer, changed: Int) {
        val composerImpl = composer as s_2
        composerImpl.X(-525348939)
        if (changed == 0 && composerImpl.A()) {
            composerImpl.P()
        } else {
            val modifier = Modifier
            val columnModifier = androidx.compose.foundation.layout.f_2.j(
                androidx.compose.foundation.layout.g_2.b(androidx.compose.foundation.layout.g_2.c(modifier, 1f), 1f),
                0f, 0f, 0f, Z6.ThemeDimens.a(composerImpl).f1, 7
            )
            val centerHorizontally = Alignment.CenterHorizontally
            val measurePolicy = E_2.a(Arrangement.Center, centerHorizontally, composerImpl, 54)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.o()
            val materializedModifier = dc.k_2.Q(composerImpl, columnModifier)
            val nodeFactory = G0.o_2.b
            if (composerImpl.a !is androidx.compose.runtime.Applier<*>) {
                A1.i_2.d0()
                throw NullPointerException()
            }
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.i0()
            }
            y0.c_2.x0(composerImpl, measurePolicy, G0.o_2.g)
            y0.c_2.x0(composerImpl, localMap, G0.o_2.f)
            val setCompositeKeyHash = G0.o_2.j
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                A.G_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            y0.c_2.x0(composerImpl, materializedModifier, G0.o_2.d)
            // The empty-orders picture is drawn with the salad-bowl string as its second argument,
            // above the message.
            Y5.c_2.u(
                Utils.loadPainter(R.drawable.bg_empty_orders_state, composerImpl, 0),
                K_2.d0(composerImpl, R.string.label_salad_bowl_ct), null, null, null, 0f, null, composerImpl, 8, 124
            )
            // Locale.ROOT keeps the uppercase text independent of the device locale.
            val message = K_2.d0(composerImpl, R.string.label_no_recent_items).uppercase(Locale.ROOT)
            val messageModifier = androidx.compose.foundation.layout.f_2.f(modifier, Z6.ThemeDimens.a(composerImpl).v)
            val messageStyle = Z6.ThemeTypography.i
            // The message uses ThemeTypography.i and ThemeColors.l, the same colour the tab row's
            // border takes.
            G5_2.b(
                message, messageModifier, Z6.ThemeColors.l, 0L, null, null, null, 0L, null, a1.i_2(3), 0L, 0, false, 0, 0,
                null, messageStyle, composerImpl, 384, 1572864, 65016
            )
            composerImpl.s(true)
        }
        val scope = composerImpl.u()
        if (scope != null) {
            // As with BrokenHeartAnimation, only changed is captured for the stored value.
            scope.d = E5.H2_2(changed)
        }
    }

}
