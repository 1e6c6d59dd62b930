/*
 * Draws the payment detail screen's parts: a bottom sheet hosting the screen and its sheet
 * content, the card and wallet detail columns, the default-payment checkbox or message, and a
 * delete row. PaymentCardDetails stacks the card number, the expiry built with formatTwoDigits,
 * DefaultPaymentOption, the dynamic copy and DeletePaymentRow between two dividers. It passes its
 * paymentDetails, its cached coroutine scope and its sheetState into the delete action. All
 * composables except PaymentMethodDetails merge changed into a dirty bit set and skip their body
 * when every parameter reads unchanged. Each one ends by storing, when the scope value is
 * non-null, an object built from its original arguments and changed.
 */
package app.menu.ui

import E.E_2
import T5.PaymentDetailScreenContent
import androidx.compose.material.ModalBottomSheetValue as I2_2
import androidx.compose.material.SnackbarHostState as Q3_2
import E.P0_2
import E.Y_2
import U.V_2
import androidx.compose.material.ModalBottomSheetState as H2_2
import Ib.K_2
import N4.C1_2
import N4.L2_2
import P.G5_2
import U.s_2
import android.graphics.PorterDuffColorFilter
import android.os.Build
import com.welriro.welriro.android.app.R
import app.ui.composables.M_2
import U.A
import U.a
import U.s
import U.K
import U.O
import U.P
import U.V
import U.X
import U.Z
import U.f
import U.f0
import U.h
import U.i
import U.i0
import U.j
import U.m
import U.n
import U.o
import U.u
import U.d
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.internal.composableLambda

/** The state types the moved rows name (the merged file aliases MutableState as u0_2). */
private typealias u0_2 = androidx.compose.runtime.MutableState<*>
/**
 * PaymentDetailSheet types hasFormUpdated with this read-only State alias, while the checkbox
 * states use the MutableState alias above.
 */
private typealias N_2 = androidx.compose.runtime.State<*>

/**
 * The payment detail screen's rows, moved here from the merged companion of `CheckoutComposables.kt`
 * (which stays out of the build) so that they build: the default-payment option and the delete row, the card's
 * details (`PaymentCardDetails`) and the wallet's (`PaymentMethodDetails`) with `formatTwoDigits`, and the sheet around
 * them (`PaymentDetailSheet`).
 */
object PaymentDetailComposables {

    // Shows one of two things, chosen by showCheckbox: the checkbox labelled with
    // label_default_payment and checked from isDefaultState, or the label_default_payment_message
    // text in Z6.ThemeColors.l. The message branch reads neither isDefaultState nor
    // onDefaultCheckedChange, so their slots do not change what it draws.
    @JvmStatic
    fun DefaultPaymentOption(
        showCheckbox: Boolean,
        isDefaultState: u0_2,
        onDefaultCheckedChange: ((Boolean) -> Unit)?,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as s_2
        composerImpl.X(-470318276)
        var dirty: Int
        // A caller that already set bits in this slot is trusted, and the composer is asked
        // only when the slot is 0. The same holds for every slot below.
        if ((changed and 0xe) == 0) {
            // Example: with changed 0 and showCheckbox reported unchanged, dirty is 2; with a
            // reported change it is 4. Bits the caller set in other slots are kept by the or.
            dirty = (if (composerImpl.i(showCheckbox)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            // The state object goes through h and the callback through j. Both give the same
            // 4-or-2 pattern, moved into their own slot.
            dirty = dirty or if (composerImpl.h(isDefaultState)) 32 else 16
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or if (composerImpl.j(onDefaultCheckedChange)) 256 else 128
        }
        // Each parameter owns a three-bit slot in dirty: 4 when the composer reports a change,
        // 2 when it does not. 146 is 2 + 16 + 128, so body skipping happens only when all
        // three parameters are unchanged and the composer allows it.
        if ((dirty and 0x2db) == 146 && composerImpl.A()) {
            // This skip path needs the masked value to be exactly 146. 0x2db keeps bit 0 and the 2
            // and 8 bits of each slot (2/8, 16/64, 128/512), so a changed with bit 0 set, or a
            // slot holding 8, always runs the body.
            composerImpl.P()
        } else {
            val modifier = Modifier
            // When showCheckbox is true the checkbox with its label is shown; otherwise only
            // an informational message appears.
            if (showCheckbox) {
                composerImpl.V(1871276125)
                val label = K_2.d0(composerImpl, R.string.label_default_payment)
                // The cast requires isDefaultState to hold a non-null Boolean, and any other value
                // throws here. PaymentMethodDetails reads the checkbox state the same way.
                val checked = isDefaultState.value as Boolean
                val textStyle = Z6.ThemeTypography.q
                // Shifting left by 6 moves the onDefaultCheckedChange slot from 0x380 to
                // 0xe000, the slot that parameter occupies in the called function.
                android.support.v4.media.session.a_2.n(
                    label, checked,
                    androidx.compose.foundation.layout.f_2.j(modifier, Z6.ThemeDimens.a(composerImpl).n, 0f, 0f, 0f, 14),
                    textStyle, onDefaultCheckedChange, composerImpl, ((dirty shl 6) and 0xe000) or 0xc00, 0
                )
                composerImpl.s(false)
            } else {
                composerImpl.V(1871806969)
                val message = K_2.d0(composerImpl, R.string.label_default_payment_message)
                val textStyle = Z6.ThemeTypography.q
                val verticalPadding = Z6.ThemeDimens.a(composerImpl).n
                G5_2.b(
                    message,
                    androidx.compose.foundation.layout.f_2.g(modifier, Z6.ThemeDimens.a(composerImpl).v, verticalPadding),
                    Z6.ThemeColors.l, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    composerImpl, 384, 1572864, 65528
                )
                composerImpl.s(false)
            }
        }
        // The stored object receives the caller's changed rather than dirty, together with the
        // three arguments as they were passed.
        val scope = composerImpl.u()
        if (scope != null) {
            scope.d = T5.DefaultPaymentOptionRestart(showCheckbox, isDefaultState, onDefaultCheckedChange, changed)
        }
    }

    // Draws a clickable row with a tinted delete icon and the label_delete_payment text. A tap
    // runs the C1_2 built around deleteAction.
    @JvmStatic
    fun DeletePaymentRow(deleteAction: A5.z_2?, composer: Composer, changed: Int) {
        val composerImpl = composer as s_2
        composerImpl.X(-149251601)
        val dirty: Int
        if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.j(deleteAction)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // With one parameter, 2 in slot 0 means deleteAction is unchanged.
        if ((dirty and 0xb) == 2 && composerImpl.A()) {
            // Mask 0xb keeps bit 0 and the 2 and 8 bits of the one slot. Only a masked 2 skips; a
            // slot of 4 masks to 0, and a set bit 0 always forces the body.
            composerImpl.P()
        } else {
            val modifier = Modifier
            composerImpl.V(-1029667290)
            // The click lambda is rebuilt only when deleteAction's slot reads 4; otherwise the
            // stored lambda is reused.
            val actionChanged = (dirty and 0xe) == 4
            // The stored value is read first. Composer.Empty means nothing has been stored yet, so
            // the first composition always builds the lambda.
            var onClickValue = composerImpl.K()
            if (actionChanged || onClickValue === Composer.Empty) {
                // The new C1_2 takes 2 and deleteAction and is passed to f0, replacing the stored
                // value.
                onClickValue = C1_2(2, deleteAction)
                composerImpl.f0(onClickValue)
            }
            // The stored value must be a Function0, or this cast fails.
            val onClick = onClickValue as kotlin.Function0<*>
            composerImpl.s(false)
            val clickableRow = androidx.compose.foundation.layout.g_2.c(
                androidx.compose.foundation.c_2.c(modifier, false, null, null, onClick, 7), 1f
            )
            val verticalPadding = Z6.ThemeDimens.a(composerImpl).r
            val rowModifier = androidx.compose.foundation.layout.f_2.g(clickableRow, Z6.ThemeDimens.a(composerImpl).v, verticalPadding)
            val centerVertically = Alignment.CenterVertically
            // The row lays its children out from the start and centres them vertically, so the
            // icon and label line up.
            val rowMeasurePolicy = P0_2.b(Arrangement.Start, centerVertically, composerImpl, 48)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.o()
            val materializedModifier = dc.k_2.Q(composerImpl, rowModifier)
            val nodeFactory = G0.o_2.b
            // If composerImpl.a is not an Applier, A1.i_2.d0() runs and a NullPointerException is
            // thrown, so nothing below runs.
            if (composerImpl.a !is androidx.compose.runtime.Applier<*>) {
                A1.i_2.d0()
                throw NullPointerException()
            }
            composerImpl.Z()
            // Either branch leads into the same updates: the measure policy, then localMap, then
            // the key hash when needed, then the materialized modifier, in that order.
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.i0()
            }
            y0.c_2.x0(composerImpl, rowMeasurePolicy, G0.o_2.g)
            y0.c_2.x0(composerImpl, localMap, G0.o_2.f)
            val setCompositeKeyHash = G0.o_2.j
            // The key hash is written through A.G_2.q only when O is true or the value K() returns
            // differs from compositeKeyHash.
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                A.G_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            y0.c_2.x0(composerImpl, materializedModifier, G0.o_2.d)
            val deleteIcon = Utils.loadPainter(R.drawable.ic_delete, composerImpl, 0)
            val iconDescription = K_2.d0(composerImpl, R.string.label_delete_icon)
            // tint is also used for the label below, so the icon and the text always share
            // Z6.ThemeColors.j.
            val tint = Z6.ThemeColors.j
            // API 29 and later build the filter through o0.o_2; older versions fall back to a
            // PorterDuffColorFilter with the same colour and mode value.
            val colorFilter = o0.n_2(
                tint, 5,
                if (Build.VERSION.SDK_INT >= 29) o0.o_2.a.a(tint, 5)
                else PorterDuffColorFilter(M_2.Q(tint), dc.g_2.M(5))
            )
            Y5.c_2.u(
                deleteIcon, iconDescription,
                androidx.compose.foundation.layout.g_2.l(modifier, Z6.ThemeDimens.a(composerImpl).v), null, null, 0f,
                colorFilter, composerImpl, 1572872, 56
            )
            // The label comes after the icon in the same row and takes its colour from tint rather
            // than from the label style.
            val deleteLabel = K_2.d0(composerImpl, R.string.label_delete_payment)
            val labelStyle = Z6.ThemeTypography.p
            G5_2.b(
                deleteLabel,
                androidx.compose.foundation.layout.f_2.j(modifier, Z6.ThemeDimens.a(composerImpl).q, 0f, 0f, 0f, 14),
                tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl,
                384, 1572864, 65528
            )
            composerImpl.s(true)
        }
        val scope = composerImpl.u()
        if (scope != null) {
            // As in DefaultPaymentOption, the stored object gets changed rather than dirty, here
            // together with deleteAction and 1.
            scope.d = L2_2(deleteAction, changed, 1)
        }
    }

    // Builds two nested columns. The outer one is padded by contentPadding. The card fields come
    // first, each title in ThemeTypography.x and ThemeColors.w above its value in
    // ThemeTypography.q and ThemeColors.l. Next come the default-payment part, the dynamic copy,
    // and the delete row between two dividers.
    @JvmStatic
    fun PaymentCardDetails(
        card: W5.PaymentCard,
        markAsDefaultState: u0_2,
        onDefaultCheckedChange: ((Boolean) -> Unit)?,
        dynamicVariables: app.dynamictext.PaymentDetailsDynamicText,
        contentPadding: PaddingValues,
        paymentDetails: m0_2,
        sheetState: H2_2,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as s_2
        composerImpl.X(-425981017)
        var dirty: Int
        if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.h(card)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composerImpl.h(markAsDefaultState)) 32 else 16
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or if (composerImpl.j(onDefaultCheckedChange)) 256 else 128
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or if (composerImpl.h(dynamicVariables)) 2048 else 1024
        }
        if ((0xe000 and changed) == 0) {
            dirty = dirty or if (composerImpl.h(contentPadding)) 16384 else 8192
        }
        if ((0x70000 and changed) == 0) {
            dirty = dirty or if (composerImpl.h(paymentDetails)) 131072 else 65536
        }
        if ((0x380000 and changed) == 0) {
            dirty = dirty or if (composerImpl.h(sheetState)) 1048576 else 524288
        }
        // 599186 is 2 in each of the seven parameter slots, so the body is skipped only when
        // all seven are unchanged.
        if ((0x2db6db and dirty) == 599186 && composerImpl.A()) {
            composerImpl.P()
        } else {
            val cachedScope = composerImpl.K()
            val empty = Composer.Empty
            // When the slot already holds a value, it is reused; on first composition Y_2.e builds
            // one from V_2.j(composerImpl). In both cases the value must be a U.E_2, whose b is
            // later cast to CoroutineScope for the delete action.
            val coroutineScope = ((if (cachedScope === empty) Y_2.e(V_2.j(composerImpl), composerImpl) else cachedScope) as U.E_2).b
            val modifier = Modifier
            // contentPadding applies to the outer column only; the inner column gets its own
            // padding from ThemeDimens.
            val outerModifier = androidx.compose.foundation.layout.f_2.e(modifier, contentPadding)
                .then(androidx.compose.foundation.layout.g_2.c)
            val top = Arrangement.Top
            val start = Alignment.Start
            val outerMeasurePolicy = E_2.a(top, start, composerImpl, 0)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.o()
            val materializedModifier = dc.k_2.Q(composerImpl, outerModifier)
            val nodeFactory = G0.o_2.b
            // validApplier is read once here and reused for the inner column's check, so
            // composerImpl.a is tested only once per body.
            val validApplier = composerImpl.a is androidx.compose.runtime.Applier<*>
            if (!validApplier) {
                A1.i_2.d0()
                throw NullPointerException()
            }
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.i0()
            }
            // The setters are kept in locals so the inner column can pass the same ones to x0 and
            // A.G_2.q.
            val setMeasurePolicy = G0.o_2.g
            y0.c_2.x0(composerImpl, outerMeasurePolicy, setMeasurePolicy)
            val setLocalMap = G0.o_2.f
            y0.c_2.x0(composerImpl, localMap, setLocalMap)
            val setCompositeKeyHash = G0.o_2.j
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                A.G_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = G0.o_2.d
            y0.c_2.x0(composerImpl, materializedModifier, setModifier)
            val topPadding = Z6.ThemeDimens.a(composerImpl).v
            // Three of the inner padding values are ThemeDimens v and the last is n.
            val innerModifier = androidx.compose.foundation.layout.f_2.i(
                modifier, Z6.ThemeDimens.a(composerImpl).v, topPadding, Z6.ThemeDimens.a(composerImpl).v, Z6.ThemeDimens.a(composerImpl).n
            )
            val innerMeasurePolicy = E_2.a(top, start, composerImpl, 0)
            val innerKeyHash = composerImpl.P
            val innerLocalMap = composerImpl.o()
            val innerMaterialized = dc.k_2.Q(composerImpl, innerModifier)
            if (!validApplier) {
                A1.i_2.d0()
                throw NullPointerException()
            }
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.i0()
            }
            y0.c_2.x0(composerImpl, innerMeasurePolicy, setMeasurePolicy)
            y0.c_2.x0(composerImpl, innerLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.K() != innerKeyHash) {
                A.G_2.q(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash)
            }
            y0.c_2.x0(composerImpl, innerMaterialized, setModifier)
            val cardNumberTitle = K_2.d0(composerImpl, R.string.label_payment_detail_card_number)
            val titleStyle = Z6.ThemeTypography.x
            val titleColor = Z6.ThemeColors.w
            G5_2.b(
                cardNumberTitle, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, composerImpl, 384, 1572864, 65530
            )
            // String.format uses the default locale and fills the payment_detail_card_name
            // template with card.i.
            val cardName = String.format(K_2.d0(composerImpl, R.string.payment_detail_card_name), card.i)
            val valueStyle = Z6.ThemeTypography.q
            val valueColor = Z6.ThemeColors.l
            val cardNameModifier = androidx.compose.foundation.layout.f_2.j(
                modifier, 0f, Z6.ThemeDimens.a(composerImpl).i, 0f, Z6.ThemeDimens.a(composerImpl).v, 5
            )
            composerImpl.V(-1552296608)
            // The semantics lambda C.K0_2(card, 10) is rebuilt only when the card slot reads 4 or
            // nothing is stored yet, the same caching DeletePaymentRow uses for its click.
            val cardChanged = (dirty and 0xe) == 4
            var cardSemanticsValue = composerImpl.K()
            if (cardChanged || cardSemanticsValue === empty) {
                cardSemanticsValue = C.K0_2(card, 10)
                composerImpl.f0(cardSemanticsValue)
            }
            val cardSemantics = cardSemanticsValue as Function1<*, *>
            composerImpl.s(false)
            // The card name's modifier carries the cached semantics through N0.l.b with false, so
            // both the visible text and its semantics come from card.
            G5_2.b(
                cardName, N0.l.b(cardNameModifier, false, cardSemantics), valueColor, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, valueStyle, composerImpl, 384, 1572864, 65528
            )
            // The expiry title reuses titleStyle and titleColor, so both titles look alike.
            G5_2.b(
                K_2.d0(composerImpl, R.string.title_expiry_date), null, titleColor, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 384, 1572864, 65530
            )
            // formatTwoDigits receives card.k and card.l; a null month or year is passed on as
            // null.
            G5_2.b(
                String.format(
                    K_2.d0(composerImpl, R.string.payment_detail_card_expiry),
                    formatTwoDigits(card.k), formatTwoDigits(card.l)
                ),
                androidx.compose.foundation.layout.f_2.j(modifier, 0f, Z6.ThemeDimens.a(composerImpl).i, 0f, 0f, 13),
                valueColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle,
                composerImpl, 384, 1572864, 65528
            )
            // DefaultPaymentOption, called next, receives !card.f, so it shows the checkbox only
            // when card.f is false and shows the message otherwise.
            composerImpl.s(true)
            // 0x3f0 forwards the slots of markAsDefaultState and onDefaultCheckedChange, which
            // sit at the same positions in DefaultPaymentOption. The showCheckbox slot is left
            // 0, so the callee compares it itself.
            DefaultPaymentOption(!card.f, markAsDefaultState, onDefaultCheckedChange, composerImpl, dirty and 0x3f0)
            val dynamicModifier = androidx.compose.foundation.layout.f_2.j(modifier, 0f, Z6.ThemeDimens.a(composerImpl).n, 0f, 0f, 13)
            // dynamicVariables sits at 0x1c00 here. Shifting right by 6 lands it at 0x70, its
            // slot in both calls that receive dynamicFlags.
            val dynamicFlags = (dirty shr 6) and 0x70
            SharedComposables.DynamicVariablesContent(dynamicModifier, dynamicVariables, composerImpl, dynamicFlags)
            ld.a_2.t(composerImpl, E.H_2.c())
            val dividerColor = Z6.ThemeColors.s
            // Both dividers use dividerColor and ThemeDimens f, so the delete row sits between two
            // matching lines.
            Dividers.Divider(null, dividerColor, Z6.ThemeDimens.a(composerImpl).f, 0f, composerImpl, 48, 9)
            // Passing 0 for changed makes DeletePaymentRow compare its argument itself. The
            // A5.z_2 built here is new on every composition.
            DeletePaymentRow(A5.z_2(paymentDetails, coroutineScope as kotlinx.coroutines.CoroutineScope, sheetState, 2), composerImpl, 0)
            Dividers.Divider(null, dividerColor, Z6.ThemeDimens.a(composerImpl).f, 0f, composerImpl, 48, 9)
            // a_2.h gets false and the same dynamicVariables slot passed to
            // DynamicVariablesContent, combined with 6.
            android.support.v4.media.session.a_2.h(false, dynamicVariables, composerImpl, dynamicFlags or 6)
            composerImpl.s(true)
        }
        val scope = composerImpl.u()
        if (scope != null) {
            // The stored object keeps all seven arguments and the caller's changed.
            scope.d = T5.PaymentCardDetailsRestart(
                card, markAsDefaultState, onDefaultCheckedChange, dynamicVariables, contentPadding,
                paymentDetails, sheetState, changed
            )
        }
    }

    // Shows a wallet as a row with its logo from paymentMethod.d and its name wallet.b, followed
    // by the optional default-payment checkbox. Unlike PaymentCardDetails, it has no message
    // branch and no delete row. It never builds a dirty value; changed is only shifted into the
    // checkbox call and handed to the stored restart object.
    @JvmStatic
    fun PaymentMethodDetails(
        paymentMethod: W5.PaymentWallet,
        markAsDefaultState: u0_2,
        onDefaultCheckedChange: ((Boolean) -> Unit)?,
        contentPadding: PaddingValues,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as s_2
        composerImpl.X(2009757691)
        val modifier = Modifier
        // As in PaymentCardDetails, contentPadding goes on the outer column, before g_2.c is
        // chained on.
        val columnModifier = androidx.compose.foundation.layout.f_2.e(modifier, contentPadding)
            .then(androidx.compose.foundation.layout.g_2.c)
        val columnMeasurePolicy = E_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.o()
        val materializedModifier = dc.k_2.Q(composerImpl, columnModifier)
        val nodeFactory = G0.o_2.b
        // This single result guards both the column and the row below.
        val validApplier = composerImpl.a is androidx.compose.runtime.Applier<*>
        if (!validApplier) {
            A1.i_2.d0()
            throw NullPointerException()
        }
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.i0()
        }
        val setMeasurePolicy = G0.o_2.g
        y0.c_2.x0(composerImpl, columnMeasurePolicy, setMeasurePolicy)
        val setLocalMap = G0.o_2.f
        y0.c_2.x0(composerImpl, localMap, setLocalMap)
        val setCompositeKeyHash = G0.o_2.j
        if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
            A.G_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        val setModifier = G0.o_2.d
        y0.c_2.x0(composerImpl, materializedModifier, setModifier)
        val rowModifier = androidx.compose.foundation.layout.f_2.f(
            androidx.compose.foundation.layout.g_2.c(
                androidx.compose.foundation.layout.f_2.j(modifier, 0f, Z6.ThemeDimens.a(composerImpl).q, 0f, 0f, 13), 1f
            ),
            Z6.ThemeDimens.a(composerImpl).v
        )
        val centerVertically = Alignment.CenterVertically
        // Like the delete row, this row starts its children at the start and centres them
        // vertically.
        val rowMeasurePolicy = P0_2.b(Arrangement.Start, centerVertically, composerImpl, 48)
        val rowKeyHash = composerImpl.P
        val rowLocalMap = composerImpl.o()
        val rowMaterialized = dc.k_2.Q(composerImpl, rowModifier)
        if (!validApplier) {
            A1.i_2.d0()
            throw NullPointerException()
        }
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.i0()
        }
        y0.c_2.x0(composerImpl, rowMeasurePolicy, setMeasurePolicy)
        y0.c_2.x0(composerImpl, rowLocalMap, setLocalMap)
        if (composerImpl.O || composerImpl.K() != rowKeyHash) {
            A.G_2.q(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
        }
        y0.c_2.x0(composerImpl, rowMaterialized, setModifier)
        // The logo's painter comes from paymentMethod.d through the same loadPainter call that
        // draws the delete icon.
        val logo = Utils.loadPainter(paymentMethod.d, composerImpl, 0)
        val logoDescription = K_2.d0(composerImpl, R.string.label_payment_accessibility_payment_logo)
        // wallet.b is used twice: as the visible name, and inside the
        // label_payment_accessibility_payment_logo template for the logo's content description.
        val wallet = paymentMethod.f
        // No colour filter is passed here, unlike the tinted delete icon.
        Y5.c_2.u(
            logo, String.format(logoDescription, wallet.b), null, null, null, 0f, null, composerImpl, 8, 124
        )
        val nameStyle = Z6.ThemeTypography.p
        val textColor = Z6.ThemeColors.l
        val nameModifier = androidx.compose.foundation.layout.f_2.j(modifier, Z6.ThemeDimens.a(composerImpl).q, 0f, 0f, 0f, 14)
        G5_2.b(
            wallet.b, nameModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            nameStyle, composerImpl, 384, 1572864, 65528
        )
        composerImpl.s(true)
        composerImpl.V(-1371517123)
        // The default checkbox is shown only when the method's e is false. This function has
        // no skip check, so its body always recomposes.
        if (!paymentMethod.e) {
            // The label comes from E.j_2.h with label_default_payment and ThemeDimens i, not from
            // K_2.d0 as in DefaultPaymentOption.
            val label = E.j_2.h(modifier, Z6.ThemeDimens.a(composerImpl).i, composerImpl, R.string.label_default_payment, composerImpl)
            val checked = markAsDefaultState.value as Boolean
            val labelStyle = Z6.ThemeTypography.q
            // Shifting left by 6 moves onDefaultCheckedChange's slot from 0x380 to 0xe000, its
            // slot in the called function.
            android.support.v4.media.session.a_2.n(
                label, checked,
                androidx.compose.foundation.layout.f_2.j(modifier, Z6.ThemeDimens.a(composerImpl).n, 0f, 0f, 0f, 14),
                labelStyle, onDefaultCheckedChange, composerImpl, ((changed shl 6) and 0xe000) or 0xc00, 0
            )
        }
        // The scope value here comes from A.G_2.e(composerImpl, false, true) rather than u(). The
        // stored object gets changed and a trailing 0.
        val scope = A.G_2.e(composerImpl, false, true)
        if (scope != null) {
            scope.d = T5.PaymentMethodDetailsRestart(paymentMethod, markAsDefaultState, onDefaultCheckedChange, contentPadding, changed, 0)
        }
    }

    // Turns a month or year into text. It takes value % 100; remainders up to 9 go through Y_2.g
    // with "0", and larger ones through toString. Examples: 12 gives "12". 100 and 2000 both give
    // remainder 0 and take the Y_2.g branch, as 7 does. -123 gives -23, which takes that branch
    // too.
    @JvmStatic
    fun formatTwoDigits(value: Int?): String? {
        val formatted: String?
        if (value != null) {
            // Only the last two digits are kept: 2025 gives 25. Negative remainders also take
            // the padding branch, and null gives null.
            val remainder = value % 100
            formatted = if (remainder <= 9) Y_2.g(remainder, "0") else remainder.toString()
        } else {
            formatted = null
        }
        return formatted
    }

    // Wraps the screen in a modal bottom sheet with two composableLambda contents. Both receive
    // the same sheetState, sheetContent, coroutine scope, sheetHandler, submitHandler, snackbar
    // host and dynamicVariables. deleteHandler reaches only the sheet content. paymentDetails,
    // hasFormUpdated, the checkbox state and its callback reach only the screen content.
    @JvmStatic
    fun PaymentDetailSheet(
        paymentDetails: m0_2?,
        hasFormUpdated: N_2,
        markAsDefaultCheckBoxState: u0_2,
        errorSnackBarHostState: Q3_2,
        dynamicVariables: app.dynamictext.PaymentDetailsDynamicText,
        onDefaultCheckedChange: ((Boolean) -> Unit)?,
        deleteHandler: (() -> Unit)?,
        submitHandler: (() -> Unit)?,
        sheetHandler: (() -> Unit)?,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as s_2
        composerImpl.X(-1117048351)
        var dirty: Int
        if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.h(paymentDetails)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composerImpl.h(hasFormUpdated)) 32 else 16
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or if (composerImpl.h(markAsDefaultCheckBoxState)) 256 else 128
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or if (composerImpl.h(errorSnackBarHostState)) 2048 else 1024
        }
        if ((0xe000 and changed) == 0) {
            dirty = dirty or if (composerImpl.h(dynamicVariables)) 16384 else 8192
        }
        if ((0x70000 and changed) == 0) {
            dirty = dirty or if (composerImpl.j(onDefaultCheckedChange)) 131072 else 65536
        }
        if ((0x380000 and changed) == 0) {
            dirty = dirty or if (composerImpl.j(deleteHandler)) 1048576 else 524288
        }
        if ((0x1c00000 and changed) == 0) {
            dirty = dirty or if (composerImpl.j(submitHandler)) 8388608 else 4194304
        }
        // The ninth slot is merged as an expression. When changed already fills 0xe000000, dirty
        // is kept as it is; otherwise sheetHandler adds 67108864 or 33554432.
        val dirtyAll =
            if ((0xe000000 and changed) == 0) dirty or (if (composerImpl.j(sheetHandler)) 67108864 else 33554432) else dirty
        // 38347922 is the sum of the value 2 placed in each of the nine parameter slots, from
        // 2 up to 33554432. The body is skipped only when none of the nine changed.
        if ((dirtyAll and 0xb6db6db) == 38347922 && composerImpl.A()) {
            // Bit 0 lies inside 0xb6db6db but not in 38347922, so a changed with bit 0 set always
            // runs the body.
            composerImpl.P()
        } else {
            val cachedScope = composerImpl.K()
            // The coroutine scope is cached in the slot, so it lives across recompositions of
            // this sheet.
            val coroutineScope = ((if (cachedScope === Composer.Empty) Y_2.e(V_2.j(composerImpl), composerImpl) else cachedScope) as U.E_2).b
            // sheetContent comes from com.bumptech.glide.d_2.N with an empty key array and
            // T5.SheetContentInitializer.h, then is cast to m0_2. The same object is handed to
            // both lambdas below.
            val sheetContent = com.bumptech.glide.d_2.N(arrayOf<Any?>(), null, null, T5.SheetContentInitializer.h, composerImpl, 3080, 6) as m0_2
            // The sheet always starts Hidden.
            val sheetState = androidx.compose.material.b_2.c(I2_2.Hidden, null, T5.ConfirmAnySheetValue.h, true, composerImpl, 3462, 2)
            val sheetShape = Z6.ThemeShapes.b
            // The scrim colour is built from ThemeColors.m and 0.32f through o0.w_2.b.
            val scrimColor = o0.w_2.b(0.32f, Z6.ThemeColors.m)
            val sheetScope = coroutineScope
            // The first lambda is the sheet content (PaymentDetailSheetContent) and the second is
            // the screen under it (PaymentDetailScreenContent). Both capture sheetScope and
            // sheetState, so they act on one sheet.
            androidx.compose.material.b_2.a(
                composableLambda(
                    composerImpl, 477769331, true,
                    T5.PaymentDetailSheetContent(sheetContent, sheetHandler, dynamicVariables, deleteHandler, errorSnackBarHostState, submitHandler, sheetScope, sheetState)
                ),
                null, sheetState, false, sheetShape, 0f, 0L, 0L, scrimColor,
                composableLambda(
                    composerImpl, -1731986790, true,
                    PaymentDetailScreenContent(
                        sheetState, hasFormUpdated, sheetContent, sheetScope, sheetHandler, errorSnackBarHostState,
                        submitHandler, paymentDetails, markAsDefaultCheckBoxState, onDefaultCheckedChange,
                        dynamicVariables
                    )
                ),
                composerImpl, 905997830, 226
            )
        }
        // The stored object keeps all nine arguments and the caller's changed, not dirtyAll.
        val scope = composerImpl.u()
        if (scope != null) {
            scope.d = T5.PaymentDetailSheetRestart(
                paymentDetails, hasFormUpdated, markAsDefaultCheckBoxState, errorSnackBarHostState,
                dynamicVariables, onDefaultCheckedChange, deleteHandler, submitHandler, sheetHandler, changed
            )
        }
    }
}
