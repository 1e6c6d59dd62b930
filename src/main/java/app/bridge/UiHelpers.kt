/*
 * Gathers stateless helpers and Compose UI pieces in one object: lookups that turn a k9 source and
 * definition into data, text and packed-Long geometry helpers, integer code converters that throw
 * on unknown codes, snapshot observer handling, a byte-array reader, an emoji font config builder,
 * and composables for labels, chips, text fields, an address form and a mandate sheet. The k9
 * lookups share one rule: the first shared spec whose b equals definition.a().b. The snapshot
 * helpers read and write the same r, s and h fields on f0.E_2 and f0.F_2. Each composable casts
 * its Composer to U.s_2 and finally hands the scope from impl.u() a lambda built from its
 * arguments.
 */
package app.bridge

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalTextInputService
import E.P0_2
import E.d1_2
import E.e1_2
import E5.F1_2
import E5.K4_2
import E5.T1_2
import E5.g2_2
import E5.t7
import M9.f0_2
import M9.g0_2
import M9.h0_2
import M9.i0_2
import M9.l0_2
import M9.n0_2
import M9.r0_2
import N4.b1_2
import P.B3_2
import androidx.compose.material.Colors as F0_2
import P.G5_2
import P.H0_2
import androidx.compose.material.ModalBottomSheetValue as I2_2
import P.V1_2
import P.X1_2
import P.b5_2
import P.f2_2
import U.W0_2
import androidx.compose.runtime.MutableState as m0_2
import Z4.T_2
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.util.Log
import android.view.View
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.input.pointer.PointerHoverIconModifierElement
import androidx.compose.ui.unit.dp
import com.welriro.welriro.android.app.R
import com.google.accompanist.insets.InsetsPaddingValues
import com.google.accompanist.insets.WindowInsets
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.sheet.ui.L2_2
import java.io.ByteArrayInputStream
import java.io.Closeable
import java.io.IOException
import java.io.ObjectInputStream
import java.math.BigDecimal
import java.util.Collections
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import app.payment4.b2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.provider.FontRequest
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Alignment
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.ImeAction

object UiHelpers {

    /**
     * Builds the data handle for [source]; for [k9.u_2] the shared data spec whose key matches
     * the definition is used, or null is returned when there is none.
     */
    @JvmStatic
    fun resolveDataSpec(
        source: k9.w_2,
        definition: k9.j_2,
        metadata: k9.l,
        sharedDataSpecs: List<b2_2>,
        enabled: Boolean)
            : i9.a_2?
    {
        // metadata.s is read once and handed to whichever branch runs; enabled only reaches the
        // k9.v_2 branch, and the shared-spec branch ignores it.
        val sessionState = metadata.s
        // The when has no else branch, so k9.v_2 and k9.u_2 are the only subtypes of k9.w_2 it
        // handles; a new subtype makes this when, and the matching ones in the other k9 lookups,
        // fail to compile until they cover it.
        return when (source) {
            is k9.v_2 -> source.j(enabled, sessionState)
            is k9.u_2 ->
            {
                // firstOrNull keeps the first spec whose b equals the definition's key, so with
                // duplicate keys later specs are never used, and an empty list yields null.
                val sharedData = sharedDataSpecs.firstOrNull { it.b == definition.a().b }
                sharedData?.let { source.d(it, sessionState) }
            }
        }
    }

    @JvmStatic
    fun formatTagLabel(
        menuItemContent: F5.A_2,
        composer: Composer
    ): String {
        // Each impl.V call made on a path is matched by one impl.s(false) before that path
        // returns: three on the price path, two on the tag path and two on the empty path. A new
        // return must keep the same count.
        val impl = composer as U.s_2
        impl.V(-1088293261)
        val appliedIds = menuItemContent.B
        impl.V(685988213)
        // With no applied ids the method returns an empty string and never reads C or q.
        if (appliedIds.isNotEmpty()) {
            // applicable keeps only the C entries for applied ids, in C's iteration order; ids in
            // B that C lacks are left out here but still counted in projectedSum below.
            val applicable = LinkedHashMap<Int, Int>()
            for ((id, discount) in menuItemContent.C) {
                if (appliedIds.contains(id)) {
                    applicable[id] = discount
                }
            }
            // hasSamePrice is true only when exactly one distinct value remains; an empty
            // applicable map gives false. Example: C = {1:300, 2:300} and B = {1, 2} leave one
            // distinct value, so true.
            val hasSamePrice = applicable.values.distinct().size == 1

            // projectedSum caps each id's value at q and counts an id missing from C as 0.
            // Example: q = 500, B = {1, 2, 4}, C = {1:300, 2:700} gives 300 + 500 + 0 = 800.
            var projectedSum = 0
            for (id in appliedIds) {
                projectedSum += minOf(menuItemContent.q, menuItemContent.C[id] ?: 0)
            }

            // Each term of projectedSum is at most q, so projectedSum can equal originalSum but
            // never exceed it.
            val originalSum = appliedIds.size * menuItemContent.q

            // prefix is "N " for more than one id and empty for one; it is only used on the tag
            // path, while the price path builds its own "NX" text.
            val prefix = if (appliedIds.size > 1) "${appliedIds.size} " else ""

            // Price path needs one shared value and a real reduction. Example: q = 500, B = {1,
            // 2}, C = {1:300, 2:300}: projectedSum 600 < 1000, the builder starts from "2X" and "
            // -$", and avgPrice is 300.
            if (hasSamePrice && projectedSum < originalSum) {
                impl.V(1712212642)
                val builder = E.j_2.p(if (appliedIds.size > 1) "${appliedIds.size}X" else "", " -\$")
                // Integer division truncates: a projectedSum of 601 over 2 ids gives 300.
                val avgPrice = projectedSum / appliedIds.size

                // movePointLeft(2) treats avgPrice as hundredths: 300 becomes 3.00 and then 3.0. A
                // NumberFormatException is reported to Crashlytics through A.G_2.s with the
                // failing value, and 0.0 is used instead.
                val dollarValue = try {
                    BigDecimal(avgPrice).movePointLeft(2).toDouble()
                } catch (e: NumberFormatException) {
                    A.G_2.s("convertCentToDollars(", avgPrice, ')', FirebaseCrashlytics.getInstance())
                    0.0
                }

                val label = builder.append(u6.f_2.C(dollarValue)).toString()
                impl.s(false)
                impl.s(false)
                impl.s(false)
                return label
            }

            // Tag path: a reduction with differing values picks tag_applied; anything else
            // reaching here, including projectedSum equal to originalSum, picks tag_free. Example:
            // q = 500, B = {1, 2}, C = {1:300, 2:200}: values differ and 500 < 1000, so the label
            // is "2 " followed by the applied text.
            val groupKey: Int
            val tagType: Int
            if (!hasSamePrice && projectedSum < originalSum) {
                groupKey = 1712551565
                tagType = R.string.tag_applied
            } else {
                groupKey = 1712667443
                tagType = R.string.tag_free
            }

            // groupKey and tagType go to B4.b_2.d together with impl, and prefix is prepended to
            // the text it returns.
            val label = prefix + B4.b_2.d(impl, groupKey, tagType, impl, false)
            impl.s(false)
            impl.s(false)
            return label
        }
        impl.s(false)
        impl.s(false)
        return ""
    }

    @JvmStatic
    fun measureTextBounds(
        paint: TextPaint,
        sequence: CharSequence,
        start: Int,
        end: Int)
            : Rect
    {
        // Starting the transition search at start - 1 lets a metric-affecting span that begins
        // exactly at start count. If the first transition found is end, no such span changes
        // inside the range, and the plain path below measures it in one go.
        if (sequence is Spanned &&
            sequence.nextSpanTransition(start - 1, end, MetricAffectingSpan::class.java) != end)
        {
            val bounds = Rect()
            val spanBounds = Rect()
            val spanPaint = TextPaint()
            var spanStart = start

            // Each pass measures one run between consecutive span transitions, so within a run the
            // set of metric-affecting spans is fixed and one paint state applies.
            while (spanStart < end) {
                val spanEnd =
                    sequence.nextSpanTransition(
                        spanStart,
                        end,
                        MetricAffectingSpan::class.java)
                val spans =
                    sequence.getSpans(spanStart, spanEnd, MetricAffectingSpan::class.java)
                // spanPaint is reset from paint on every run, so one run's span changes never
                // carry into the next.
                spanPaint.set(paint)

                for (span in spans) {
                    // Zero-length spans are skipped because they cover no characters of the run.
                    if (sequence.getSpanStart(span) != sequence.getSpanEnd(span)) {
                        span.updateMeasureState(spanPaint)
                    }
                }

                // On API 29 and later the CharSequence itself goes to Q0.p_2.a; older levels
                // measure sequence.toString() with the same offsets.
                if (Build.VERSION.SDK_INT >= 29) {
                    Q0.p_2.a(
                        spanPaint,
                        sequence,
                        spanStart,
                        spanEnd,
                        spanBounds)
                }
                else {
                    spanPaint.getTextBounds(sequence.toString(), spanStart, spanEnd, spanBounds)
                }

                // Runs are laid side by side: widths add into right, left stays 0, and top and
                // bottom widen to cover every run. Because bounds starts at all zeros, top never
                // rises above 0 and bottom never falls below 0. Example: runs with bounds
                // (0,-20,40,5) and (0,-30,25,8) give (0,-30,65,8).
                bounds.right += spanBounds.width()
                bounds.top = minOf(bounds.top, spanBounds.top)
                bounds.bottom = maxOf(bounds.bottom, spanBounds.bottom)
                spanStart = spanEnd
            }

            return bounds
        }

        // Without metric-affecting spans the whole range is measured once with the given paint,
        // and that Rect, including its own left value, is returned as is.
        val textBounds = Rect()
        if (Build.VERSION.SDK_INT >= 29) {
            Q0.p_2.a(
                paint,
                sequence,
                start,
                end,
                textBounds)
        } else {
            paint.getTextBounds(sequence.toString(), start, end, textBounds)
        }

        return textBounds
    }

    @JvmStatic
    fun currentSnapshot(): f0.h_2? {
        // The value held by f0.o_2.a is cast to f0.h_2; null stays null, and a value of another
        // type throws ClassCastException.
        return f0.o_2.a.b() as f0.h_2?
    }

    @JvmStatic
    fun resolveTextOffset(layoutResult: TextLayoutResult, offset: Int): a1.h_2 {
        // For empty text the neighbour checks are skipped and j(offset) decides alone.
        if (layoutResult.a.a.length != 0) {
            val current = layoutResult.f(offset)
            // a(offset) is used when f(offset) equals f at a neighbouring offset. Offset 0 skips
            // the left check and offset equal to layoutResult.a.a.b.length skips the right one, so
            // for an offset in that range f is never called below 0 or above that length.
            // Otherwise j(offset) is returned.
            if ((offset != 0 && current == layoutResult.f(offset - 1)) ||
                (offset != layoutResult.a.a.b.length && current == layoutResult.f(offset + 1))) {
                return layoutResult.a(offset)
            }
        }
        return layoutResult.j(offset)
    }

    /**
     * Returns the name of the modification trigger for the given table and trigger type,
     * surrounded by backticks.
     */
    @JvmStatic
    fun createTriggerName(tableName: String, triggerType: String): String
    {
        // Example: tableName "orders" and triggerType "INSERT" give
        // `room_table_modification_trigger_orders_INSERT`, backticks included.
        return "`room_table_modification_trigger_${tableName}_$triggerType`"
    }

    @JvmStatic
    fun WorkSpec_convertBackoffPolicy(value: Int): Int
    {
        // Code 0 maps to 1 and code 1 to 2; every other code throws IllegalArgumentException with
        // the value in its message.
        if (value == 0) return 1
        if (value == 1) return 2
        throw IllegalArgumentException(E.j_2.j("Could not convert ", value, " to BackoffPolicy"))
    }

    @JvmStatic
    fun NetworkType_convertNetworkType(value: Int): Int
    {
        // Codes 0 to 4 shift up by one (0 becomes 1, 4 becomes 5). Code 5 gives 6 only on API 30
        // or later and throws below that, so the same stored code converts on one device and fails
        // on another.
        return when (value) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 ->
                if (Build.VERSION.SDK_INT >= 30) {
                    return 6
                }
                else {
                    throw IllegalArgumentException(E.j_2.j("Could not convert ", value, " to NetworkType"))
                }
            else -> throw IllegalArgumentException(E.j_2.j("Could not convert ", value, " to NetworkType"))
        }
    }

    @JvmStatic
    fun WorkSpec_convertOutOfQuotaPolicy(value: Int): Int
    {
        // Same 0 to 1 and 1 to 2 shift as the backoff converter; any other code throws
        // IllegalArgumentException.
        if (value == 0) return 1
        if (value == 1) return 2
        throw IllegalArgumentException(E.j_2.j("Could not convert ", value, " to OutOfQuotaPolicy"))
    }

    @JvmStatic
    fun WorkInfo_State_convertWorkState(value: Int): Int {
        // Codes 0 to 5 become 1 to 6 with no API level condition, unlike the network type
        // converter; anything else throws.
        return when (value) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            else -> throw IllegalArgumentException(E.j_2.j("Could not convert ", value, " to State"))
        }
    }

    @JvmStatic
    fun isCircularRoundRect(rect: RoundRect): Boolean {
        // True only when all eight values, n0.a_2.b and n0.a_2.c of each of e, f, g and h, equal
        // n0.a_2.b(rect.e); a single differing value gives false. The comparison is exact ==, so
        // values apart only by rounding count as different.
        return (
            n0.a_2.b(rect.e)
            == n0.a_2.c(rect.e))
            && n0.a_2.b(rect.e) == n0.a_2.b(rect.f)
            && n0.a_2.b(rect.e) == n0.a_2.c(rect.f)
            && n0.a_2.b(rect.e) == n0.a_2.b(rect.g)
            && n0.a_2.b(rect.e) == n0.a_2.c(rect.g)
            && n0.a_2.b(rect.e) == n0.a_2.b(rect.h)
            && n0.a_2.b(rect.e) == n0.a_2.c(rect.h)
    }

    @JvmStatic
    fun resetTransparentSnapshot(snapshot: f0.h_2?): f0.h_2 {
        // An f0.E_2 or f0.F_2 whose t or i equals U.u_2.e() is kept and returned with its r or h
        // field set to null; restoreSnapshot writes that same field back when handed this same
        // instance.
        if (snapshot is f0.E_2 && snapshot.t == U.u_2.e()) {
            snapshot.r = null
            return snapshot
        } else if (snapshot is f0.F_2 && snapshot.i == U.u_2.e()) {
            snapshot.h = null
            return snapshot
        } else {
            // Any other input, null included, gets a new snapshot from f0.o_2.h with null and
            // false, and j() is called on it before it is returned. restoreSnapshot treats such a
            // pair as different instances.
            val newSnapshot = f0.o_2.h(snapshot, null, false)
            newSnapshot.j()
            return newSnapshot
        }
    }

    @JvmStatic
    fun moveFocusSafely(focusManager: androidx.compose.ui.focus.FocusManager, direction: Int) {
        // The manager is cast to m0.n_2 before f is called. IllegalArgumentException and
        // IllegalStateException from f are swallowed, but a manager of another type still throws
        // ClassCastException.
        try {
            (focusManager as m0.n_2).f(direction)
        } catch (e: IllegalArgumentException) {
            // Skipping moving focus due to the exception.
        } catch (e: IllegalStateException) {
            // Skipping moving focus due to the exception.
        }
    }

    @JvmStatic
    fun runWithSnapshotObserver(function: ((Any) -> Unit)?, block: kotlin.Function0): Any? {
        // With no observer the block runs directly and no snapshot field is touched.
        if (function == null) {
            return block.invoke()
        }
        val previousSnapshot = f0.o_2.a.b() as f0.h_2?
        if (previousSnapshot is f0.E_2 && previousSnapshot.t == U.u_2.e()) {
            val previousReadObserver = previousSnapshot.r
            val previousWriteObserver = previousSnapshot.s
            try {
                previousSnapshot.r = f0.o_2.l(function, previousReadObserver, true)
                previousSnapshot.s = f0.o_2.b(null, previousWriteObserver)

                return block.invoke()
            } finally {
                previousSnapshot.r = previousReadObserver
                previousSnapshot.s = previousWriteObserver
            }
        }
        // Otherwise a child is made: previousSnapshot.t(function) when one exists and is not an
        // f0.c_2, or else a new f0.E_2 from previousSnapshot (as f0.c_2, or null) and function.
        val newSnapshot =
            if (previousSnapshot != null && previousSnapshot !is f0.c_2)
                previousSnapshot.t(function)
            else
                f0.E_2(previousSnapshot as? f0.c_2, function, null, true, false)
        try {
            // The value returned by j() goes back to f0.h_2.p once block ends. The inner finally
            // does that first, and the outer finally then calls c() on the child, so this order
            // holds even when block throws.
            val restoredSnapshot = newSnapshot.j()
            try {
                return block.invoke()
            } finally {
                f0.h_2.p(restoredSnapshot)
            }
        } finally {
            newSnapshot.c()
        }
    }

    @JvmStatic
    fun applyPointerHoverIcon(modifier: androidx.compose.ui.Modifier, icon: A0.a_2): androidx.compose.ui.Modifier {
        // The element is appended after the existing modifier with overrideDescendants false, so
        // descendants that set their own hover icon keep it.
        return modifier.then(PointerHoverIconModifierElement(icon, overrideDescendants = false))
    }

    @JvmStatic
    fun rememberImageRequestPainter(request: j3.i_2, composer: Composer): Z2.s_2 {
        val impl = composer as U.s_2
        // ContentScale.Fit and the transform Z2.g_2.h are fixed here, so callers cannot change
        // them. The impl.W call is matched by the single impl.s(false) before returning.
        impl.W(294034064)
        val transform = Z2.g_2.h
        val contentScale = ContentScale.Fit
        val painter = Z2.u_2.a(request, yb.a_2.Q(Z2.C_2.a, impl), transform, null, contentScale, 1, impl)
        impl.s(false)
        return painter
    }

    @JvmStatic
    fun rememberBottomSheetState(
        confirmValueChange: ((I2_2) -> Boolean)?,
        composer: Composer,
        defaults: Int)
            : Ja.s_2
    {
        var confirm = confirmValueChange
        val impl = composer as U.s_2
        impl.W(2070707701)
        val initialValue = I2_2.Hidden
        val empty = Composer.Empty
        // Bit value 2 in defaults replaces the passed lambda: the one returned by impl.K() is
        // reused, and only when that is Composer.Empty is Ja.t_2(0) built and handed to impl.f0.
        // With the bit clear, confirmValueChange is used as passed, null included.
        if ((defaults and 2) != 0) {
            impl.W(-21685784)
            var cachedConfirm = impl.K()
            if (cachedConfirm === empty) {
                cachedConfirm = Ja.t_2(0)
                impl.f0(cachedConfirm)
            }
            confirm = cachedConfirm as (I2_2) -> Boolean
            impl.s(false)
        }
        // The sheet always starts Hidden. This state value is fetched on every call, unlike the
        // two holders cached below.
        val sheetState = androidx.compose.material.b_2.c(initialValue, kotlin.jvm.internal.D_2.K0(0, 0, null, 7),
            confirm, true, impl, 3120, 0)
        impl.W(1251392408)
        val insetsHolders: WeakHashMap<*, *> = e1_2.u
        val insetsHolder = d1_2.g(impl)
        impl.m(LocalDensity)
        // imeVisible is true while insetsHolder.c.e().d is above 0; rememberUpdatedState wraps
        // that in a State object that is handed to the keyboard handler.
        val imeVisible = runtime.inComposition(impl) { rememberUpdatedState(insetsHolder.c.e().d > 0) }
        val textInputService = impl.m(LocalTextInputService) as androidx.compose.ui.text.input.TextInputService
        impl.W(726699408)
        var cachedKeyboard = impl.K()
        // The keyboard handler and the Ja.s_2 below are built only when impl.K() returns
        // Composer.Empty, with no key check, so they keep the textInputService, imeVisible and
        // sheetState of the composition that first built them.
        if (cachedKeyboard === empty) {
            cachedKeyboard = Ja.e_2(textInputService, imeVisible)
            impl.f0(cachedKeyboard)
        }
        val keyboardHandler = cachedKeyboard as Ja.e_2
        impl.s(false)
        impl.s(false)
        impl.W(-21674716)
        var cachedState = impl.K()
        if (cachedState === empty) {
            cachedState = Ja.s_2(sheetState, keyboardHandler)
            impl.f0(cachedState)
        }
        val state = cachedState as Ja.s_2
        impl.s(false)
        impl.s(false)
        return state
    }

    @JvmStatic
    fun restoreSnapshot(previous: f0.h_2?, current: f0.h_2, readObserver: ((Any) -> Unit)?) {
        // Getting the same instance back matches the case in which resetTransparentSnapshot
        // returns its input: an f0.E_2 gets readObserver back in r and an f0.F_2 in h. A same
        // instance of any other type throws IllegalStateException naming the snapshot.
        if (previous === current) {
            if (previous is f0.E_2) {
                previous.r = readObserver
            } else {
                if (previous !is f0.F_2) {
                    throw IllegalStateException("Non-transparent snapshot was reused: $previous")
                }
                previous.h = readObserver
            }
        } else {
            // For different instances f0.h_2.p gets previous first and c() is called on current
            // afterwards, the same order runWithSnapshotObserver uses.
            f0.h_2.p(previous)
            current.c()
        }
    }

    /**
     * Casts tracker to G8.a_2, throwing ClassCastException for other types, and stores
     * SystemClock.uptimeMillis() under key in its map a, replacing any earlier value for that key.
     * Uptime stops during deep sleep, so the gap between two entries leaves sleep time out.
     */
    @JvmStatic
    fun recordTimestamp(
        tracker: G8.c_2,
        key: G8.b_2)
    {
        (tracker as G8.a_2).a[key] = SystemClock.uptimeMillis()
    }

    @JvmStatic
    fun convertStatusCode(value: Int): Int {
        // The value first goes through z.k_2.a; results 0 to 5 are returned unchanged, and any
        // other result throws with E.j_2.v of the original value in the message.
        return when (z.k_2.a(value)) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            else -> throw IllegalArgumentException("Could not convert " + E.j_2.v(value) + " to int")
        }
    }

    @JvmStatic
    fun resolveSharedDataHandle(
        source: k9.w_2,
        definition: k9.j_2,
        sharedDataSpecs: List<b2_2>)
            : j9.h_2?
    {
        // Same branch rule as resolveDataSpec but without metadata: k9.v_2 answers through its own
        // i(), while k9.u_2 needs the first matching spec and gives null without one.
        return when (source) {
            is k9.v_2 -> source.i()
            is k9.u_2 -> sharedDataSpecs.firstOrNull { it.b == definition.a().b }
            ?.let { source.c(it) }
        }
    }

    @JvmStatic
    fun mirrorRectCoordinates(value: Long): Long =
        T2.f_2.d(
            b1.a_2.j(value),
            b1.a_2.h(value),
            b1.a_2.i(value),
            b1.a_2.g(value))

    @JvmStatic
    fun ActionRowContent(
        label: String?,
        title: P0.f_2?,
        onActionClick: kotlin.Function0,
        composer: Composer,
        changed: Int)
    {
        // changed is ORed with 6 before any check, so the label slot never asks the composer.
        // title then adds 32 or 16 through impl.h, and onActionClick adds 256 or 128 through
        // impl.j.
        val impl = composer as U.s_2
        impl.X(1269130787)
        var dirty = changed or 6
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (impl.h(title)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (impl.j(onActionClick)) 256 else 128)
        }
        val restartLabel: String?
        if ((dirty and 0x2db) == 146 && impl.A()) {
            impl.P()
            restartLabel = label
        } else {
            val base = Modifier
            val background = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.g_2.c(base, 1.0f), Z6.ThemeColors.f, RectangleShape)
            impl.V(1952418284)
            val actionBits = dirty and 0x380
            var cachedRowClick = impl.K()
            val empty = Composer.Empty
            // actionBits equal to 256, from impl.j or from the caller's changed, rebuilds the T1_2
            // wrapper around the current onActionClick; otherwise the one from impl.K() is reused.
            // The button wrapper below follows the same rule, so both wrappers are rebuilt
            // together.
            if (actionBits == 256 || cachedRowClick === empty) {
                cachedRowClick = T1_2(7, onActionClick)
                impl.f0(cachedRowClick)
            }
            val onRowClick = cachedRowClick as kotlin.Function0<*>
            impl.s(false)
            val clickable = androidx.compose.foundation.c_2.c(background, false, null, null, onRowClick, 7)
            val boxPolicy = E.v_2.e(Alignment.TopStart, false)
            val hash = impl.P
            val locals = impl.o()
            val materialized = dc.k_2.Q(impl, clickable)
            val factory = G0.o_2.b
            // Most layout nodes in this object open with this sequence: the applier type check,
            // which fails through A1.i_2.d0 and a NullPointerException, impl.Z(), impl.n(factory)
            // when impl.O is true or impl.i0() otherwise, then measure policy, locals and modifier
            // written through y0.c_2.x0, with the hash setter run only when impl.O is true or
            // impl.K() differs from the hash.
            if (impl.a !is androidx.compose.runtime.Applier<*>) {
                A1.i_2.d0()
                throw NullPointerException()
            }
            impl.Z()
            if (impl.O) {
                impl.n(factory)
            } else {
                impl.i0()
            }
            y0.c_2.x0(impl, boxPolicy, G0.o_2.g)
            y0.c_2.x0(impl, locals, G0.o_2.f)
            val setHash = G0.o_2.j
            if (impl.O || impl.K() != hash) {
                A.G_2.q(hash, impl, hash, setHash)
            }
            y0.c_2.x0(impl, materialized, G0.o_2.d)
            val boxScope = androidx.compose.foundation.layout.c_2.a
            impl.V(-1726220830)
            val centerStart = Alignment.CenterStart
            impl.s(false)
            impl.V(-1726201233)
            // A null title leaves the text out; the button is still placed at CenterEnd of the
            // same box.
            if (title != null) {
                val style = Z6.ThemeTypography.p
                val color = Z6.ThemeColors.l
                // dirty shr 3 and 0xe moves title's bits down to the first slot of G5_2.c.
                // Example: title bits 16 become 2, and 32 become 4.
                G5_2.c(title,
                    androidx.compose.foundation.layout.f_2.j(androidx.compose.foundation.layout.f_2.h(
                        boxScope.a(base, centerStart), 0.0f, Z6.ThemeDimens.a(impl).k, 1), Z6.ThemeDimens.a(impl).v, 0.0f,
                        Z6.ThemeDimens.a(impl).F, 0.0f, 10), color, 0L, null, null, null, 0L, null, null, 0L, 2, true, 1, 0,
                    null, null, style, impl, dirty shr 3 and 0xe, 3504, 116728)
            }
            impl.s(false)
            val buttonModifier = boxScope.a(base, Alignment.CenterEnd)
            impl.V(-1726179161)
            var cachedButtonClick = impl.K()
            if (actionBits == 256 || cachedButtonClick === empty) {
                cachedButtonClick = t7(5, onActionClick)
                impl.f0(cachedButtonClick)
            }
            val onButtonClick = cachedButtonClick as kotlin.Function0<*>
            impl.s(false)
            V1_2.a(onButtonClick, buttonModifier, false, null, composableLambda(impl, 1544440133, true, b5.c_2(2)), impl, 24576, 12)
            impl.s(true)
            restartLabel = null
        }
        // When impl.u() returns a scope, its d gets E5.d1_2 built from restartLabel, title,
        // onActionClick and the caller's changed rather than dirty.
        val scope = impl.u()
        if (scope != null) {
            scope.d = E5.d1_2(restartLabel, title, onActionClick, changed, 2)
        }
    }

    @JvmStatic
    fun InfoRow(
        modifier: androidx.compose.ui.Modifier,
        s2: String,
        c_: Painter?,
        composer: Composer,
        changed: Int,
        defaults: Int)
    {
        val impl = composer as U.s_2
        impl.X(1666545371)
        // modifier adds 4 or 2 and s2 adds 32 or 16; a defaulted icon (value 4 in defaults) adds
        // 0x80 to dirty.
        var dirty = if ((changed and 0xe) == 0) changed or (if (impl.h(modifier)) 4 else 2) else changed
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (impl.h(s2)) 32 else 16)
        }
        val iconDefault = defaults and 4
        if (iconDefault != 0) {
            dirty = dirty or 0x80
        }
        val icon: Painter?
        if (iconDefault == 4 && (dirty and 0x2db) == 146 && impl.A()) {
            impl.P()
            icon = c_
        } else {
            // With the default bit set, icon is null even if c_ was passed, and the painter below
            // falls back to R.drawable.ic_info.
            icon = if (iconDefault != 0) null else c_
            val boxPolicy = E.v_2.e(Alignment.TopStart, false)
            val boxHash = impl.P
            val boxLocals = impl.o()
            val boxModifier = dc.k_2.Q(impl, modifier)
            val factory = G0.o_2.b
            val validApplier = impl.a is androidx.compose.runtime.Applier<*>
            if (!validApplier) {
                A1.i_2.d0()
                throw NullPointerException()
            }
            impl.Z()
            if (impl.O) {
                impl.n(factory)
            } else {
                impl.i0()
            }
            val setMeasurePolicy = G0.o_2.g
            y0.c_2.x0(impl, boxPolicy, setMeasurePolicy)
            val setLocals = G0.o_2.f
            y0.c_2.x0(impl, boxLocals, setLocals)
            val setHash = G0.o_2.j
            if (impl.O || impl.K() != boxHash) {
                A.G_2.q(boxHash, impl, boxHash, setHash)
            }
            val setModifier = G0.o_2.d
            y0.c_2.x0(impl, boxModifier, setModifier)
            val base = Modifier
            val rowModifier = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.a_2.b(base,
                o0.w_2.f, J.g_2.a(Z6.ThemeDimens.a(impl).j)), Z6.ThemeDimens.a(impl).n, 0.0f, 2)
            val centerVertically = Alignment.CenterVertically
            val rowPolicy = P0_2.b(Arrangement.Start, centerVertically, impl, 48)
            val rowHash = impl.P
            val rowLocals = impl.o()
            val rowMaterialized = dc.k_2.Q(impl, rowModifier)
            if (!validApplier) {
                A1.i_2.d0()
                throw NullPointerException()
            }
            impl.Z()
            if (impl.O) {
                impl.n(factory)
            } else {
                impl.i0()
            }
            y0.c_2.x0(impl, rowPolicy, setMeasurePolicy)
            y0.c_2.x0(impl, rowLocals, setLocals)
            if (impl.O || impl.K() != rowHash) {
                A.G_2.q(rowHash, impl, rowHash, setHash)
            }
            y0.c_2.x0(impl, rowMaterialized, setModifier)
            impl.V(210468551)
            // The impl.V group wraps only this fallback lookup and is entered even when icon is
            // non-null.
            val painter = icon ?: u6.l.n0(R.drawable.ic_info, impl, 0)
            impl.s(false)
            X1_2.a(painter, null, null, Z6.ThemeColors.a, impl, 56, 4)
            // dirty shr 3 and 0xe hands s2's bits to the first slot of G5_2.b.
            G5_2.b(s2, androidx.compose.foundation.layout.f_2.f(base, Z6.ThemeDimens.a(impl).n), 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, Z6.ThemeTypography.x, impl, dirty shr 3 and 0xe, 0, 65532)
            // The two impl.s(true) calls match the row and then the outer box opened above,
            // innermost first.
            impl.s(true)
            impl.s(true)
        }
        val scope = impl.u()
        if (scope != null) {
            // The scope gets the icon actually used, so a defaulted icon is passed on as null
            // together with the original defaults.
            scope.d = b5.d_2(modifier, s2, icon, changed, defaults)
        }
    }

    @JvmStatic
    fun LifecycleAwareEffect(
        duration: Long,
        isRunning: Boolean,
        isPausedCondition: kotlin.Function0,
        key: Any?,
        controller: b1_2?,
        onStart: kotlin.Function0?,
        onFinish: kotlin.Function0?,
        onTick: ((Long) -> Unit)?,
        composer: Composer,
        changed: Int)
    {
        val impl = composer as U.s_2
        impl.X(2058792526)
        if ((changed and 0xe) == 0) {
            impl.g(duration)
        }
        if ((changed and 0x70) == 0) {
            impl.i(isRunning)
        }
        if ((changed and 0x380) == 0) {
            impl.j(isPausedCondition)
        }
        if ((0xe000 and changed) == 0) {
            impl.j(controller)
        }
        if ((0x380000 and changed) == 0) {
            impl.j(onFinish)
        }
        if ((0x1c00000 and changed) == 0) {
            impl.j(onTick)
        }
        // The lifecycle owner read here goes into the effect lambda together with all five states
        // below.
        val lifecycleOwner = impl.m(androidx.compose.ui.platform.LocalLifecycleOwner) as androidx.lifecycle.LifecycleOwner
        impl.V(246148626)
        // Five states follow: start time 0L, elapsed 0L, first start true, paused false and
        // finished false. Each is rebuilt with its initial value whenever impl.h(key) is true, so
        // a new key resets all five together; otherwise the stored ones from impl.K() are kept.
        val startTimeKeyChanged = impl.h(key)
        var cachedStartTime = impl.K()
        val empty = Composer.Empty
        // With structuralEqualityPolicy, writing a value equal to the current one is not treated
        // as a change by readers of these states.
        val policy = structuralEqualityPolicy<Any?>()
        if (startTimeKeyChanged || cachedStartTime === empty) {
            cachedStartTime = mutableStateOf<Any?>(0L, policy)
            impl.f0(cachedStartTime)
        }
        val startTime = cachedStartTime as m0_2<*>
        impl.s(false)
        impl.V(246150930)
        val elapsedKeyChanged = impl.h(key)
        var cachedElapsed = impl.K()
        if (elapsedKeyChanged || cachedElapsed === empty) {
            cachedElapsed = mutableStateOf<Any?>(0L, policy)
            impl.f0(cachedElapsed)
        }
        val elapsedTime = cachedElapsed as m0_2<*>
        impl.s(false)
        impl.V(246153012)
        val firstStartKeyChanged = impl.h(key)
        var cachedFirstStart = impl.K()
        if (firstStartKeyChanged || cachedFirstStart === empty) {
            cachedFirstStart = mutableStateOf<Any?>(true, policy)
            impl.f0(cachedFirstStart)
        }
        val isFirstStart = cachedFirstStart as m0_2<*>
        impl.s(false)
        impl.V(246155061)
        val pausedKeyChanged = impl.h(key)
        var cachedPaused = impl.K()
        if (pausedKeyChanged || cachedPaused === empty) {
            cachedPaused = mutableStateOf<Any?>(false, policy)
            impl.f0(cachedPaused)
        }
        val isPaused = cachedPaused as m0_2<*>
        impl.s(false)
        impl.V(246157173)
        val finishedKeyChanged = impl.h(key)
        var cachedFinished = impl.K()
        if (finishedKeyChanged || cachedFinished === empty) {
            cachedFinished = mutableStateOf<Any?>(false, policy)
            impl.f0(cachedFinished)
        }
        val isFinished = cachedFinished as m0_2<*>
        impl.s(false)
        // U.V_2.g gets isRunning and key plus one b5.e_2 lambda holding every callback, state, the
        // duration and the lifecycle owner.
        U.V_2.g(isRunning, key,
            b5.e_2(isRunning, onTick, isFinished, onStart, lifecycleOwner, isPausedCondition, isFirstStart, elapsedTime,
                startTime, onFinish, duration, isPaused, controller, null),
            impl)
        val scope = impl.u()
        if (scope != null) {
            // d gets every parameter, onStart and key included, together with the caller's
            // changed.
            scope.d = b5.f_2(duration, isRunning, isPausedCondition, key, controller, onStart, onFinish, onTick, changed)
        }
    }

    @JvmStatic
    fun InputTextField(
        inputText: String,
        inputListener: U4.n_2?,
        modifier: androidx.compose.ui.Modifier,
        label: String?,
        errorText: String?,
        focusManager: androidx.compose.ui.focus.FocusManager,
        enabled: Boolean,
        composer: Composer,
        changed: Int)
    {
        val impl = composer as U.s_2
        // The interaction source comes from A.G_2.h, and a new one from A.G_2.d only when that is
        // Composer.Empty; isFocused is derived from it, so the label lambda and the field below
        // share the same source.
        val cachedSource = A.G_2.h(impl, -2066745852, 1566812061)
        val empty = Composer.Empty
        val interactionSource = (if (cachedSource === empty) A.G_2.d(impl) else cachedSource) as MutableInteractionSource
        impl.s(false)
        val isFocused = a.a_2.q(interactionSource, impl, 6)
        val base = Modifier
        val columnPolicy = E.E_2.a(Arrangement.Top, Alignment.Start, impl, 0)
        val hash = impl.P
        val locals = impl.o()
        val materialized = dc.k_2.Q(impl, base)
        val factory = G0.o_2.b
        if (impl.a !is androidx.compose.runtime.Applier<*>) {
            A1.i_2.d0()
            throw NullPointerException()
        }
        impl.Z()
        if (impl.O) {
            impl.n(factory)
        } else {
            impl.i0()
        }
        y0.c_2.x0(impl, columnPolicy, G0.o_2.g)
        y0.c_2.x0(impl, locals, G0.o_2.f)
        val setHash = G0.o_2.j
        if (impl.O || impl.K() != hash) {
            A.G_2.q(hash, impl, hash, setHash)
        }
        y0.c_2.x0(impl, materialized, G0.o_2.d)
        val textStyle = Z6.ThemeTypography.p
        val borderColor = u6.i_2.A(impl, R.color.gray_200)
        val colors = b5_2.g(Z6.ThemeColors.l, 0L, borderColor, 0L, 0L, 0L, impl, 2097086)
        // isError is only a null check: an empty errorText still marks the field as in error and
        // adds an empty error text below it.
        val isError = errorText != null
        val shape = J.g_2.a(Z6.ThemeDimens.a(impl).S)
        // Text keyboard with a Done action; pressing Done runs b5.g_2 built on the passed
        // focusManager.
        val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done)
        val keyboardActions = KeyboardActions(onDone = b5.g_2(focusManager, 0))
        impl.V(-1920257018)
        // The value-change wrapper is rebuilt when the listener slot of changed is unset and
        // impl.h(inputListener) is true, or when the caller set that slot to 32. Example: slot 0
        // gives 0 xor 0x30 = 48 > 32, so impl.h decides; slot 32 gives 16, so only the second test
        // matches.
        val listenerChanged =
            (((changed and 0x70) xor 0x30) > 32 && impl.h(inputListener)) || (changed and 0x30) == 32
        var cachedValueChange = impl.K()
        if (listenerChanged || cachedValueChange === empty) {
            cachedValueChange = b5.h_2(inputListener, 0)
            impl.f0(cachedValueChange)
        }
        val onValueChange = cachedValueChange as (String) -> Unit
        impl.s(false)
        // changed and 0xe carries inputText's bits and changed and 0x380 modifier's bits straight
        // into this call, next to fixed flags.
        D3.s_2.b(inputText, onValueChange, modifier, false, false, textStyle,
            composableLambda(impl, -1810755101, true, K4_2(inputText, label, isFocused, 1)), null, null, null, isError, null,
            keyboardOptions, keyboardActions, true, 0, interactionSource, shape, colors, 0.0f, 0.0f, impl,
            (changed and 0xe) or 0x180000 or (changed and 0x380), (changed shr 6 and 0xe000) or 0x180000, 0, 1608600)
        impl.V(-1920220674)
        // The error text is added only for a non-null errorText, in ThemeColors.j and
        // ThemeTypography.x, inside the same column below the field.
        if (errorText != null) {
            val errorColor = Z6.ThemeColors.j
            val errorStyle = Z6.ThemeTypography.x
            G5_2.b(errorText, androidx.compose.foundation.layout.f_2.j(base, Z6.ThemeDimens.a(impl).v, Z6.ThemeDimens.a(impl).g, 0.0f,
                0.0f, 12), errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, impl,
                0, 0, 65528)
        }
        val scope = A.G_2.e(impl, false, true)
        if (scope != null) {
            scope.d = b5.i_2(inputText, inputListener, modifier, label, errorText, focusManager, true, changed)
        }
    }

    @JvmStatic
    fun ErrorMessage(
        text: String,
        modifier: androidx.compose.ui.Modifier,
        dimensions: u6.l,
        composer: Composer,
        changed: Int)
    {
        val impl = composer as U.s_2
        impl.X(-779530573)
        // text adds 4 or 2 and modifier 32 or 16, while 0x180 is always added for dimensions, so
        // that slot never asks the composer.
        var dirty = if ((changed and 6) == 0) (if (impl.h(text)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.h(modifier)) 32 else 16)
        }
        dirty = dirty or 0x180
        var restartDimensions = dimensions
        // Bypass needs dirty and 0x93 to equal 146; the fixed 0x180 always supplies 128, so text
        // and modifier decide. Example: both unchanged give 2 | 16 | 0x180 = 402, and 402 and 0x93
        // is 146.
        if ((dirty and 0x93) == 146 && impl.A()) {
            impl.P()
        } else {
            // On a full run dimensions is replaced by Z8.t_2.c, and that value is what the scope
            // lambda receives; the passed one survives only when the body is bypassed.
            restartDimensions = Z8.t_2.c
            val errorModifier = androidx.compose.foundation.a_2.b(
                modifier,
                Y8.h_2.b(impl).i,
                Z8.t_2.d)
            val centerVertically = Alignment.CenterVertically
            impl.W(693286680)
            val rowPolicy = P0_2.b(Arrangement.Start, centerVertically, impl, 48)
            impl.W(-1323940314)
            val hash = impl.P
            val locals = impl.o()
            val factory = G0.o_2.b
            val content = R4.f_2.R(errorModifier)
            if (impl.a !is androidx.compose.runtime.Applier<*>) {
                A1.i_2.d0()
                throw NullPointerException()
            }
            impl.Z()
            if (impl.O) {
                impl.n(factory)
            } else {
                impl.i0()
            }
            y0.c_2.x0(impl, rowPolicy, G0.o_2.g)
            y0.c_2.x0(impl, locals, G0.o_2.f)
            val setHash = G0.o_2.j
            if (impl.O || impl.K() != hash) {
                A.G_2.q(hash, impl, hash, setHash)
            }
            A.D_2.l(0, content, W0_2(impl), impl, 2058660585)

            val errorIconRes = R.drawable.stripe_link_error

            // Icon and text both use Y8.h_2.b(impl).g as colour, and dirty and 0xe passes text's
            // bits to za.d1_2.a.
            X1_2.a(u6.l.n0(errorIconRes, impl, 0), null, Z8.t_2.e, Y8.h_2.b(impl).g, impl, 48, 0)

            za.d1_2.a(text, Z8.t_2.f, Y8.h_2.b(impl).g, Z8.t_2.g, impl, dirty and 0xe)

            B4.b_2.g(impl, false, true, false, false)
        }
        val scope = impl.u()
        if (scope != null) {
            scope.d = Z8.s_2(text, modifier, restartDimensions, changed)
        }
    }

    @JvmStatic
    fun NewLabelWithTail(changed: Int, composer: Composer, modifier: androidx.compose.ui.Modifier, s2: String) {
        val impl = composer as U.s_2
        impl.X(403857621)
        // s2 adds 4 or 2 and modifier 32 or 16.
        var dirty = if ((changed and 0xe) == 0) (if (impl.h(s2)) 4 else 2) or changed else changed
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (impl.h(modifier)) 32 else 16)
        }
        // dirty and 0x5b must equal 18, which only 2 | 16 gives. Example: a changed s2 adds 4
        // instead of 2, bit value 2 is missing, and the body runs.
        if ((dirty and 0x5b) == 18 && impl.A()) {
            impl.P()
        } else {
            // Between impl.startDefaults() and impl.t(), impl.P() runs when bit value 1 of changed
            // is set and impl.z() is false; nothing else is computed in that block here.
            impl.startDefaults()
            if ((changed and 1) != 0 && !impl.z()) {
                impl.P()
            }
            impl.t()
            val arrangement = Arrangement.Top
            val start = Alignment.Start
            val columnPolicy = E.E_2.a(arrangement, start, impl, 0)
            val columnHash = impl.P
            val columnLocals = impl.o()
            val columnModifier = dc.k_2.Q(impl, modifier)
            val factory = G0.o_2.b
            val validApplier = impl.a is androidx.compose.runtime.Applier<*>
            if (!validApplier) {
                A1.i_2.d0()
                throw NullPointerException()
            }
            impl.Z()
            if (impl.O) {
                impl.n(factory)
            } else {
                impl.i0()
            }
            val setMeasurePolicy = G0.o_2.g
            y0.c_2.x0(impl, columnPolicy, setMeasurePolicy)
            val setLocals = G0.o_2.f
            y0.c_2.x0(impl, columnLocals, setLocals)
            val setHash = G0.o_2.j
            if (impl.O || impl.K() != columnHash) {
                A.G_2.q(columnHash, impl, columnHash, setHash)
            }
            val setModifier = G0.o_2.d
            y0.c_2.x0(impl, columnModifier, setModifier)
            val base = Modifier
            val labelColor = Z6.ThemeColors.a
            // The label box uses labelColor as background with a shape from ThemeDimens f, and the
            // tail image below is tinted with the same labelColor.
            val labelModifier = androidx.compose.foundation.layout.f_2.g(androidx.compose.foundation.a_2.b(base,
                labelColor, J.g_2.a(Z6.ThemeDimens.a(impl).f)), Z6.ThemeDimens.a(impl).k, Z6.ThemeDimens.a(impl).j)
            val boxPolicy = E.v_2.e(Alignment.TopStart, false)
            val boxHash = impl.P
            val boxLocals = impl.o()
            val boxModifier = dc.k_2.Q(impl, labelModifier)
            if (!validApplier) {
                A1.i_2.d0()
                throw NullPointerException()
            }
            impl.Z()
            if (impl.O) {
                impl.n(factory)
            } else {
                impl.i0()
            }
            y0.c_2.x0(impl, boxPolicy, setMeasurePolicy)
            y0.c_2.x0(impl, boxLocals, setLocals)
            if (impl.O || impl.K() != boxHash) {
                A.G_2.q(boxHash, impl, boxHash, setHash)
            }
            y0.c_2.x0(impl, boxModifier, setModifier)
            val labelStyle = Z6.ThemeTypography.F
            G5_2.b(s2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, impl,
                dirty and 0xe, 0, 65534)
            impl.s(true)
            // The tail is R.drawable.ic_new_label_tail_inverted aligned to Start and sized from
            // ThemeDimens a0 and n; NewTagLabel uses the other tail drawable aligned to End.
            val tail = u6.l.n0(R.drawable.ic_new_label_tail_inverted, impl, 0)
            val element = HorizontalAlignElement(start)
            val tailHeight = Z6.ThemeDimens.a(impl).n
            X1_2.a(tail, null, androidx.compose.foundation.layout.g_2.m(element, Z6.ThemeDimens.a(impl).a0, tailHeight),
                labelColor, impl, 56, 0)
            impl.s(true)
        }
        val scope = impl.u()
        if (scope != null) {
            scope.d = T_2(s2, modifier, changed)
        }
    }

    @JvmStatic
    fun StyledText(
        s2: String,
        selected: Boolean,
        composer: Composer,
        changed: Int)
    {
        val impl = composer as U.s_2
        impl.X(411758651)
        var dirty = if ((changed and 0xe) == 0) (if (impl.h(s2)) 4 else 2) or changed else changed
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (impl.i(selected)) 32 else 16)
        }
        // Same 0x5b and 18 test as NewLabelWithTail; selected adds 32 or 16 through impl.i.
        if ((dirty and 0x5b) == 18 && impl.A()) {
            impl.P()
        } else {
            // selected picks two colours: the fill is ThemeColors.n when selected and
            // ThemeColors.f otherwise, and the Y5.f_2.o layer uses ThemeColors.v or f, both with
            // the shape from ThemeDimens i.
            val chipModifier = androidx.compose.foundation.layout.f_2.g(Y5.f_2.o(androidx.compose.foundation.a_2.b(
                Modifier, if (selected) Z6.ThemeColors.n else Z6.ThemeColors.f, J.g_2.a(Z6.ThemeDimens.a(impl).i)), Z6.ThemeDimens.a(impl).f,
                if (selected) Z6.ThemeColors.v else Z6.ThemeColors.f, J.g_2.a(Z6.ThemeDimens.a(impl).i)), Z6.ThemeDimens.a(impl).k, Z6.ThemeDimens.a(impl).i)
            val boxPolicy = E.v_2.e(Alignment.TopStart, false)
            val hash = impl.P
            val locals = impl.o()
            val materialized = dc.k_2.Q(impl, chipModifier)
            val factory = G0.o_2.b
            if (impl.a !is androidx.compose.runtime.Applier<*>) {
                A1.i_2.d0()
                throw NullPointerException()
            }
            impl.Z()
            if (impl.O) {
                impl.n(factory)
            } else {
                impl.i0()
            }
            y0.c_2.x0(impl, boxPolicy, G0.o_2.g)
            y0.c_2.x0(impl, locals, G0.o_2.f)
            val setHash = G0.o_2.j
            if (impl.O || impl.K() != hash) {
                A.G_2.q(hash, impl, hash, setHash)
            }
            y0.c_2.x0(impl, materialized, G0.o_2.d)
            val textStyle = Z6.ThemeTypography.z
            G5_2.b(s2, null, Z6.ThemeColors.l, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                impl, dirty and 0xe, 0, 65530)
            impl.s(true)
        }
        val scope = impl.u()
        if (scope != null) {
            scope.d = G4.p1_2(s2, selected, changed, 1)
        }
    }

    @JvmStatic
    fun ClickableText(changed: Int, composer: Composer, modifier: androidx.compose.ui.Modifier, s2: String) {
        val impl = composer as U.s_2
        impl.X(1269591675)
        var dirty = if ((changed and 0xe) == 0) (if (impl.h(s2)) 4 else 2) or changed else changed
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (impl.h(modifier)) 32 else 16)
        }
        // Same 0x5b and 18 test: s2 adds 4 or 2 and modifier 32 or 16.
        if ((dirty and 0x5b) == 18 && impl.A()) {
            impl.P()
        } else {
            val d1 = Z6.ThemeTypography.A
            val chipModifier = androidx.compose.foundation.layout.f_2.g(androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.e_2.c(modifier, 0.0f, Z6.ThemeDimens.a(impl).h, 1), Z6.ThemeColors.f,
                J.g_2.a(Z6.ThemeDimens.a(impl).i)), Z6.ThemeDimens.a(impl).j, Z6.ThemeDimens.a(impl).h)
            impl.V(1943506201)
            val textBits = dirty and 0xe
            var cachedSemantics = impl.K()
            // The semantics lambda b5.j_2 is rebuilt only when the text slot of dirty is 4, from
            // impl.h(s2) or the caller; otherwise the stored one from impl.K() is reused.
            if (textBits == 4 || cachedSemantics === Composer.Empty) {
                cachedSemantics = b5.j_2(s2, 0)
                impl.f0(cachedSemantics)
            }
            val semantics = cachedSemantics as Function1<*, *>
            impl.s(false)
            // The semantics lambda is attached through N0.l.b with false, and textBits passes s2's
            // slot to G5_2.b.
            G5_2.b(s2, N0.l.b(chipModifier, false, semantics), Z6.ThemeColors.l, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, d1, impl, textBits, 0, 65528)
        }
        val scope = impl.u()
        if (scope != null) {
            scope.d = E5.w_2(s2, changed, 4, modifier)
        }
    }

    @JvmStatic
    fun createBitmap(width: Int, height: Int, config: Int): ImageBitmap {
        // The colour space is fixed to p0.e_2.c and o0.m.b always gets true as its fourth
        // argument; o0.P_2.c(config) is called first with the same config.
        val colorSpace = p0.e_2.c
        o0.P_2.c(config)

        val bitmap = o0.m.b(
            width,
            height,
            config,
            true,
            colorSpace
        )

        return o0.f_2(bitmap)
    }

    @JvmStatic
    fun AddressSection(inputAddressViewModelSubcomponentBuilderProvider: A8.b_2, composer: Composer, changed: Int) {
        val impl = composer as U.s_2
        impl.X(1998888381)
        // Only the provider has a slot: 4 or 2 from impl.j, and dirty and 3 equal to 2 allows the
        // bypass.
        val dirty = if ((changed and 6) == 0)
            (if (impl.j(inputAddressViewModelSubcomponentBuilderProvider)) 4 else 2) or changed
        else changed
        if ((dirty and 3) == 2 && impl.A()) {
            impl.P()
        } else {
            // The factory wraps the provider; the owner comes from f2.b_2.a, and a missing owner
            // throws IllegalStateException.
            val factory = r0_2(inputAddressViewModelSubcomponentBuilderProvider)
            impl.W(1729797275)
            val owner = f2.b_2.a(impl) ?: throw IllegalStateException(
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            )
            // Owners that implement HasDefaultViewModelProviderFactory supply their own creation
            // extras; all others get CreationExtras.Empty.
            val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
            val createdViewModel = kotlin.jvm.internal.m.W(kotlin.jvm.internal.B_2.a(M9.t0_2::class.java), owner,
                null, factory, extras, impl)
            impl.s(false)
            val viewModel = createdViewModel as M9.t0_2
            val screenState = Y5.l.d0(viewModel.j, impl, 0)
            // While viewModel.j holds null only n3.a_2.f is shown; the form appears once it holds
            // an f0_2.
            if ((screenState.value as f0_2?) == null) {
                impl.V(-1514223121)
                n3.a_2.f(androidx.compose.foundation.layout.g_2.c, 0L, impl, 6, 2)
                impl.s(false)
            } else {
                impl.V(-1514067811)
                val screen = screenState.value as f0_2?
                if (screen != null) {
                    val fieldValues = Y5.l.d0(screen.c, impl, 0)
                    val args = viewModel.b
                    val configuration = args.c
                    // A configured text from args.c.e wins over the resource string; the title
                    // follows the same rule with args.c.g.
                    var primaryButtonText: String? = configuration?.e
                    impl.V(-1988501175)
                    if (primaryButtonText == null) {
                        primaryButtonText =
                            Ib.K_2.d0(impl, R.string.stripe_paymentsheet_address_element_primary_button)
                    }
                    impl.s(false)
                    val configuredTitle = args.c?.g
                    impl.V(-1988495675)
                    val title = configuredTitle
                        ?: Ib.K_2.d0(impl, R.string.stripe_paymentsheet_address_element_shipping_address)
                    impl.s(false)
                    val checkboxState = Y5.l.d0(viewModel.l, impl, 0)
                    val checkedState = Y5.l.d0(viewModel.n, impl, 0)
                    // buttonEnabled only checks that screen.c currently holds a non-null map, not
                    // what the map contains.
                    val buttonEnabled = (fieldValues.value as Map<*, *>?) != null
                    impl.V(365236516)
                    // The primary click wrapper g0_2 is rebuilt when viewModel, fieldValues or
                    // checkedState reports a change, and otherwise reused.
                    val primaryChanged = impl.j(viewModel) or impl.h(fieldValues) or impl.h(checkedState)
                    var cachedPrimaryClick = impl.K()
                    val empty = Composer.Empty
                    if (primaryChanged || cachedPrimaryClick === empty) {
                        cachedPrimaryClick = g0_2(viewModel, fieldValues, checkedState)
                        impl.f0(cachedPrimaryClick)
                    }
                    val onPrimaryButtonClick = cachedPrimaryClick as kotlin.Function0<*>
                    impl.s(false)
                    impl.V(365242906)
                    val closeChanged = impl.j(viewModel)
                    var cachedCloseClick = impl.K()
                    if (closeChanged || cachedCloseClick === empty) {
                        cachedCloseClick = L9.e_2(viewModel, 2)
                        impl.f0(cachedCloseClick)
                    }
                    val onCloseClick = cachedCloseClick as kotlin.Function0<*>
                    impl.s(false)
                    // 1769472 is 0x30000 | 0x180000, so the formContent and extraContent slots
                    // arrive non-zero and ButtonScaffold skips impl.j for those two lambdas.
                    ButtonScaffold(buttonEnabled, primaryButtonText, title, onPrimaryButtonClick, onCloseClick,
                        composableLambda(impl, 814782016, true, M9.m0_2(0, screen, viewModel)),
                        composableLambda(impl, -1989616575, true, n0_2(viewModel, checkedState, checkboxState)), impl, 1769472)
                }
                impl.s(false)
            }
        }
        val scope = impl.u()
        if (scope != null) {
            scope.d = L8.a_2(changed, 1, inputAddressViewModelSubcomponentBuilderProvider)
        }
    }


    @JvmStatic
    fun ButtonScaffold(
        enabled: Boolean,
        primaryButtonText: String,
        title: String,
        onPrimaryButtonClick: kotlin.Function0,
        onCloseClick: kotlin.Function0,
        formContent: androidx.compose.runtime.internal.ComposableLambda,
        extraContent: androidx.compose.runtime.internal.ComposableLambda,
        composer: Composer,
        changed: Int)
    {
        val impl = composer as U.s_2
        impl.X(-1671742538)
        // Each parameter takes a pair of bits, tested with 6, 0x30, 0x180, 0xc00, 0x6000, 0x30000
        // and 0x180000 in turn; the higher bit of a pair is set when impl.i, impl.h or impl.j
        // returns true and the lower one otherwise.
        var dirty = if ((changed and 6) == 0) (if (impl.i(enabled)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.h(primaryButtonText)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.h(title)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.j(onPrimaryButtonClick)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (impl.j(onCloseClick)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (impl.j(formContent)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (impl.j(extraContent)) 1048576 else 524288)
        }
        // 0x92493 keeps bit value 1 plus the lower bit of every pair; 599186 is 0x92492, the sum
        // of the seven lower bits (2 + 16 + 128 + 1024 + 8192 + 65536 + 524288), so the body is
        // bypassed only when every parameter got its lower bit and impl.A() is true.
        if ((dirty and 0x92493) == 599186 && impl.A()) {
            impl.P()
        } else {
            // The focus manager goes to both the top bar lambda i0_2, with onCloseClick, and the
            // content lambda l0_2; the background colour is read from H0_2.a on each composition.
            val focusManager = impl.m(LocalFocusManager) as androidx.compose.ui.focus.FocusManager
            val scaffoldModifier = u6.f_2.H(androidx.compose.foundation.layout.g_2.b(Modifier, 1.0f))
            val backgroundColor = (impl.m(H0_2.a) as F0_2).i()
            B3_2.a(scaffoldModifier, null, composableLambda(impl, 1063677499, true, i0_2(focusManager, onCloseClick)), null, null,
                null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, backgroundColor, 0L,
                composableLambda(impl, -700987660, true, l0_2(title, formContent, extraContent, primaryButtonText, enabled,
                    focusManager, onPrimaryButtonClick)), impl, 384, 12582912, 98298)
        }
        val scope = impl.u()
        if (scope != null) {
            scope.d = h0_2(enabled, primaryButtonText, title, onPrimaryButtonClick, onCloseClick, formContent,
                extraContent, changed)
        }
    }

    @JvmStatic
    fun NewTagLabel(changed: Int, composer: Composer, modifier: androidx.compose.ui.Modifier, text: String) {
        val impl = composer as U.s_2
        impl.X(1115724733)
        // text never asks the composer: its slot is 2 unless the caller set it.
        var dirty = if ((changed and 0xe) == 0) changed or 2 else changed
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (impl.h(modifier)) 32 else 16)
        }
        val labelText: String
        if ((dirty and 0x5b) == 18 && impl.A()) {
            impl.P()
            labelText = text
        } else {
            impl.startDefaults()
            if ((changed and 1) != 0 && !impl.z()) {
                impl.P()
                labelText = text
            } else {
                // On a full run the shown text is the tag_new string upper-cased, whatever text
                // was passed; the parameter is kept only when the body is bypassed or impl.P()
                // runs in the defaults block. Locale.ROOT avoids language-specific case rules such
                // as the Turkish dotted i.
                labelText = Ib.K_2.d0(impl, R.string.tag_new).uppercase(Locale.ROOT)
            }
            impl.t()
            val columnPolicy = E.E_2.a(Arrangement.Top, Alignment.Start, impl, 0)
            val columnHash = impl.P
            val columnLocals = impl.o()
            val columnModifier = dc.k_2.Q(impl, modifier)
            val factory = G0.o_2.b
            val validApplier = impl.a is androidx.compose.runtime.Applier<*>
            if (!validApplier) {
                A1.i_2.d0()
                throw NullPointerException()
            }
            impl.Z()
            if (impl.O) {
                impl.n(factory)
            } else {
                impl.i0()
            }
            val setMeasurePolicy = G0.o_2.g
            y0.c_2.x0(impl, columnPolicy, setMeasurePolicy)
            val setLocals = G0.o_2.f
            y0.c_2.x0(impl, columnLocals, setLocals)
            val setHash = G0.o_2.j
            if (impl.O || impl.K() != columnHash) {
                A.G_2.q(columnHash, impl, columnHash, setHash)
            }
            val setModifier = G0.o_2.d
            y0.c_2.x0(impl, columnModifier, setModifier)
            val base = Modifier
            val labelColor = Z6.ThemeColors.a
            val labelModifier = androidx.compose.foundation.layout.f_2.g(androidx.compose.foundation.a_2.b(base,
                labelColor, J.g_2.a(Z6.ThemeDimens.a(impl).f)), Z6.ThemeDimens.a(impl).k, Z6.ThemeDimens.a(impl).j)
            val boxPolicy = E.v_2.e(Alignment.TopStart, false)
            val boxHash = impl.P
            val boxLocals = impl.o()
            val boxModifier = dc.k_2.Q(impl, labelModifier)
            if (!validApplier) {
                A1.i_2.d0()
                throw NullPointerException()
            }
            impl.Z()
            if (impl.O) {
                impl.n(factory)
            } else {
                impl.i0()
            }
            y0.c_2.x0(impl, boxPolicy, setMeasurePolicy)
            y0.c_2.x0(impl, boxLocals, setLocals)
            if (impl.O || impl.K() != boxHash) {
                A.G_2.q(boxHash, impl, boxHash, setHash)
            }
            y0.c_2.x0(impl, boxModifier, setModifier)
            G5_2.b(labelText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Z6.ThemeTypography.F,
                impl, 0, 0, 65534)
            impl.s(true)
            val tail = u6.l.n0(R.drawable.ic_new_label_tail, impl, 0)
            val end = Alignment.End
            val element = HorizontalAlignElement(end)
            val tailHeight = Z6.ThemeDimens.a(impl).n
            X1_2.a(tail, null, androidx.compose.foundation.layout.g_2.m(element, Z6.ThemeDimens.a(impl).a0, tailHeight),
                labelColor, impl, 56, 0)
            impl.s(true)
        }
        val scope = impl.u()
        if (scope != null) {
            // The scope gets labelText, the text actually used, rather than the text argument.
            scope.d = g2_2(labelText, changed, 3, modifier)
        }
    }

    @JvmStatic
    fun VerticalSpacer(size: Float, modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) {
        val impl = composer as U.s_2
        impl.X(-1913523830)
        // size never asks the composer; only modifier adds 32 or 16.
        var dirty = if ((changed and 0xe) == 0) changed or 2 else changed
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (impl.h(modifier)) 32 else 16)
        }
        var dotSize = size
        if ((dirty and 0x5b) == 18 && impl.A()) {
            impl.P()
        } else {
            impl.startDefaults()
            if ((changed and 1) != 0 && !impl.z()) {
                impl.P()
            } else {
                // On every full run size is replaced by Z6.ThemeDimens.a(impl).a0; it is kept only when
                // the body is bypassed. The restart lambda gets whichever value was used.
                dotSize = Z6.ThemeDimens.a(impl).a0
            }
            impl.t()
            val boxPolicy = E.v_2.e(Alignment.TopStart, false)
            val hash = impl.P
            val locals = impl.o()
            val materialized = dc.k_2.Q(impl, modifier)
            val factory = G0.o_2.b
            if (impl.a !is androidx.compose.runtime.Applier<*>) {
                A1.i_2.d0()
                throw NullPointerException()
            }
            impl.Z()
            if (impl.O) {
                impl.n(factory)
            } else {
                impl.i0()
            }
            y0.c_2.x0(impl, boxPolicy, G0.o_2.g)
            y0.c_2.x0(impl, locals, G0.o_2.f)
            val setHash = G0.o_2.j
            if (impl.O || impl.K() != hash) {
                A.G_2.q(hash, impl, hash, setHash)
            }
            y0.c_2.x0(impl, materialized, G0.o_2.d)
            // The inner box is sized by g_2.l with dotSize and filled with ThemeColors.j in the
            // shape from ThemeDimens q.
            E.v_2.a(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.g_2.l(Modifier, dotSize),
                    Z6.ThemeColors.j,
                    J.g_2.a(Z6.ThemeDimens.a(impl).q)),
                impl,
                0)
            impl.s(true)
        }
        val scope = impl.u()
        if (scope != null) {
            scope.d = b5.k_2(dotSize, modifier, changed)
        }
    }

    @JvmStatic
    fun SepaMandateSection(
        merchantName: String,
        acknowledgedCallback: kotlin.Function0,
        closeCallback: kotlin.Function0,
        composer: Composer,
        changed: Int)
    {
        val impl = composer as U.s_2
        impl.X(1158262956)
        // merchantName adds 4 or 2, acknowledgedCallback 32 or 16 and closeCallback 256 or 128.
        var dirty = if ((changed and 6) == 0) (if (impl.h(merchantName)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.j(acknowledgedCallback)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.j(closeCallback)) 256 else 128)
        }
        // Bypass needs dirty and 0x93 to equal 146, which is 2 | 16 | 128, the lower value of all
        // three slots.
        if ((dirty and 0x93) == 146 && impl.A()) {
            impl.P()
        } else {
            val base = Modifier
            val background = androidx.compose.foundation.a_2.b(base, f2_2.a(impl).i(), RectangleShape)
            impl.W(-483455358)
            val arrangement = Arrangement.Top
            val start = Alignment.Start
            val columnPolicy = E.E_2.a(arrangement, start, impl, 0)
            impl.W(-1323940314)
            val hash = impl.P
            val locals = impl.o()
            val factory = G0.o_2.b
            val content = R4.f_2.R(background)
            val validApplier = impl.a is androidx.compose.runtime.Applier<*>
            if (!validApplier) {
                A1.i_2.d0()
                throw NullPointerException()
            }
            impl.Z()
            if (impl.O) {
                impl.n(factory)
            } else {
                impl.i0()
            }
            val setMeasurePolicy = G0.o_2.g
            y0.c_2.x0(impl, columnPolicy, setMeasurePolicy)
            val setLocals = G0.o_2.f
            y0.c_2.x0(impl, locals, setLocals)
            val setHash = G0.o_2.j
            if (impl.O || impl.K() != hash) {
                A.G_2.q(hash, impl, hash, setHash)
            }
            A.D_2.l(0, content, W0_2(impl), impl, 2058660585)
            // dirty shr 6 and 0xe moves closeCallback's bits into the button's first slot: 256
            // becomes 4 and 128 becomes 2. The button also carries the string
            // SEPA_MANDATE_CLOSE_BUTTON.
            V1_2.a(closeCallback, androidx.compose.ui.platform.a_2.a(base, "SEPA_MANDATE_CLOSE_BUTTON"), false, null,
                fa.t_2.a, impl, (dirty shr 6 and 0xe) or 0x6030, 12)
            // The same 16 goes to every f_2 spacing call below, for the inner column and the
            // mandate text, so changing it moves both.
            val spacing = 16f
            val innerModifier = androidx.compose.foundation.layout.f_2.j(androidx.compose.foundation.layout.f_2.h(
                base, spacing, 0.0f, 2), 0.0f, 0.0f, 0.0f, spacing, 7)
            impl.W(-483455358)
            val innerPolicy = E.E_2.a(arrangement, start, impl, 0)
            impl.W(-1323940314)
            val innerHash = impl.P
            val innerLocals = impl.o()
            val innerContent = R4.f_2.R(innerModifier)
            if (!validApplier) {
                A1.i_2.d0()
                throw NullPointerException()
            }
            impl.Z()
            if (impl.O) {
                impl.n(factory)
            } else {
                impl.i0()
            }
            y0.c_2.x0(impl, innerPolicy, setMeasurePolicy)
            y0.c_2.x0(impl, innerLocals, setLocals)
            if (impl.O || impl.K() != innerHash) {
                A.G_2.q(innerHash, impl, innerHash, setHash)
            }
            A.D_2.l(0, innerContent, W0_2(impl), impl, 2058660585)
            dc.g_2.c(Ib.K_2.d0(impl, R.string.stripe_paymentsheet_payment_method_sepa_debit), null, impl, 0, 2)

            // merchantName fills the single format argument of the mandate string resource.
            val mandateText = Ib.K_2.c0(R.string.stripe_sepa_mandate, arrayOf<Any?>(merchantName), impl)
            val textColor = Fa.t_2.j(impl).e
            val textStyle = f2_2.b(impl).i
            G5_2.b(mandateText, androidx.compose.foundation.layout.f_2.h(base, 0.0f, spacing, 1), textColor, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, impl, 48, 0, 65528)

            // The continue button uses g_2.c(base, 1.0f) and g_2.d with 48, carries
            // SEPA_MANDATE_CONTINUE_BUTTON, and gets acknowledgedCallback's bits through dirty shr
            // 3 and 0xe.
            R4.f_2.b(acknowledgedCallback,
                androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.g_2.d(
                    androidx.compose.foundation.layout.g_2.c(base, 1.0f), 48f), "SEPA_MANDATE_CONTINUE_BUTTON"),
                false, null, null, null, null, null, null, fa.t_2.b, impl,
                (dirty shr 3 and 0xe) or 0x30000030, 508)

            // The two B4.b_2.g calls pair with the inner column and then the outer one.
            B4.b_2.g(impl, false, true, false, false)
            B4.b_2.g(impl, false, true, false, false)
        }
        val scope = impl.u()
        if (scope != null) {
            scope.d = L2_2(merchantName, acknowledgedCallback, closeCallback, changed)
        }
    }

    @JvmStatic
    fun ActionButtonRow(
        modifier: androidx.compose.ui.Modifier,
        item: b7.c_2?,
        amount: Double,
        amountAction: () -> Unit,
        buttonAction: F1_2,
        composer: Composer,
        changed: Int)
    {
        val impl = composer as U.s_2
        impl.X(415712028)
        // item has no slot check and the 0x70 bits stay as passed; amount uses impl.d,
        // amountAction and buttonAction use impl.j.
        var dirty = if ((changed and 0xe) == 0) (if (impl.h(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (impl.d(amount)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (impl.j(amountAction)) 2048 else 1024)
        }
        if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (impl.j(buttonAction)) 16384 else 8192)
        }
        // 9346 equals 2 + 128 + 1024 + 8192, the lower values of modifier, amount, amountAction
        // and buttonAction, so any one of them reporting a change makes the mask test fail and the
        // body run.
        if ((0xb68b and dirty) == 9346 && impl.A()) {
            impl.P()
        } else {
            val background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.g_2.c(modifier, 1.0f),
                o0.w_2.j, RectangleShape)
            val columnPolicy = E.E_2.a(Arrangement.Top, Alignment.Start, impl, 0)
            val columnHash = impl.P
            val columnLocals = impl.o()
            val columnModifier = dc.k_2.Q(impl, background)
            val factory = G0.o_2.b
            val validApplier = impl.a is androidx.compose.runtime.Applier<*>
            if (!validApplier) {
                A1.i_2.d0()
                throw NullPointerException()
            }
            impl.Z()
            if (impl.O) {
                impl.n(factory)
            } else {
                impl.i0()
            }
            val setMeasurePolicy = G0.o_2.g
            y0.c_2.x0(impl, columnPolicy, setMeasurePolicy)
            val setLocals = G0.o_2.f
            y0.c_2.x0(impl, columnLocals, setLocals)
            val setHash = G0.o_2.j
            if (impl.O || impl.K() != columnHash) {
                A.G_2.q(columnHash, impl, columnHash, setHash)
            }
            val setModifier = G0.o_2.d
            y0.c_2.x0(impl, columnModifier, setModifier)
            val dividerColor = Z6.ThemeColors.l
            // The column's first child is u6.f_2.e in ThemeColors.l, then the row; the same colour
            // is also passed to the icon button.
            u6.f_2.e(null, dividerColor, 1, 0.0f, impl, 384, 9)
            val base = Modifier
            val rowModifier = androidx.compose.foundation.layout.f_2.h(base,
                B8.k_2.f(base, Z6.ThemeDimens.a(impl).q, impl, impl).v, 0.0f, 2)
            val spacing = Z6.ThemeDimens.a(impl).q
            // spacing is ThemeDimens q, turned into Dp with .dp for the gap between the two
            // buttons.
            val rowPolicy = P0_2.b(Arrangement.spacedBy(spacing.dp), Alignment.Bottom, impl, 48)
            val rowHash = impl.P
            val rowLocals = impl.o()
            val rowMaterialized = dc.k_2.Q(impl, rowModifier)
            if (!validApplier) {
                A1.i_2.d0()
                throw NullPointerException()
            }
            impl.Z()
            if (impl.O) {
                impl.n(factory)
            } else {
                impl.i0()
            }
            y0.c_2.x0(impl, rowPolicy, setMeasurePolicy)
            y0.c_2.x0(impl, rowLocals, setLocals)
            if (impl.O || impl.K() != rowHash) {
                A.G_2.q(rowHash, impl, rowHash, setHash)
            }
            y0.c_2.x0(impl, rowMaterialized, setModifier)
            val iconButtonModifier = androidx.compose.foundation.layout.g_2.d(base, Z6.ThemeDimens.a(impl).H)
            val borderColor = Z6.ThemeColors.n
            val iconButtonCorner = Z6.ThemeDimens.a(impl).d
            val iconContent = b5.b_2.a
            impl.V(-459481131)
            // Each click wrapper is rebuilt only when its own slot holds the higher value, 16384
            // for buttonAction and 2048 for amountAction; the two caches are independent.
            val buttonActionChanged = (dirty and 0xe000) == 16384
            var cachedButtonClick = impl.K()
            val empty = Composer.Empty
            if (buttonActionChanged || cachedButtonClick === empty) {
                cachedButtonClick = D6.E_2(4, buttonAction)
                impl.f0(cachedButtonClick)
            }
            val onButtonClick = cachedButtonClick as kotlin.Function0<*>
            impl.s(false)
            Ib.K_2.s(iconButtonModifier, true, iconButtonCorner, borderColor, 0L, dividerColor, null, iconContent,
                onButtonClick, impl, 12582960, 80)
            val amountButtonModifier = androidx.compose.foundation.layout.g_2.d(base, Z6.ThemeDimens.a(impl).H)
            if (!(1.0f > 0.0)) {
                val message = A.y_2.e("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // The amount button gets LayoutWeightElement with weight Ib.K_2.A(1.0f,
            // Float.MAX_VALUE) and fill true, while the icon button has no weight.
            val weightedModifier =
                amountButtonModifier.then(LayoutWeightElement(Ib.K_2.A(1.0f, Float.MAX_VALUE), true))
            val amountButtonCorner = Z6.ThemeDimens.a(impl).d
            // b5.l(amount) is created on every composition, so the amount content always gets the
            // current amount.
            val amountContent = composableLambda(impl, 910897715, true, b5.l(amount))
            impl.V(-459452617)
            val amountActionChanged = (dirty and 0x1c00) == 2048
            var cachedAmountClick = impl.K()
            if (amountActionChanged || cachedAmountClick === empty) {
                cachedAmountClick = A5.p1_2(3, amountAction)
                impl.f0(cachedAmountClick)
            }
            val onAmountClick = cachedAmountClick as kotlin.Function0<*>
            impl.s(false)
            Ib.K_2.s(weightedModifier, true, amountButtonCorner, 0L, 0L, 0L, null, amountContent, onAmountClick, impl,
                12582960, 120)
            impl.s(true)
            A.y_2.r(base, Z6.ThemeDimens.a(impl).C, impl, true)
        }
        val scope = impl.u()
        if (scope != null) {
            scope.d = b5.m(modifier, item, amount, amountAction, buttonAction, changed)
        }
    }

    /**
     * Runs [block] up to [times] times, trying again whenever it throws a [CancellationException]
     * and stopping after the first run that completes.
     */
    @JvmStatic
    suspend fun repeatSuspend(times: Int, block: suspend () -> Unit) {
        // A times of 0 or less never runs block. Only CancellationException leads to another
        // attempt; any other exception leaves at once. Example: times = 3 with two cancellations
        // returns after the third run, and if all three throw, the method returns normally without
        // rethrowing.
        var attempt = 0
        while (attempt < times) {
            try {
                block()
                return
            } catch (e: CancellationException) {
                // Try again on the next attempt.
            }
            attempt++
        }
    }

    /**
     * Restores a [J2.d_2] from a serialized byte array. A null array gives an empty [J2.d_2];
     * on an [IOException] the error is printed and the entries read so far are returned.
     *
     * @param bytes The serialized byte array.
     * @return A [J2.d_2] instance deserialized from the byte array.
     */
    @JvmStatic
    fun deserializeUriList(bytes: ByteArray?): J2.d_2 {
        val triggers = J2.d_2()
        if (bytes == null) {
            return triggers
        }
        val byteStream = ByteArrayInputStream(bytes)
        var objStream: ObjectInputStream? = null

        try {
            objStream = ObjectInputStream(byteStream)
            // Expected layout: an int count, then for each entry a UTF string for the Uri followed
            // by a boolean. A count of 0 or less yields an empty result.
            var remaining = objStream.readInt()
            while (remaining > 0) {
                // Uri.parse does not validate its text, so any string becomes a Uri; entries keep
                // stream order, each stored as J2.c_2(flag, uri).
                val uri = Uri.parse(objStream.readUTF())
                val triggerForDescendants = objStream.readBoolean()
                triggers.a.add(J2.c_2(triggerForDescendants, uri))
                --remaining
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Both streams are closed in finally, each in its own try, so a failing close neither
            // loses the result nor stops the other close.
            if (objStream != null) {
                try {
                    objStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            try {
                byteStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return triggers
    }

    /**
     * Returns true for [k9.v_2], and for [k9.u_2] when a shared data spec matches the
     * definition's key.
     */
    @JvmStatic
    fun hasSharedDataSpec(
        source: k9.w_2,
        definition: k9.j_2,
        sharedDataSpecs: List<b2_2>)
            : Boolean {
        // For k9.u_2 this is true in exactly the cases where the resolve methods find a spec by
        // the same key test; for k9.v_2 it is true without asking the source.
        return when (source) {
            is k9.v_2 -> true
            is k9.u_2 -> sharedDataSpecs.any { it.b == definition.a().b }
        }
    }

    @JvmStatic
    fun rememberInsetsPaddingValues(
        insets: WindowInsets.Type,
        composer: Composer)
            : InsetsPaddingValues
    {
        val impl = composer as U.s_2
        impl.W(1008551796)
        val density = impl.m(LocalDensity) as b1.b_2
        impl.W(-3686552)
        // The cached InsetsPaddingValues is rebuilt when impl.h reports a different density or
        // insets, or when nothing is stored yet.
        val changed = impl.h(density) or impl.h(insets)
        var cachedValues = impl.K()
        if (changed || cachedValues === Composer.Empty) {
            cachedValues = InsetsPaddingValues(insets, density)
            impl.f0(cachedValues)
        }
        impl.s(false)
        val insetsPaddingValues = cachedValues as InsetsPaddingValues
        // These eight fields are written on every call, not only when the object is built, so
        // changes made to the shared instance elsewhere are overwritten at the next composition:
        // all four sides applied, no extra padding.
        insetsPaddingValues.applyStart = true
        insetsPaddingValues.applyTop = true
        insetsPaddingValues.applyEnd = true
        insetsPaddingValues.applyBottom = true
        insetsPaddingValues.additionalStart = 0.dp
        insetsPaddingValues.additionalTop = 0.dp
        insetsPaddingValues.additionalEnd = 0.dp
        insetsPaddingValues.additionalBottom = 0.dp
        impl.s(false)
        return insetsPaddingValues
    }

    @JvmStatic
    fun clampFloat(value: Float, min: Float, max: Float): Float {
        // min is tested first. A NaN value fails both comparisons and comes back as NaN.
        return if (value < min) min else (if (value > max) max else value)
    }

    @JvmStatic
    fun clampInt(value: Int, min: Int, max: Int): Int {
        // With min above max every value yields min or max: clampInt(5, 10, 3) gives 10 and
        // clampInt(20, 10, 3) gives 3.
        return if (value < min) min else (if (value > max) max else value)
    }

    @JvmStatic
    fun closeWithSuppressed(closeable: Closeable?, cause: Throwable?) {
        if (closeable != null) {
            // Without a cause an exception from close propagates. With a cause, any Throwable from
            // close is passed with the cause to R4.c_2.A and not rethrown here.
            if (cause == null) {
                closeable.close()
            } else {
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    R4.c_2.A(cause, closeException)
                }
            }
        }
    }

    @JvmStatic
    fun rotateRectOrientation(orientation: Int, value: Long): Long {
        // Orientation 1 keeps the order j, h, i, g, the same as mirrorRectCoordinates; any other
        // value swaps the pairs to i, g, j, h.
        return T2.f_2.d(
            if (orientation == 1) b1.a_2.j(value) else b1.a_2.i(value),
            if (orientation == 1) b1.a_2.h(value) else b1.a_2.g(value),
            if (orientation == 1) b1.a_2.i(value) else b1.a_2.j(value),
            if (orientation == 1) b1.a_2.g(value) else b1.a_2.h(value))
    }

    @JvmStatic
    fun cropRectHorizontally(flags: Int, value: Long): Long {
        // The first value is always 0 and the second and fourth come from h and g; the third is i
        // only when flag value 4 is set. Example: flags 5 keeps i, flags 3 gives 0.
        return T2.f_2.d(
            0,
            b1.a_2.h(value),
            if ((flags and 4) != 0) b1.a_2.i(value) else 0,
            b1.a_2.g(value))
    }

    @JvmStatic
    fun createEmojiCompatConfig(context: Context): V1.x_2? {
        // API 28 and later read the provider's signatures through V1.d_2, older levels through
        // V1.c_2.
        val helper: V1.c_2 = if (Build.VERSION.SDK_INT >= 28) V1.d_2() else V1.c_2()

        val packageEntry: PackageManager = context.packageManager
        H0.g0_2.G(
            packageEntry,
            "Package manager required to locate emoji font provider")

        val fontProviderInfo = Intent("androidx.content.action.LOAD_EMOJI_FONT")
        var providerInfo: ProviderInfo? = null

        // Only the first provider whose application has ApplicationInfo.FLAG_SYSTEM (value 1) set
        // is taken; entries without providerInfo are skipped, and with no system provider the
        // method returns null.
        for (fontProvider in packageEntry.queryIntentContentProviders(fontProviderInfo, 0)) {
            val info = fontProvider.providerInfo ?: continue
            val applicationInfo = info.applicationInfo
            val isSystem = applicationInfo != null && (applicationInfo.flags and 1) == 1
            if (isSystem) {
                providerInfo = info
                break
            }
        }

        val font = providerInfo?.let { font ->
            try {
                val providerAuthority = font.authority
                val providerPackage = font.packageName
                val signatures = helper.d(packageEntry, providerPackage)

                // Each signature becomes a byte array, and all of them together form one
                // certificate set, wrapped in a single-element list for FontRequest.
                val byteArraySignatures = ArrayList<ByteArray>()
                for (it in signatures) {
                    byteArraySignatures.add(it.toByteArray())
                }
                val certificates = Collections.singletonList(byteArraySignatures)

                // The FontRequest names the provider's authority and package and asks it for
                // emojicompat-emoji-font.
                FontRequest(
                    providerAuthority,
                    providerPackage,
                    "emojicompat-emoji-font",
                    certificates
                )
            } catch (e: PackageManager.NameNotFoundException) {
                // A NameNotFoundException while reading signatures is logged with Log.wtf and
                // yields null, so no config is built.
                Log.wtf(
                    "emoji2.text.DefaultEmojiConfig",
                    e)
                null
            }
        }

        return font?.let {
            V1.x_2(V1.w_2(context, it))
        }
    }

    @JvmStatic
    fun getRequestManager(view: View): app.navigation.P_2 {
        return com.bumptech.glide.d_2.v(view)
    }

    @JvmStatic
    fun resolveSharedDataList(
        source: k9.w_2,
        definition: k9.j_2,
        metadata: k9.l,
        sharedDataSpecs: List<b2_2>,
        arguments: k9.t_2)
            : List<*>?
    {
        // k9.v_2 gets metadata and arguments directly; for k9.u_2 the arguments are wrapped in
        // C3.g_2 and passed with the first matching spec, and no match gives null.
        return when (source) {
            is k9.v_2 -> source.g(metadata, arguments)
            is k9.u_2 -> sharedDataSpecs.firstOrNull { it.b == definition.a().b }
                ?.let { source.e(metadata, it, C3.g_2(arguments)) }
        }
    }

    @JvmStatic
    fun areEqualOrNull(first: Any?, second: Any?): Boolean {
        // Same reference, both null included, gives true; a null first with a non-null second
        // gives false without calling equals; otherwise first.equals(second) decides. Example:
        // (null, null) is true and (null, "a") is false.
        return (first === second) || (first?.equals(second) ?: false)
    }
}
