/*
 * Combines general helpers (list index checks, notification status, dynamic proxies, lifecycle
 * dispatch, a modular reduction, a short-array transpose and float packing) with the composable
 * functions that draw an order price summary, the contact-support form and screen, a cart location
 * bar and the menu bottom sheet. The price functions nest: orderSummary lays out a column and
 * calls priceRow, discountRows, highlightedPriceRow, totalRow and spacer. It shifts its own change
 * bits so each child receives the three bits for the argument it forwards. Every composable except
 * spacer starts with an X call carrying a fixed key, and ends by storing its own arguments into
 * the d field of a returned object when that object is non-null. The abstract part maps the
 * lookups a, b, d and e onto subclass next and previous, with -1 meaning no neighbour.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.compose2

import menu.MenuBuilderBottomSheetType
import A.r_2
import E5.d3_2
import E5.e3_2
import E5.a3_2
import E5.NoOpDismiss
import E5.Z2_2
import A5.CloseSheetAction
import F5.b
import b7.c
import b7.p
import b7.q
import b7.r
import b7.s
import b7.t
import r4.a
import r4.b
import A1.v
import A1.w
import E5.z2_2
import P.B3_2
import Y6.h
import androidx.compose.ui.platform.LocalAccessibilityManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalViewConfiguration
import A.G_2
import androidx.compose.foundation.ScrollState
import A5.N0_2
import A5.O0_2
import A5.R0_2
import C.K0_2
import E.P0_2
import E.j_2
import E5.V5_2
import E5.Y0_2
import E5.o5
import androidx.compose.foundation.lazy.LazyListState as J_2
import G4.w1_2
import G4.x1_2
import androidx.compose.ui.platform.SoftwareKeyboardController as O1_2
import androidx.compose.ui.platform.ViewConfiguration as Y1_2
import H0.g0_2
import kotlinx.coroutines.CoroutineScope as H_2
import kotlinx.coroutines.channels.ReceiveChannel as u_2
import kotlinx.coroutines.flow.FlowCollector as g_2
import P.G5_2
import androidx.compose.material.ModalBottomSheetState as H2_2
import androidx.compose.material.SnackbarData as O3_2
import androidx.compose.material.SnackbarHostState as Q3_2
import P.X1_2
import P0.D0
import P0.f_2
import R0.e_2
import U.W0_2
import androidx.compose.runtime.MutableState as m0_2
import U.s_2
import Z4.X_2
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.lifecycle.LifecycleOwner as K_2
import androidx.lifecycle.Lifecycle.Event as w_2
import com.welriro.welriro.android.app.R
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.Collections
import java.util.TreeSet
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.D_2
import kotlin.jvm.internal.m
import kotlinx.coroutines.TimeoutCancellationException
import P0.b
import U.a
import U.A
import U.K
import U.O
import U.P
import U.V
import U.W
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
import U.s
import U.t
import U.u
import U.y
import U.z
import b1.a
import b1.b
import n0.a
import n0.b
import n0.d
import n0.e
import n0.g
import n0.h
import U.d
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.lifecycle.LifecycleRegistry
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * Subclasses supply asMap, previous and next. The four overrides at the end route only through
 * previous and next, and no companion function reads instance state.
 */
abstract class ComposeUtils : D8.a_2, e_2 {

    companion object {

        /**
         * Validates a half-open range from fromIndex up to but not including toIndex. It only
         * throws and never clamps, and it returns normally when the range is usable, including an
         * empty range such as (0, 0) on an empty list.
         */
        @JvmStatic
        fun checkRangeIndexes(list: List<*>, fromIndex: Int, toIndex: Int) {
            val size = list.size
            // The checks run in a fixed order, so a call with several faults reports the first
            // one. (3, 2) throws IllegalArgumentException on any list. (-1, 10) on a 5-element
            // list passes the order test and then fails on the negative start, before the size
            // test is reached.
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(
                    "Indices are out of order. fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ")."
                )
            }
            if (fromIndex < 0) {
                throw IndexOutOfBoundsException(j_2.j("fromIndex (", fromIndex, ") is less than 0."))
            }
            // toIndex equal to size passes, so (5, 5) on a 5-element list is an accepted empty
            // range at the end.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + size + ")")
            }
        }

        /**
         * Returns false both when no NotificationManager is found for this context and when the
         * manager reports notifications off, so a caller cannot tell the two cases apart.
         */
        @JvmStatic
        fun areNotificationsEnabled(context: Context): Boolean {
            // ContextCompat.getSystemService returns null rather than throwing when the service is
            // missing, and the null test below relies on that.
            val manager = androidx.core.content.ContextCompat.getSystemService(context, NotificationManager::class.java)
            return if (manager != null) manager.areNotificationsEnabled() else false
        }

        /**
         * Returns null without building anything when handler is null. Otherwise it returns a
         * java.lang.reflect.Proxy that implements only type, is defined through this class's
         * loader, and routes every call to handler.invoke.
         */
        @JvmStatic
        fun <T> createProxy(type: Class<T>, handler: InvocationHandler?): T? {
            if (handler == null) {
                return null
            }
            // Proxy.newProxyInstance accepts only interfaces, so passing a class type throws
            // IllegalArgumentException. The cast only narrows the static type, since the proxy
            // already implements type.
            return type.cast(Proxy.newProxyInstance(ComposeUtils::class.java.classLoader, arrayOf<Class<*>>(type), handler))
        }

        /**
         * Lets code outside the activity push a lifecycle event into the activity's own
         * LifecycleRegistry.
         */
        @JvmStatic
        fun dispatchLifecycleEvent(activity: Activity, event: w_2) {
            // Activities that are not K_2, or whose lifecycle is not LifecycleRegistry, are silently ignored.
            if (activity is K_2) {
                val lifecycle = activity.lifecycle
                if (lifecycle is LifecycleRegistry) {
                    // handleLifecycleEvent moves the registry to the state that follows the event
                    // and notifies its registered observers.
                    lifecycle.handleLifecycleEvent(event)
                }
            }
        }

        /** Montgomery reduction modulo 8380417. */
        @JvmStatic
        fun montgomeryReduce(value: Long): Int {
            // Only the low 32 bits of the product survive toInt, read as a signed Int, so factor
            // can be negative. Overflow in the multiplication wraps without error.
            val factor = (58728449L * value).toInt()
            // The subtraction is done in Long. toInt then keeps bits 32 to 63, so ushr and shr
            // would yield the same Int here. No range check is made on value; callers own its
            // bounds.
            return ((value - factor.toLong() * 8380417L) ushr 32).toInt()
        }

        /**
         * Builds a new array and leaves the input unchanged. A 2-row input with 3 entries per row
         * returns 3 rows of 2, and transposed[2][1] is taken from matrix[1][2].
         */
        @JvmStatic
        fun transpose(matrix: Array<ShortArray>): Array<ShortArray> {
            // Row 0 fixes the column count. An empty outer array throws
            // ArrayIndexOutOfBoundsException. A row shorter than row 0 throws inside the loop, and
            // entries past row 0's length in longer rows are dropped.
            val rows = matrix[0].size
            val columns = matrix.size
            val transposed = Array(rows) { ShortArray(columns) }
            for (row in 0 until matrix.size) {
                for (column in 0 until matrix[0].size) {
                    transposed[column][row] = matrix[row][column]
                }
            }
            return transposed
        }

        /**
         * Emits up to four labelled amount rows, each only when its string is non-empty, then a
         * spacer and a row for each element of items. The function has no early skip, so every
         * call walks the whole body.
         */
        @JvmStatic
        fun discountRows(
            discounts: String,
            promoCode: String,
            birthdayRewards: String,
            items: List<*>,
            loyaltyRewards: String,
            composer: Composer,
            changed: Int
        ) {
            // The cast requires the s_2 composer; any other Composer implementation fails here
            // with ClassCastException. The same cast opens every composable below.
            val composerImpl = composer as s_2
            // The fixed key passed to X identifies this function's call and differs in every
            // composable here.
            composerImpl.X(276926473)
            var dirty: Int
            // changed packs three bits per parameter above bit 0: discounts at 0xe, promoCode at
            // 0x70 and birthdayRewards at 0x380. A slot the caller left at zero is filled from h,
            // giving 4 when h reports a change and 2 otherwise. The same pattern is shifted up
            // three bits per slot (32 or 16, 256 or 128). A slot the caller already filled is kept
            // as given.
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.h(discounts)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.h(promoCode)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.h(birthdayRewards)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.h("")) 2048 else 1024)
            }
            // Each optional row sits between a V call with its own fixed key and a closing
            // s(false). The pair runs even when the row is not shown, so keep the two calls
            // together when adding or removing rows.
            composerImpl.V(1861445423)
            val length = discounts.length
            val modifier = Modifier
            if (length > 0) {
                // ((dirty shl 3) and 0x70) moves the discounts bits into highlightedPriceRow's
                // value slot, so a discounts slot of 4 becomes 32. The added 0x180 fills the
                // modifier slot, which stops the callee from running its own h check on modifier.
                highlightedPriceRow(
                    j_2.h(modifier, Z6.ThemeDimens.a(composerImpl).n, composerImpl, R.string.label_discounts, composerImpl),
                    discounts, modifier, composerImpl, ((dirty shl 3) and 0x70) or 0x180
                )
            }
            composerImpl.s(false)
            composerImpl.V(1861453530)
            if (promoCode.length > 0) {
                // promoCode already sits in the 0x70 slot, the same slot highlightedPriceRow uses
                // for value, so dirty and 0x70 passes it through unshifted. The modifier slot is
                // left at zero, so the callee checks the padded modifier itself.
                highlightedPriceRow(
                    j_2.h(modifier, Z6.ThemeDimens.a(composerImpl).n, composerImpl, R.string.label_promo_code, composerImpl),
                    promoCode,
                    androidx.compose.foundation.layout.f_2.j(modifier, Z6.ThemeDimens.a(composerImpl).v, 0.0f, 0.0f, 0.0f, 14),
                    composerImpl, dirty and 0x70
                )
            }
            composerImpl.s(false)
            composerImpl.V(1861463980)
            if (birthdayRewards.length > 0) {
                // birthdayRewards sits at 0x380, and shifting right by 3 lands it in the 0x70
                // value slot, so 256 becomes 32.
                highlightedPriceRow(
                    j_2.h(modifier, Z6.ThemeDimens.a(composerImpl).n, composerImpl, R.string.label_birthday_rewards, composerImpl),
                    birthdayRewards,
                    androidx.compose.foundation.layout.f_2.j(modifier, Z6.ThemeDimens.a(composerImpl).v, 0.0f, 0.0f, 0.0f, 14),
                    composerImpl, (dirty shr 3) and 0x70
                )
            }
            composerImpl.s(false)
            composerImpl.V(1861475003)
            if (loyaltyRewards.length > 0) {
                // Passing 0 leaves every slot empty, so highlightedPriceRow asks h about the
                // label, loyaltyRewards and the modifier on its own.
                highlightedPriceRow(
                    j_2.h(modifier, Z6.ThemeDimens.a(composerImpl).n, composerImpl, R.string.label_loyalty_rewards, composerImpl),
                    loyaltyRewards,
                    androidx.compose.foundation.layout.f_2.j(modifier, Z6.ThemeDimens.a(composerImpl).v, 0.0f, 0.0f, 0.0f, 14),
                    composerImpl, 0
                )
            }
            composerImpl.s(false)
            // Each element is cast to H4.DiscountLine, so any other element type throws
            // ClassCastException. An empty list adds nothing, and every item gets a spacer above
            // its row.
            if (!items.isEmpty()) {
                for (entry in items) {
                    val item = entry as H4.DiscountLine
                    spacer(composerImpl, androidx.compose.foundation.layout.g_2.d(modifier, Z6.ThemeDimens.a(composerImpl).n))
                    val label = item.c
                    val rowModifier =
                        androidx.compose.foundation.layout.f_2.j(modifier, Z6.ThemeDimens.a(composerImpl).v, 0.0f, 0.0f, 0.0f, 14)
                    // item.c is shown as the label and item.e as the value. changed 0 makes the
                    // callee check both with h, because this loop has no bits for them.
                    highlightedPriceRow(label, item.e, rowModifier, composerImpl, 0)
                }
            }
            // When u() returns non-null, its d field gets an object holding the caller's original
            // changed and the five arguments, in the order discounts, promoCode, birthdayRewards,
            // loyaltyRewards, items. The stored value is changed, not dirty.
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = Z4.W_2(changed, discounts, promoCode, birthdayRewards, loyaltyRewards, items)
            }
        }

        /**
         * Draws the full-name field with its optional error text, a spacer, then the email field
         * with its optional error text. Both fields read value and error from their holders. Their
         * change callbacks are cached in slots and rebuilt only when the holder's bits read as
         * changed.
         */
        @JvmStatic
        fun contactSupportInputs(fullNameState: u6.FullNameFieldState, emailState: u6.EmailFieldState, composer: Composer, changed: Int) {
            val composerImpl = composer as s_2
            composerImpl.X(723742615)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.h(fullNameState)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val finalDirty = if ((changed and 0x70) == 0) dirty or (if (composerImpl.h(emailState)) 32 else 16) else dirty
            // 0x5b keeps bit 0 plus the lowest and highest bit of the first two slots and ignores
            // each middle bit. The result is 18 when bit 0 is clear and both slots read 2 and 16
            // (or 6 and 48). If A() then returns true, only P() runs and the whole body, error
            // rows included, is left out.
            if ((finalDirty and 0x5b) == 18 && composerImpl.A()) {
                composerImpl.P()
            } else {
                // The context is passed into each semantics builder below, and focusManager is
                // handed to the full-name and email field calls.
                val context = composerImpl.m(LocalContext)
                val focusManager = composerImpl.m(LocalFocusManager)
                val fullName = fullNameState.b()
                val fullNameError = fullNameState.a()
                val fullNameHint = Ib.K_2.d0(composerImpl, R.string.label_hint_full_name_contact_support)
                val modifier = Modifier
                val fullNameModifier = N0.l.b(
                    androidx.compose.foundation.layout.g_2.c(
                        androidx.compose.foundation.layout.f_2.h(modifier, Z6.ThemeDimens.a(composerImpl).v, 0.0f, 2), 1.0f
                    ), false, unnamed.f_2(context, 1)
                )
                composerImpl.V(762088669)
                // True only when the fullNameState slot holds exactly 4. A value of 2 or 6 keeps
                // the cached callback.
                val fullNameChanged = (finalDirty and 0xe) == 4
                // K() reads the stored slot value. Composer.Empty there means nothing is stored
                // yet, so the first pass always builds the callback, and f0 stores it for later
                // passes.
                var fullNameSlot = composerImpl.K()
                val empty = Composer.Empty
                if (fullNameChanged || fullNameSlot === empty) {
                    fullNameSlot = N0_2(fullNameState, 7)
                    composerImpl.f0(fullNameSlot)
                }
                // The cast to Function1 holds because only N0_2 results are ever stored in this
                // slot.
                val onFullNameChange = fullNameSlot as Function1<*, *>
                composerImpl.s(false)
                g0_2.k(fullName, fullNameError, fullNameModifier, fullNameHint, focusManager, onFullNameChange, composerImpl,
                    32768, 0)
                // a() is read again rather than reusing fullNameError. A non-null result adds the
                // error text under the field, inside the V(762092777) and s(false) pair.
                val nameError = fullNameState.a()
                composerImpl.V(762092777)
                if (nameError != null) {
                    val errorText = Ib.K_2.d0(composerImpl, R.string.label_name_contact_support_error)
                    n3.a_2.d(
                        0, composerImpl,
                        N0.l.b(
                            androidx.compose.foundation.layout.g_2.c(
                                androidx.compose.foundation.layout.f_2.j(
                                    modifier, Z6.ThemeDimens.a(composerImpl).G, 0.0f, 0.0f, 0.0f, 14
                                ), 1.0f
                            ), false, O0_2(context, 2)
                        ), errorText
                    )
                }
                composerImpl.s(false)
                // The spacer separates the name block from the email block whether or not the name
                // error is shown.
                spacer(composerImpl, androidx.compose.foundation.layout.g_2.d(modifier, Z6.ThemeDimens.a(composerImpl).q))
                val email = emailState.b()
                val emailError = emailState.a()
                val emailLabel = Ib.K_2.d0(composerImpl, R.string.label_email_address_register)
                val emailModifier = N0.l.b(modifier, false, U6.q_2(context, 0))
                composerImpl.V(762126083)
                // The email holder sits in slot 0x70, so the rebuild test compares with 32 instead
                // of 4.
                val emailChanged = (finalDirty and 0x70) == 32
                var emailSlot = composerImpl.K()
                if (emailChanged || emailSlot === empty) {
                    // K0_2 is built from emailState and stored with f0, following the same rule as
                    // the full-name callback.
                    emailSlot = K0_2(emailState, 12)
                    composerImpl.f0(emailSlot)
                }
                val onEmailChange = emailSlot as Function1<*, *>
                composerImpl.s(false)
                A1.i_2.n(
                    s6.TextFieldParams(email, emailError, emailLabel, focusManager, emailModifier, null, false, onEmailChange, 96),
                    composerImpl, 8
                )
                // A non-null a() on the email holder adds its own error text under the email
                // field.
                if (emailState.a() != null) {
                    val errorText = Ib.K_2.d0(composerImpl, R.string.label_email_address_error_register)
                    n3.a_2.d(
                        0, composerImpl,
                        N0.l.b(
                            androidx.compose.foundation.layout.g_2.c(
                                androidx.compose.foundation.layout.f_2.j(
                                    modifier, Z6.ThemeDimens.a(composerImpl).G, 0.0f, 0.0f, 0.0f, 14
                                ), 1.0f
                            ), false, R0_2(context, 2)
                        ), errorText
                    )
                }
            }
            // The store runs on both paths, skipped or not. E5.G_2 receives both holders and the
            // original changed.
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = E5.G_2(fullNameState, changed, 5, emailState)
            }
        }

        /**
         * Shows two label-and-value pairs in a column: the full-name label, the full name, the
         * email label and the email. Each value gets a Function1 cached in a slot keyed on that
         * value's change bit.
         */
        @JvmStatic
        fun loggedInContactInfo(fullName: String, email: String, composer: Composer, changed: Int) {
            val composerImpl = composer as s_2
            composerImpl.X(-615450196)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.h(fullName)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val finalDirty = if ((changed and 0x70) == 0) dirty or (if (composerImpl.h(email)) 32 else 16) else dirty
            // The same skip test as in contactSupportInputs: both slots unchanged and A() true
            // leaves the column out.
            if ((finalDirty and 0x5b) == 18 && composerImpl.A()) {
                composerImpl.P()
            } else {
                val context = composerImpl.m(LocalContext)
                val modifier = Modifier
                val columnModifier = androidx.compose.foundation.layout.g_2.c(
                    androidx.compose.foundation.layout.f_2.h(modifier, Z6.ThemeDimens.a(composerImpl).v, 0.0f, 2), 1.0f
                )
                // The steps from here to the last x0 call emit the column node. They run in a
                // fixed order: the applier type check, Z(), the choice on O, the x0 writes and the
                // key-hash step. Every row and column function in this class repeats that
                // sequence.
                val measurePolicy = E.E_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)
                val compositeKey = composerImpl.P
                val locals = composerImpl.o()
                val materialized = dc.k_2.Q(composerImpl, columnModifier)
                val factory = G0.o_2.b
                // If the composer's a field is not an androidx.compose.runtime.Applier, d0() is
                // called and a NullPointerException is thrown, so no node is emitted.
                if (composerImpl.a !is androidx.compose.runtime.Applier<*>) {
                    A1.i_2.d0()
                    throw NullPointerException()
                }
                composerImpl.Z()
                // O decides between n(factory), with G0.o_2.b as the factory, and i0(). Exactly
                // one of the two runs on each pass.
                if (composerImpl.O) {
                    composerImpl.n(factory)
                } else {
                    composerImpl.i0()
                }
                // The x0 writes pair measurePolicy with G0.o_2.g, locals with G0.o_2.f and
                // materialized with G0.o_2.d.
                y0.c_2.x0(composerImpl, measurePolicy, G0.o_2.g)
                y0.c_2.x0(composerImpl, locals, G0.o_2.f)
                val setKeyHash = G0.o_2.j
                // The key-hash write runs when O is true or when the value at K() differs from
                // compositeKey, so an unchanged key costs only the comparison.
                if (composerImpl.O || composerImpl.K() != compositeKey) {
                    G_2.q(compositeKey, composerImpl, compositeKey, setKeyHash)
                }
                y0.c_2.x0(composerImpl, materialized, G0.o_2.d)
                // Both labels share labelStyle and labelColor, and both values share valueStyle
                // and valueColor, so the two pairs look alike.
                val fullNameLabel = Ib.K_2.d0(composerImpl, R.string.label_full_name_logged_in)
                val labelStyle: D0 = Z6.ThemeTypography.x
                val labelColor = Z6.ThemeColors.w
                G5_2.b(
                    fullNameLabel,
                    N0.l.b(
                        androidx.compose.foundation.layout.f_2.j(modifier, 0.0f, 0.0f, 0.0f, Z6.ThemeDimens.a(composerImpl).i, 7),
                        false, app.ui.splash.ContextStringSemantics(context, 1)
                    ), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl,
                    384, 1572864, 65528
                )
                val valueStyle: D0 = Z6.ThemeTypography.q
                val valueColor = Z6.ThemeColors.l
                composerImpl.V(-361229908)
                // fullName is slot 0, so its bits stay at 0xe. They serve both the rebuild test
                // (== 4) and, or'ed with 0x180, the first-argument bits of the G5_2.b call below.
                val fullNameBits = finalDirty and 0xe
                val fullNameChanged = fullNameBits == 4
                var fullNameSlot = composerImpl.K()
                val empty = Composer.Empty
                if (fullNameChanged || fullNameSlot === empty) {
                    // The A.D0(fullName, 5) result becomes the Function1 given to N0.l.b. It is
                    // rebuilt only when the fullName bits read 4 or the slot is Composer.Empty.
                    fullNameSlot = A.D0(fullName, 5)
                    composerImpl.f0(fullNameSlot)
                }
                val fullNameSemantics = fullNameSlot as Function1<*, *>
                composerImpl.s(false)
                G5_2.b(
                    fullName, N0.l.b(modifier, false, fullNameSemantics), valueColor, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, valueStyle, composerImpl, fullNameBits or 0x180, 1572864, 65528
                )
                // The email label comes from the j_2.h call with the
                // label_email_logged_in_contact_support resource and gets the same bottom padding
                // and context-based semantics builder as the full-name label.
                G5_2.b(
                    j_2.h(modifier, Z6.ThemeDimens.a(composerImpl).v, composerImpl, R.string.label_email_logged_in_contact_support,
                        composerImpl),
                    N0.l.b(
                        androidx.compose.foundation.layout.f_2.j(modifier, 0.0f, 0.0f, 0.0f, Z6.ThemeDimens.a(composerImpl).i, 7),
                        false, Y0_2(context, 1)
                    ), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl,
                    384, 1572864, 65528
                )
                composerImpl.V(-361206487)
                // email sits in slot 0x70, so 32 marks it changed. For the text call below its
                // bits move down by 3 into the first slot, so 32 becomes 4.
                val emailChanged = (finalDirty and 0x70) == 32
                var emailSlot = composerImpl.K()
                if (emailChanged || emailSlot === empty) {
                    emailSlot = V5_2(email, 6)
                    composerImpl.f0(emailSlot)
                }
                val emailSemantics = emailSlot as Function1<*, *>
                composerImpl.s(false)
                G5_2.b(
                    email, N0.l.b(modifier, false, emailSemantics), valueColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, valueStyle, composerImpl, ((finalDirty shr 3) and 0xe) or 0x180, 1572864, 65528
                )
                // s(true) is the counterpart of the Z() call above and comes after every inner
                // s(false).
                composerImpl.s(true)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                // T6.i_2 receives both strings and the original changed.
                scope.d = T6.i_2(fullName, changed, 1, email)
            }
        }

        /**
         * Draws a label and a value in one row, both in the chopt_label_green colour and
         * ThemeTypography p. The label carries a weight element with fill true, so it takes the
         * width the value text leaves in the row.
         */
        @JvmStatic
        fun highlightedPriceRow(label: String, value: String, modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) {
            val composerImpl = composer as s_2
            composerImpl.X(-1711956019)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.h(label)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.h(value)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.h(modifier)) 256 else 128)
            }
            // 0x2db masks bit 0 and the lowest and highest bit of all three slots. 146 is 2 + 16 +
            // 128, so the body is skipped only when label, value and modifier all read unchanged
            // and A() returns true.
            if ((dirty and 0x2db) == 146 && composerImpl.A()) {
                composerImpl.P()
            } else {
                // The caller's modifier is chained after the g_2.c element through then, so caller
                // padding applies on top of the full row setup.
                val rowModifier = androidx.compose.foundation.layout.g_2.c(Modifier, 1.0f).then(modifier)
                val measurePolicy = P0_2.b(Arrangement.Start, Alignment.Top, composerImpl, 0)
                val compositeKey = composerImpl.P
                val locals = composerImpl.o()
                val materialized = dc.k_2.Q(composerImpl, rowModifier)
                val factory = G0.o_2.b
                // The same applier check and node sequence as in loggedInContactInfo, here for a
                // row whose measure policy comes from P0_2.b.
                if (composerImpl.a !is androidx.compose.runtime.Applier<*>) {
                    A1.i_2.d0()
                    throw NullPointerException()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.n(factory)
                } else {
                    composerImpl.i0()
                }
                y0.c_2.x0(composerImpl, measurePolicy, G0.o_2.g)
                y0.c_2.x0(composerImpl, locals, G0.o_2.f)
                val setKeyHash = G0.o_2.j
                if (composerImpl.O || composerImpl.K() != compositeKey) {
                    G_2.q(compositeKey, composerImpl, compositeKey, setKeyHash)
                }
                y0.c_2.x0(composerImpl, materialized, G0.o_2.d)
                val textStyle: D0 = Z6.ThemeTypography.p
                val lineHeight = Z6.ThemeDimens.a(composerImpl).D0
                // The label colour is read through u6.i_2.A from a colour resource, and the value
                // text reads the same resource again.
                val labelColor = u6.i_2.A(composerImpl, R.color.chopt_label_green)
                if (!(1.0f > 0.0)) {
                    val message = A.y_2.e("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                // dirty and 0xe hands the label bits unchanged to the first slot of G5_2.b.
                G5_2.b(
                    label, LayoutWeightElement(Ib.K_2.A(1.0f, Float.MAX_VALUE), true), labelColor, 0L, null, null, null, 0L,
                    null, null, lineHeight, 2, false, 0, 0, null, textStyle, composerImpl, dirty and 0xe, 1572912, 62456
                )
                val valueLineHeight = Z6.ThemeDimens.a(composerImpl).D0
                // (dirty shr 3) and 0xe moves the value bits from 0x70 down to the first slot, so
                // 32 becomes 4 and 16 becomes 2.
                G5_2.b(
                    value, null, u6.i_2.A(composerImpl, R.color.chopt_label_green), 0L, null, null, null, 0L, null,
                    a1.i_2(6), valueLineHeight, 2, false, 1, 0, null, textStyle, composerImpl, (dirty shr 3) and 0xe,
                    1575984, 53754
                )
                composerImpl.s(true)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                // B.s_2 receives label, value, modifier and the original changed, so a later use
                // starts from the caller's bits rather than the ones computed here.
                scope.d = B.s_2(label, value, modifier, changed)
            }
        }

        /**
         * Lays out the same row as highlightedPriceRow but with a fixed g_2.c modifier,
         * ThemeColors l for both texts, and a spacer sized by g_2.o with ThemeDimens v between the
         * label and the value.
         */
        @JvmStatic
        fun priceRow(label: String, value: String, composer: Composer, changed: Int) {
            val composerImpl = composer as s_2
            composerImpl.X(-2004917015)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.h(label)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val finalDirty = if ((changed and 0x70) == 0) dirty or (if (composerImpl.h(value)) 32 else 16) else dirty
            // This is the same two-slot skip test used by contactSupportInputs.
            if ((finalDirty and 0x5b) == 18 && composerImpl.A()) {
                composerImpl.P()
            } else {
                val modifier = Modifier
                val rowModifier = androidx.compose.foundation.layout.g_2.c(modifier, 1.0f)
                val measurePolicy = P0_2.b(Arrangement.Start, Alignment.Top, composerImpl, 0)
                val compositeKey = composerImpl.P
                val locals = composerImpl.o()
                val materialized = dc.k_2.Q(composerImpl, rowModifier)
                val factory = G0.o_2.b
                if (composerImpl.a !is androidx.compose.runtime.Applier<*>) {
                    A1.i_2.d0()
                    throw NullPointerException()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.n(factory)
                } else {
                    composerImpl.i0()
                }
                y0.c_2.x0(composerImpl, measurePolicy, G0.o_2.g)
                y0.c_2.x0(composerImpl, locals, G0.o_2.f)
                val setKeyHash = G0.o_2.j
                if (composerImpl.O || composerImpl.K() != compositeKey) {
                    G_2.q(compositeKey, composerImpl, compositeKey, setKeyHash)
                }
                y0.c_2.x0(composerImpl, materialized, G0.o_2.d)
                val textStyle: D0 = Z6.ThemeTypography.p
                val lineHeight = Z6.ThemeDimens.a(composerImpl).D0
                val textColor = Z6.ThemeColors.l
                if (!(1.0f > 0.0)) {
                    val message = A.y_2.e("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                // or 0x180 fills the slot of G5_2.b's third argument, the colour, so the callee
                // takes it as given instead of checking it.
                G5_2.b(
                    label, LayoutWeightElement(Ib.K_2.A(1.0f, Float.MAX_VALUE), true), textColor, 0L, null, null, null, 0L,
                    null, null, lineHeight, 2, false, 0, 0, null, textStyle, composerImpl, (finalDirty and 0xe) or 0x180,
                    1572912, 62456
                )
                // The spacer keeps a fixed gap between the weighted label and the value, so a long
                // label cannot run into the amount.
                spacer(composerImpl, androidx.compose.foundation.layout.g_2.o(modifier, Z6.ThemeDimens.a(composerImpl).v))
                val valueLineHeight = Z6.ThemeDimens.a(composerImpl).D0
                // The value bits are moved down from 0x70 to the first slot, just as in
                // highlightedPriceRow.
                G5_2.b(
                    value, null, textColor, 0L, null, null, null, 0L, null, a1.i_2(6), valueLineHeight, 2, false, 1, 0,
                    null, textStyle, composerImpl, ((finalDirty shr 3) and 0xe) or 0x180, 1575984, 53754
                )
                composerImpl.s(true)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = E5.y_2(label, changed, 4, value)
            }
        }

        /**
         * Lays out the full price breakdown in one column: subtotal, the discount rows, delivery
         * fee, tax, tip, total, then an optional rewards message and footnote. A row whose value
         * string is empty is left out, except the total, which is always drawn.
         */
        @JvmStatic
        fun orderSummary(
            subTotalValue: String,
            taxValue: String,
            tipValue: String,
            deliveryFeeValue: String,
            totalValue: String,
            creditValue: String,
            promoCodeValue: String,
            birthdayRewardsValue: String,
            rewardsMessage: String,
            showRewardsMessage: Boolean,
            footnote: String,
            discountItems: List<*>,
            loyaltyRewardsValue: String,
            hideRewardsMessage: Boolean,
            highlightDeliveryFee: Boolean,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            val composerImpl = composer as s_2
            composerImpl.X(2142040784)
            // changed holds ten 3-bit slots. They run from subTotalValue at 0xe through
            // birthdayRewardsValue at 0x1c00000, then a slot at 0xe000000, then rewardsMessage at
            // 0x70000000.
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.h(subTotalValue)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.h(taxValue)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.h(tipValue)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.h(deliveryFeeValue)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composerImpl.h(totalValue)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composerImpl.h(creditValue)) 131072 else 65536)
            }
            if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composerImpl.h(promoCodeValue)) 1048576 else 524288)
            }
            if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (composerImpl.h(birthdayRewardsValue)) 8388608 else 4194304)
            }
            if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composerImpl.h("")) 67108864 else 33554432)
            }
            // defaults marks arguments the caller left out: 0x200 rewardsMessage, 0x400
            // showRewardsMessage, 0x800 footnote, 0x2000 loyaltyRewardsValue, 0x4000
            // hideRewardsMessage and 0x8000 highlightDeliveryFee. A defaulted argument gets both
            // low bits of its slot set (0x30000000 here, 6 for the first changed1 slot), and h or
            // i is not asked.
            val messageDefault = defaults and 0x200
            if (messageDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if (composerImpl.h(rewardsMessage)) 536870912 else 268435456)
            }
            val showMessageDefault = defaults and 0x400
            // changed1 slots are showRewardsMessage at 0xe, footnote at 0x70, loyaltyRewardsValue
            // at 0x1c00, hideRewardsMessage at 0xe000 and highlightDeliveryFee at 0x70000. The
            // 0x380 slot is not filled here.
            var dirty1: Int
            if (showMessageDefault != 0) {
                dirty1 = changed1 or 6
            } else if ((changed1 and 0xe) == 0) {
                dirty1 = changed1 or (if (composerImpl.i(showRewardsMessage)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            val footnoteDefault = defaults and 0x800
            if (footnoteDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x70) == 0) {
                // The branch is written inverted (16 when h is false) but gives the same 16 or 32
                // result as the other slots. The same holds for the loyalty and hide tests below.
                dirty1 = dirty1 or (if (!composerImpl.h(footnote)) 16 else 32)
            }
            val loyaltyDefault = defaults and 0x2000
            if (loyaltyDefault != 0) {
                dirty1 = dirty1 or 0xc00
            } else if ((changed1 and 0x1c00) == 0) {
                dirty1 = dirty1 or (if (!composerImpl.h(loyaltyRewardsValue)) 1024 else 2048)
            }
            val hideMessageDefault = defaults and 0x4000
            if (hideMessageDefault != 0) {
                dirty1 = dirty1 or 0x6000
            } else if ((changed1 and 0xe000) == 0) {
                dirty1 = dirty1 or (if (!composerImpl.i(hideRewardsMessage)) 8192 else 16384)
            }
            val highlightDefault = defaults and 0x8000
            if (highlightDefault != 0) {
                dirty1 = dirty1 or 0x30000
            } else if ((changed1 and 0x70000) == 0) {
                dirty1 = dirty1 or (if (composerImpl.i(highlightDeliveryFee)) 131072 else 65536)
            }
            // Defaulted values resolve here to empty strings for the message, footnote and loyalty
            // text, and to false for the three flags. A passed value is used as is, so passing ""
            // or false explicitly gives the same output as leaving the argument out.
            val message: String
            if (messageDefault != 0) {
                message = ""
            } else {
                message = rewardsMessage
            }
            var showMessage = showRewardsMessage
            if (showMessageDefault != 0) {
                showMessage = false
            }
            val footnoteText: String
            if (footnoteDefault != 0) {
                footnoteText = ""
            } else {
                footnoteText = footnote
            }
            val loyaltyText: String
            if (loyaltyDefault != 0) {
                loyaltyText = ""
            } else {
                loyaltyText = loyaltyRewardsValue
            }
            var hideMessage = hideRewardsMessage
            if (hideMessageDefault != 0) {
                hideMessage = false
            }
            var highlightFee = highlightDeliveryFee
            if (highlightDefault != 0) {
                highlightFee = false
            }
            val modifier = Modifier
            val columnModifier = androidx.compose.foundation.layout.f_2.j(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.g_2.c(modifier, 1.0f), Z6.ThemeColors.n, RectangleShape
                ), Z6.ThemeDimens.a(composerImpl).v, 0.0f, Z6.ThemeDimens.a(composerImpl).v, 0.0f, 10
            )
            // The column node follows the same emission sequence as the other functions, using
            // E.E_2.a with Arrangement.Top and Alignment.Start.
            val measurePolicy = E.E_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)
            val compositeKey = composerImpl.P
            val locals = composerImpl.o()
            val materialized = dc.k_2.Q(composerImpl, columnModifier)
            val factory = G0.o_2.b
            if (composerImpl.a !is androidx.compose.runtime.Applier<*>) {
                A1.i_2.d0()
                throw NullPointerException()
            }
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.n(factory)
            } else {
                composerImpl.i0()
            }
            y0.c_2.x0(composerImpl, measurePolicy, G0.o_2.g)
            y0.c_2.x0(composerImpl, locals, G0.o_2.f)
            val setKeyHash = G0.o_2.j
            if (composerImpl.O || composerImpl.K() != compositeKey) {
                G_2.q(compositeKey, composerImpl, compositeKey, setKeyHash)
            }
            y0.c_2.x0(composerImpl, materialized, G0.o_2.d)
            // Each optional row below sits inside its own V key and s(false) pair, which runs
            // whether or not the row is shown.
            composerImpl.V(-1369801828)
            if (subTotalValue.length > 0) {
                // Subtotal's slot-0 bits move up 3 into priceRow's value slot, so 4 becomes 32.
                priceRow(
                    j_2.h(modifier, Z6.ThemeDimens.a(composerImpl).w, composerImpl, R.string.label_subtotal, composerImpl),
                    subTotalValue, composerImpl, (dirty shl 3) and 0x70
                )
            }
            composerImpl.s(false)
            // Shifting right by 15 lines up creditValue (0x70000), promoCodeValue and
            // birthdayRewardsValue with discountRows' first three slots, so a credit slot of
            // 131072 becomes 4. 0x8000 and the loyalty bits of dirty1, moved up 6 into 0x70000,
            // fill higher slots. discountRows runs on every pass, even when all its strings are
            // empty.
            val shifted = dirty shr 15
            discountRows(
                creditValue, promoCodeValue, birthdayRewardsValue, discountItems, loyaltyText, composerImpl,
                (shifted and 0x1c00) or ((shifted and 0xe) or 0x8000 or (shifted and 0x70) or (shifted and 0x380)) or
                    ((dirty1 shl 6) and 0x70000)
            )
            composerImpl.V(-1369787657)
            // The spacer above the delivery fee is added only when the fee is shown. highlightFee
            // then picks highlightedPriceRow or priceRow, each under its own V key.
            if (deliveryFeeValue.length > 0) {
                spacer(composerImpl, androidx.compose.foundation.layout.g_2.d(modifier, Z6.ThemeDimens.a(composerImpl).n))
                if (highlightFee) {
                    composerImpl.V(486398567)
                    highlightedPriceRow(
                        Ib.K_2.d0(composerImpl, R.string.label_delivery_fee), deliveryFeeValue, modifier, composerImpl,
                        ((dirty shr 6) and 0x70) or 0x180
                    )
                    composerImpl.s(false)
                } else {
                    composerImpl.V(486607972)
                    priceRow(
                        Ib.K_2.d0(composerImpl, R.string.label_delivery_fee), deliveryFeeValue, composerImpl,
                        (dirty shr 6) and 0x70
                    )
                    composerImpl.s(false)
                }
            }
            composerImpl.s(false)
            composerImpl.V(-1369771884)
            if (taxValue.length > 0) {
                // taxValue already sits in the 0x70 slot, which is priceRow's value slot, so no
                // shift is needed.
                priceRow(
                    j_2.h(modifier, Z6.ThemeDimens.a(composerImpl).n, composerImpl, R.string.label_tax, composerImpl), taxValue,
                    composerImpl, dirty and 0x70
                )
            }
            composerImpl.s(false)
            composerImpl.V(-1369765132)
            if (tipValue.length > 0) {
                // tipValue's 0x380 slot shifted right by 3 lands in 0x70, so 256 becomes 32.
                priceRow(
                    j_2.h(modifier, Z6.ThemeDimens.a(composerImpl).n, composerImpl, R.string.label_tip, composerImpl), tipValue,
                    composerImpl, (dirty shr 3) and 0x70
                )
            }
            composerImpl.s(false)
            // totalRow is drawn on every pass, even for an empty totalValue. Its bits come from
            // slot 0xe000 shifted right by 9, so 16384 becomes 32.
            totalRow(
                j_2.h(modifier, Z6.ThemeDimens.a(composerImpl).n, composerImpl, R.string.label_total, composerImpl), totalValue,
                composerImpl, (dirty shr 9) and 0x70
            )
            // The spacer below the total is always added, whether or not the message and footnote
            // follow.
            spacer(composerImpl, androidx.compose.foundation.layout.g_2.d(modifier, Z6.ThemeDimens.a(composerImpl).w))
            composerImpl.V(-1369751231)
            // The message shows only when it is non-empty, showMessage is true and hideMessage is
            // false. Show true with hide true hides it, and the false default of
            // showRewardsMessage hides it as well.
            if (message.length > 0 && showMessage && !hideMessage) {
                val messageColor = Z6.ThemeColors.m
                val textStyle: D0 = Z6.ThemeTypography.p
                G5_2.b(
                    message, null, messageColor, 0L, null, null, null, 0L, null, null, Z6.ThemeDimens.a(composerImpl).D0, 0, false,
                    0, 0, null, textStyle, composerImpl, ((dirty shr 27) and 0xe) or 0x180, 1572864, 64506
                )
                spacer(composerImpl, androidx.compose.foundation.layout.g_2.d(modifier, Z6.ThemeDimens.a(composerImpl).v))
            }
            composerImpl.s(false)
            composerImpl.V(-1369742093)
            // The footnote bits sit at 0x70 in dirty1, and shifting right by 3 moves them to the
            // first slot. The footnote uses ThemeTypography y and is followed by a spacer sized
            // with ThemeDimens r.
            if (footnoteText.length > 0) {
                G5_2.b(
                    footnoteText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Z6.ThemeTypography.y,
                    composerImpl, (dirty1 shr 3) and 0xe, 1572864, 65534
                )
                spacer(composerImpl, androidx.compose.foundation.layout.g_2.d(modifier, Z6.ThemeDimens.a(composerImpl).r))
            }
            // Here G_2.e returns the object whose d field is set, in place of the separate u()
            // call the other functions make.
            val scope = G_2.e(composerImpl, false, true)
            if (scope != null) {
                // The stored arguments are the resolved values (message, showMessage,
                // footnoteText, loyaltyText, hideMessage, highlightFee) with the original changed,
                // changed1 and defaults. A defaulted argument is therefore still marked in
                // defaults and resolves to the same value again.
                scope.d = X_2(
                    subTotalValue, taxValue, tipValue, deliveryFeeValue, totalValue, creditValue, promoCodeValue,
                    birthdayRewardsValue, message, showMessage, footnoteText, discountItems, loyaltyText, hideMessage,
                    highlightFee, changed, changed1, defaults
                )
            }
        }

        /**
         * Shows one row holding a pickup or delivery icon and the location sentence. When
         * showChangeLocation is true, the row also holds a clickable change-location text that
         * calls onLocationChangeClick.
         */
        @JvmStatic
        fun cartLocationBar(
            pickup: Boolean?,
            location: String,
            showChangeLocation: Boolean,
            onLocationChangeClick: kotlin.Function0<*>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as s_2
            composerImpl.X(1340020461)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.h(pickup)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.h(location)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                // The Boolean is checked with i and the callback with j, where the other slots use
                // h.
                dirty = dirty or (if (composerImpl.i(showChangeLocation)) 256 else 128)
            }
            val finalDirty =
                if ((changed and 0x1c00) == 0) dirty or (if (composerImpl.j(onLocationChangeClick)) 2048 else 1024) else dirty
            // 0x16db covers bit 0 and the lowest and highest bits of four slots. 1170 is 2 + 16 +
            // 128 + 1024, the unchanged pattern for pickup, location, showChangeLocation and
            // onLocationChangeClick.
            if ((finalDirty and 0x16db) == 1170 && composerImpl.A()) {
                composerImpl.P()
            } else {
                val modifier = Modifier
                val background = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.g_2.c(modifier, 1.0f), Z6.ThemeColors.r, RectangleShape
                )
                val verticalPadding = Z6.ThemeDimens.a(composerImpl).q
                val rowModifier =
                    androidx.compose.foundation.layout.f_2.g(background, Z6.ThemeDimens.a(composerImpl).v, verticalPadding)
                val alignment = Alignment.CenterVertically
                // Items are centred vertically, so the icon, the sentence and the change text line
                // up on one axis.
                val measurePolicy = P0_2.b(Arrangement.Start, alignment, composerImpl, 48)
                val compositeKey = composerImpl.P
                val locals = composerImpl.o()
                val materialized = dc.k_2.Q(composerImpl, rowModifier)
                val factory = G0.o_2.b
                if (composerImpl.a !is androidx.compose.runtime.Applier<*>) {
                    A1.i_2.d0()
                    throw NullPointerException()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.n(factory)
                } else {
                    composerImpl.i0()
                }
                y0.c_2.x0(composerImpl, measurePolicy, G0.o_2.g)
                y0.c_2.x0(composerImpl, locals, G0.o_2.f)
                val setKeyHash = G0.o_2.j
                if (composerImpl.O || composerImpl.K() != compositeKey) {
                    G_2.q(compositeKey, composerImpl, compositeKey, setKeyHash)
                }
                y0.c_2.x0(composerImpl, materialized, G0.o_2.d)
                // pickup!! throws NullPointerException when pickup is null, so null is tolerated
                // only on a skipped pass. True selects cart_pickup and the pickup icon; false
                // selects cart_delivery and the delivery icon. The chosen word feeds three format
                // strings below.
                val method = Ib.K_2.d0(composerImpl, if (pickup!!) R.string.cart_pickup else R.string.cart_delivery)
                Y5.c_2.u(
                    u6.l.n0(if (pickup) R.drawable.ic_location_pickup else R.drawable.ic_location_delivery, composerImpl, 0),
                    String.format(Ib.K_2.d0(composerImpl, R.string.label_cart_accessibility_delivery_method), method),
                    null, null, null, 0.0f, null, composerImpl, 8, 124
                )
                // String.format uses the default locale, and the cart_location resource takes the
                // method first and the location second.
                val locationText = String.format(Ib.K_2.d0(composerImpl, R.string.cart_location), method, location)
                if (!(1.0f > 0.0)) {
                    val message = A.y_2.e("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                // The location text is weighted with fill true, so it takes the width left between
                // the icon and the change text.
                G5_2.b(
                    locationText,
                    androidx.compose.foundation.layout.f_2.h(
                        LayoutWeightElement(Ib.K_2.A(1.0f, Float.MAX_VALUE), true), Z6.ThemeDimens.a(composerImpl).q, 0.0f, 2
                    ), Z6.ThemeColors.l, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, Z6.ThemeTypography.s, composerImpl, 384,
                    1575984, 55288
                )
                // The accessibility text for the change action is built on every pass, even when
                // the change text is hidden.
                val changeDescription =
                    String.format(Ib.K_2.d0(composerImpl, R.string.label_cart_accessibility_change_location), method)
                composerImpl.V(-349864270)
                if (showChangeLocation) {
                    val changeText = Ib.K_2.d0(composerImpl, R.string.change_location)
                    val changeStyle: D0 = Z6.ThemeTypography.v
                    val fontSize = Z6.ThemeDimens.a(composerImpl).o0
                    // The clickable modifier wraps onLocationChangeClick directly, and N0.l.b
                    // chains the cached semantics after it.
                    val clickable = androidx.compose.foundation.c_2.c(modifier, false, null, null, onLocationChangeClick, 7)
                    composerImpl.V(-349853568)
                    // This rebuild test calls h on changeDescription directly, because that string
                    // is built inside this function and has no bits in changed.
                    val descriptionChanged = composerImpl.h(changeDescription)
                    var semanticsSlot = composerImpl.K()
                    if (descriptionChanged || semanticsSlot === Composer.Empty) {
                        semanticsSlot = w1_2(changeDescription, 0)
                        composerImpl.f0(semanticsSlot)
                    }
                    val semantics = semanticsSlot as Function1<*, *>
                    composerImpl.s(false)
                    G5_2.b(
                        changeText, N0.l.b(clickable, false, semantics), 0L, fontSize, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, changeStyle, composerImpl, 0, 1572864, 65524
                    )
                }
                // s(false) closes the V(-349864270) bracket, then s(true) pairs with the Z() call
                // that opened the row.
                composerImpl.s(false)
                composerImpl.s(true)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = x1_2(pickup, location, showChangeLocation, onLocationChangeClick, changed)
            }
        }

        /**
         * Emits one node with E.W0_2.a as its measure policy and the given modifier, with no
         * children. It computes no change bits, never skips and sets no d field, so each call
         * always reaches the node code. Callers size it through modifier.
         */
        @JvmStatic
        fun spacer(composer: Composer, modifier: androidx.compose.ui.Modifier) {
            val measurePolicy = E.W0_2.a
            val composerImpl = composer as s_2
            val compositeKey = composerImpl.P
            val materialized = dc.k_2.Q(composer, modifier)
            val locals = composerImpl.o()
            val factory = G0.o_2.b
            if (composerImpl.a !is androidx.compose.runtime.Applier<*>) {
                A1.i_2.d0()
                throw NullPointerException()
            }
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.n(factory)
            } else {
                composerImpl.i0()
            }
            y0.c_2.x0(composer, measurePolicy, G0.o_2.g)
            y0.c_2.x0(composer, locals, G0.o_2.f)
            // Here materialized is written before the key-hash step, while the other functions
            // write it after; the key-hash step still uses the same O-or-K() test.
            y0.c_2.x0(composer, materialized, G0.o_2.d)
            val setKeyHash = G0.o_2.j
            if (composerImpl.O || composerImpl.K() != compositeKey) {
                G_2.q(compositeKey, composerImpl, compositeKey, setKeyHash)
            }
            composerImpl.s(true)
        }

        /**
         * Works like priceRow, but both texts use the charcoal colour and ThemeTypography q. The
         * weight sits on the value rather than the label, so the value takes the space the label
         * and spacer leave.
         */
        @JvmStatic
        fun totalRow(label: String, value: String, composer: Composer, changed: Int) {
            val composerImpl = composer as s_2
            composerImpl.X(-358213456)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.h(label)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val finalDirty = if ((changed and 0x70) == 0) dirty or (if (composerImpl.h(value)) 32 else 16) else dirty
            if ((finalDirty and 0x5b) == 18 && composerImpl.A()) {
                composerImpl.P()
            } else {
                val modifier = Modifier
                val rowModifier = androidx.compose.foundation.layout.g_2.c(modifier, 1.0f)
                val measurePolicy = P0_2.b(Arrangement.Start, Alignment.Top, composerImpl, 0)
                val compositeKey = composerImpl.P
                val locals = composerImpl.o()
                val materialized = dc.k_2.Q(composerImpl, rowModifier)
                val factory = G0.o_2.b
                if (composerImpl.a !is androidx.compose.runtime.Applier<*>) {
                    A1.i_2.d0()
                    throw NullPointerException()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.n(factory)
                } else {
                    composerImpl.i0()
                }
                y0.c_2.x0(composerImpl, measurePolicy, G0.o_2.g)
                y0.c_2.x0(composerImpl, locals, G0.o_2.f)
                val setKeyHash = G0.o_2.j
                if (composerImpl.O || composerImpl.K() != compositeKey) {
                    G_2.q(compositeKey, composerImpl, compositeKey, setKeyHash)
                }
                y0.c_2.x0(composerImpl, materialized, G0.o_2.d)
                val textStyle: D0 = Z6.ThemeTypography.q
                val lineHeight = Z6.ThemeDimens.a(composerImpl).D0
                // The label gets finalDirty and 0xe with no 0x180, so G5_2.b checks the colour
                // argument itself.
                G5_2.b(
                    label, null, u6.i_2.A(composerImpl, R.color.charcoal), 0L, null, null, null, 0L, null, null, lineHeight,
                    0, false, 0, 0, null, textStyle, composerImpl, finalDirty and 0xe, 1572864, 64506
                )
                spacer(composerImpl, androidx.compose.foundation.layout.g_2.o(modifier, Z6.ThemeDimens.a(composerImpl).v))
                val valueLineHeight = Z6.ThemeDimens.a(composerImpl).D0
                val valueColor = u6.i_2.A(composerImpl, R.color.charcoal)
                if (!(1.0f > 0.0)) {
                    val message = A.y_2.e("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                // The value bits move from 0x70 down to the first slot, and the weight element
                // makes this text fill the rest of the row.
                G5_2.b(
                    value, LayoutWeightElement(Ib.K_2.A(1.0f, Float.MAX_VALUE), true), valueColor, 0L, null, null, null, 0L,
                    null, a1.i_2(6), valueLineHeight, 2, false, 1, 0, null, textStyle, composerImpl,
                    (finalDirty shr 3) and 0xe, 1575984, 53752
                )
                composerImpl.s(true)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                // o5 receives both strings and the original changed.
                scope.d = o5(label, changed, 3, value)
            }
        }

        /** Packs two floats into one long, the first in the high 32 bits. */
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            // toRawBits keeps NaN payloads and the sign of -0.0f, so both halves can be split back
            // exactly with Float.fromBits.
            val high = first.toRawBits().toLong()
            // The mask is needed because toLong sign-extends. -0.0f has raw bits Int.MIN_VALUE,
            // which becomes 0xFFFFFFFF80000000 as a Long and would overwrite first with ones;
            // masked, it adds only 0x80000000 in the low half.
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        /**
         * Accepts indices 0 through size minus one. An empty list rejects every index, and index
         * equal to size fails, unlike toIndex in checkRangeIndexes. The index comes first here and
         * the list second.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, list: List<*>) {
            val size = list.size
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.")
            }
        }


        /**
         * Builds the contact-support screen around B3_2.a, passing three lambdas made with
         * composableLambda: one wraps topBar, and the other two capture the screen's state. The
         * function computes no change bits and never skips.
         */
        @JvmStatic
        fun contactSupportScreen(
            viewModel: Y6.d_2,
            loggedIn: Boolean,
            errorSnackBarHost: Q3_2,
            dynamicVariables: b7.g_2,
            topBar: () -> Any?,
            navigator: (Any?) -> Any?,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as s_2
            composerImpl.X(1535659429)
            val context = composerImpl.m(LocalContext)
            // uiState comes from viewModel.h through Y5.f_2.E and is captured only by the second
            // lambda.
            val uiState = Y5.f_2.E(viewModel.h, composerImpl)
            // The non-null cast throws when the local yields null or a type other than
            // SoftwareKeyboardController.
            val keyboardController = composerImpl.m(LocalSoftwareKeyboardController) as O1_2
            composerImpl.V(1615641809)
            var fullNameSlot = composerImpl.K()
            val empty = Composer.Empty
            // Each holder is built only when its slot reads Composer.Empty; otherwise the stored slot
            // value is used. The three holders therefore stay the same objects across passes.
            if (fullNameSlot === empty) {
                fullNameSlot = u6.FullNameFieldState()
                composerImpl.f0(fullNameSlot)
            }
            val fullNameState = fullNameSlot as u6.FullNameFieldState
            var emailSlot = B8.k_2.g(composerImpl, false, 1615643282)
            if (emailSlot === empty) {
                emailSlot = u6.EmailFieldState()
                composerImpl.f0(emailSlot)
            }
            val emailState = emailSlot as u6.EmailFieldState
            var messageSlot = B8.k_2.g(composerImpl, false, 1615644920)
            if (messageSlot === empty) {
                // The message text lives in a MutableState with structural equality, so writing an
                // equal string does not count as a change. It starts empty.
                messageSlot = mutableStateOf("", structuralEqualityPolicy())
                composerImpl.f0(messageSlot)
            }
            val messageState = messageSlot as m0_2<*>
            // This s(false) closes the V(1615641809) bracket opened before the three slot reads,
            // and the two B8.k_2.g calls sit between those reads.
            composerImpl.s(false)
            val scrollState = g0_2.e0(composerImpl)
            val topBarContent = composableLambda(composerImpl, -1227614848, true, z2_2(topBar, 4))
            // The second and third lambdas receive the same fullNameState, emailState and
            // messageState objects, so edits made through one are seen by the other.
            val snackbarContent = composableLambda(
                composerImpl, -782077537, true,
                U6.m(errorSnackBarHost, loggedIn, messageState, fullNameState, emailState, navigator, viewModel, uiState,
                    context, keyboardController)
            )
            val bodyContent = composableLambda(
                composerImpl, -1423967065, true,
                U6.o_2(scrollState, dynamicVariables, loggedIn, viewModel, fullNameState, emailState, messageState, navigator)
            )
            B3_2.a(
                null, null, topBarContent, snackbarContent, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L,
                0L, bodyContent, composerImpl, 3456, 12582912, 131059
            )
            val scope = composerImpl.u()
            if (scope != null) {
                // U6.p_2 receives every argument and the original changed.
                scope.d = U6.p_2(viewModel, loggedIn, errorSnackBarHost, dynamicVariables, topBar, navigator, changed)
            }
        }

        /**
         * Chooses the sheet body from bottomSheetType.ordinal: 0 is an unavailable-item dialog, 1
         * the item details, 2 the selection content, and 4 a confirm dialog with onConfirm. 3 or
         * any later ordinal draws nothing. Because it branches on ordinal, reordering the
         * MenuBuilderBottomSheetType constants changes which branch each type gets.
         */
        @JvmStatic
        fun menuBottomSheetContent(
            bottomSheetType: MenuBuilderBottomSheetType,
            closeSheet: kotlin.Function0<*>,
            sheetData: F5.s_2,
            onBackClick: kotlin.Function0<*>,
            menuBuilderViewModel: com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel,
            currentBottomSheetChange: Function1<*, *>,
            menuVariables: b7.c_2,
            onConfirm: kotlin.Function0<*>,
            coroutineScope: kotlinx.coroutines.CoroutineScope,
            bottomSheetState: H2_2,
            listState: J_2?,
            editable: Boolean,
            scrollState: ScrollState?,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            val composerImpl = composer as s_2
            composerImpl.X(251280997)
            // Bit 0x400 of defaults means listState was left out, so a LazyListState is remembered
            // through runtime.inComposition instead. Bit 0x1000 does the same for scrollState with
            // g0_2.e0. When a bit is clear, a passed null stays null.
            val sheetListState: J_2?
            if ((defaults and 0x400) != 0) {
                sheetListState = runtime.inComposition(composerImpl) { rememberLazyListState() }
            } else {
                sheetListState = listState
            }
            val sheetScrollState: ScrollState?
            if ((defaults and 0x1000) != 0) {
                sheetScrollState = g0_2.e0(composerImpl)
            } else {
                sheetScrollState = scrollState
            }
            val ordinal = bottomSheetType.ordinal
            val empty = Composer.Empty
            // message stays empty unless the ordinal-0 branch finds text in the payload.
            var message = ""
            val payload = sheetData.b
            val strings = menuVariables.c
            // Every branch, including the empty ones, opens a V with its own key and closes it
            // with s(false), so the calls stay balanced whichever branch runs.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                composerImpl.V(1809497020)
                                composerImpl.s(false)
                            } else {
                                composerImpl.V(1808863163)
                                val title = strings.r
                                // The r_2 object is built from coroutineScope, bottomSheetState
                                // and onConfirm and passed as the click action. strings.r,
                                // strings.s and strings.t supply the dialog texts.
                                val onClick = r_2(coroutineScope, bottomSheetState, onConfirm, 1)
                                val icon = NoOpDismiss.h
                                R4.f_2.j(title, strings.s, strings.t, null, null, onClick, false, icon, composerImpl,
                                    14155776, 24)
                                composerImpl.s(false)
                            }
                        } else {
                            composerImpl.V(1809456472)
                            composerImpl.s(false)
                        }
                    } else {
                        composerImpl.V(1808336938)
                        val onSelect = d3_2(menuBuilderViewModel, currentBottomSheetChange, onBackClick, 0)
                        composerImpl.V(-1604232166)
                        // closeSheet is slot 0x70. By De Morgan this equals the test at the third
                        // branch. It is true outright for slot values 32 and 96, false without
                        // asking for 16 and 48, and decided by h(closeSheet) for 0, 64, 80 and
                        // 112. For 0, 0 xor 0x30 is 48, which is above 32, so h decides.
                        val closeChanged = !(((((changed and 0x70) xor 0x30) <= 32) || !composerImpl.h(closeSheet)) &&
                            (changed and 0x30) != 32)
                        var closeSlot = composerImpl.K()
                        if (closeChanged || closeSlot === empty) {
                            // The cached close action is rebuilt from closeSheet only when
                            // closeChanged is true or the slot still reads Composer.Empty.
                            closeSlot = e3_2(0, closeSheet)
                            composerImpl.f0(closeSlot)
                        }
                        val onClose = closeSlot as kotlin.Function0<*>
                        composerImpl.s(false)
                        A1.i_2.v(onSelect, menuVariables, onClose, composerImpl, 64)
                        composerImpl.s(false)
                    }
                } else {
                    composerImpl.V(1805233063)
                    // The slot value is reused when present; otherwise E.Y_2.e builds one. Its b
                    // field is then cast to CoroutineScope, which throws if it is anything else.
                    val scopeSlot = composerImpl.K()
                    val localScope = (
                        (if (scopeSlot === empty) E.Y_2.e(U.V_2.j(composerImpl), composerImpl) else scopeSlot) as U.E_2
                        ).b
                    // A payload of any other type gives null details, and the sheet then shows an
                    // empty name, count 0 and an empty description.
                    val details: F5.D_2?
                    if (payload is F5.D_2) {
                        details = payload
                    } else {
                        details = null
                    }
                    val content = a3_2(closeSheet, localScope as kotlinx.coroutines.CoroutineScope, details, editable, sheetScrollState,
                        menuBuilderViewModel, sheetListState)
                    val name = details?.b ?: ""
                    val count = if (details != null) details.h else 0
                    val description = details?.a ?: ""
                    // A1.i_2.w gets the content built above together with menuVariables and the
                    // three detail values.
                    A1.i_2.w(content, menuVariables, name, count, description, composerImpl, 64)
                    composerImpl.s(false)
                }
            } else {
                composerImpl.V(1807298717)
                val unavailable: H4.u_2?
                if (payload is H4.u_2) {
                    unavailable = payload
                } else {
                    unavailable = null
                }
                // itemType is null when the payload is not H4.u_2, when its b list is empty, or
                // when a() or b() gives null. A non-null first element that is not r4.n_2 throws
                // ClassCastException. Only the exact string "option" picks the titled dialog.
                val itemType: String? = (unavailable?.b?.firstOrNull() as r4.n_2?)?.a()?.b()
                if (itemType == "option") {
                    composerImpl.V(1807482888)
                    val title = strings.p
                    val okText = Ib.K_2.d0(composerImpl, R.string.ok)
                    composerImpl.V(-1604250186)
                    // This is the same close-action test as in the ordinal-2 branch, written in
                    // negated form.
                    val closeChanged = !(((((changed and 0x70) xor 0x30) <= 32) || !composerImpl.h(closeSheet)) &&
                        (changed and 0x30) != 32)
                    var closeSlot = composerImpl.K()
                    if (closeChanged || closeSlot === empty) {
                        closeSlot = CloseSheetAction(1, closeSheet)
                        composerImpl.f0(closeSlot)
                    }
                    val onClose = closeSlot as kotlin.Function0<*>
                    composerImpl.s(false)
                    val icon = NoOpDismiss.h
                    R4.f_2.j(title, strings.q, okText, null, null, onClose, false, icon, composerImpl, 14155776, 24)
                    composerImpl.s(false)
                } else {
                    // Every other case, a null itemType included, shows unavailable.a as the title
                    // with an empty body. The title is empty when a is null or the payload is not
                    // H4.u_2.
                    composerImpl.V(1807919213)
                    if (unavailable != null) {
                        val text = unavailable.a
                        if (text != null) {
                            message = text
                        }
                    }
                    val okText = Ib.K_2.d0(composerImpl, R.string.ok)
                    composerImpl.V(-1604238250)
                    val closeChanged = (((changed and 0x70) xor 0x30) > 32 && composerImpl.h(closeSheet)) ||
                        (changed and 0x30) == 32
                    var closeSlot = composerImpl.K()
                    if (closeChanged || closeSlot === empty) {
                        closeSlot = CloseSheetAction(1, closeSheet)
                        composerImpl.f0(closeSlot)
                    }
                    val onClose = closeSlot as kotlin.Function0<*>
                    composerImpl.s(false)
                    R4.f_2.j(message, "", okText, null, null, onClose, false, NoOpDismiss.h, composerImpl, 14155824, 24)
                    composerImpl.s(false)
                }
                composerImpl.s(false)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                // sheetListState and sheetScrollState are stored in place of listState and
                // scrollState, together with the original defaults.
                scope.d = Z2_2(
                    bottomSheetType, closeSheet, sheetData, onBackClick, menuBuilderViewModel, currentBottomSheetChange,
                    menuVariables, onConfirm, coroutineScope, bottomSheetState, sheetListState, editable, sheetScrollState,
                    changed, changed1, defaults
                )
            }
        }
    }

    /**
     * Left to subclasses; nothing in this class reads it.
     */
    abstract fun asMap(): Map<*, *>

    /**
     * d and b depend on this value, and d treats -1 as having no neighbour.
     */
    abstract fun previous(index: Int): Int

    /**
     * e and a depend on this value, and e treats -1 as having no neighbour.
     */
    abstract fun next(index: Int): Int

    /**
     * a and b forward unchanged, so a -1 from next or previous passes straight through.
     */
    override fun a(index: Int): Int {
        return next(index)
    }

    override fun b(index: Int): Int {
        return previous(index)
    }

    /**
     * Returns the neighbour before index only when that neighbour has one of its own. With
     * previous(5) = 3 and previous(3) = 1 the result is 3; with previous(3) = -1 it is -1.
     * previous is called at most twice.
     */
    override fun d(index: Int): Int {
        val before = previous(index)
        if (before == -1) {
            return -1
        }
        return if (previous(before) == -1) -1 else before
    }

    /**
     * Mirrors d using next. With next(2) = 4 and next(4) = -1 the result is -1, so an index whose
     * next is -1 is never returned.
     */
    override fun e(index: Int): Int {
        val after = next(index)
        if (after == -1) {
            return -1
        }
        return if (next(after) == -1) -1 else after
    }
}
