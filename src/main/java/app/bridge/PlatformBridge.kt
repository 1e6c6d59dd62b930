/*
 * Stores a single object in delegate and offers methods that each cast delegate to the one type
 * they work with. The content methods expect a ContentInfo.Builder, the child and padding queries
 * a RecyclerView.LayoutManager, k a Context, l, m and n a Parcel, o a ViewModelProvider, c a C0_2
 * and p a w.q_2. The constructor used decides what is stored. An instance therefore supports only
 * the methods matching its delegate, and any other method fails at its cast.
 */
package app.bridge

import A0.H_2
import A0.e_2
import A0.v_2
import A0.w_2
import A0.y_2
import A0.z_2
import android.content.ClipData
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.view.ContentInfo
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.f1_2
import com.welriro.welriro.android.app.R
import com.stripe.android.model.`StripeIntent$Status`
import app.payment.model2.P0_2
import app.payment.model2.T0_2
import app.payment.model2.T2_2
import app.payment.model2.Z1_2
import app.payment.model2.a3_2
import app.payment.model2.b2_2
import app.payment.model2.n1_2
import app.payment4.C0_2
import app.payment4.j0_2
import kotlin.collections.firstOrNull

// One class serving several roles; delegate holds the wrapped object of the role in use.
class PlatformBridge : G1.g_2, f1_2, o8.b_2 {
    /**
     * Left null by the no-argument constructor. No method checks for null before casting, so such
     * an instance fails until delegate is assigned.
     */
    var delegate: Any? = null

    constructor() {
    }

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    /**
     * Wraps the store, factory and extras in a ViewModelProvider, which o later uses for lookups.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory,
                extras: androidx.lifecycle.viewmodel.CreationExtras) : this(androidx.lifecycle.ViewModelProvider(store, factory, extras))

    /**
     * Kind 4 stores an empty ArrayList, and any other kind stores w.q_2(null). Only the latter can
     * back p.
     */
    constructor(kind: Int) : this(if (kind == 4) ArrayList<Any?>() else w.q_2(null))

    constructor(clip: ClipData, flags: Int) : this(G1.e_2.b(clip, flags))

    override fun a(): G1.l {
        return G1.l(G1.i_2((delegate as ContentInfo.Builder).build()))
    }

    override fun b(extras: Bundle?) {
        G1.f_2.d(delegate as ContentInfo.Builder, extras)
    }

    override fun c(options: ArrayList<*>) {
        // An empty list leaves g's a unchanged but still calls m with an empty id list. Only the
        // first option sets a.
        val first = options.firstOrNull() as n9.b_2?
        val poc = delegate as C0_2
        if (first != null) {
            (poc.g as j0_2).a = first.c
        }
        // Every element, not only the first, must be an n9.b_2, or this map throws.
        val ids = options.map { (it as n9.b_2).d.c }
        poc.m_2.m(null, jb.p_2.v0(ids))
    }

    // Parent end: width minus right padding.
    override fun d(): Int = (delegate as RecyclerView.LayoutManager).width -
            (delegate as RecyclerView.LayoutManager).paddingRight

    // Child start: decorated left minus left margin.
    override fun e(view: View): Int {
        val params = view.layoutParams as RecyclerView.LayoutParams
        return (delegate as RecyclerView.LayoutManager).getDecoratedLeft(view) - params.leftMargin
    }

    override fun f(uri: Uri?) {
        C1.a_2.c(delegate as ContentInfo.Builder, uri)
    }

    override fun g(index: Int): View? {
        return (delegate as RecyclerView.LayoutManager).getChildAt(index)
    }

    override fun h(flag: Int) {
        G1.d_2.f(delegate as ContentInfo.Builder, flag)
    }

    // Parent start: left padding.
    override fun i(): Int = (delegate as RecyclerView.LayoutManager).paddingLeft

    // Child end: decorated right plus right margin.
    override fun j(view: View): Int {
        val params = view.layoutParams as RecyclerView.LayoutParams
        return (delegate as RecyclerView.LayoutManager).getDecoratedRight(view) + params.rightMargin
    }

    // Maps an intent's state to a user-facing failure message, or null when there is none.
    fun k(
        intent: a3_2,
        failureReason: Int,
    ): String? {
        val context = delegate as Context
        val message: String?
        if (failureReason == 4) {
            message = context.resources.getString(R.string.stripe_failure_reason_timed_out)
        } else {
            val paymentMethod = intent.v()
            // Further messages apply only while the status is RequiresPaymentMethod or
            // RequiresAction. They are skipped when the payment method is a Card and f() is a
            // T2_2. Every other case falls through to null.
            if ((paymentMethod?.f != n1_2.Card || intent.f() !is T2_2) &&
                (intent.p() == `StripeIntent$Status`.RequiresPaymentMethod ||
                        intent.p() == `StripeIntent$Status`.RequiresAction)
            ) {
                if (intent is T0_2) {
                    // For a T0_2 still in RequiresAction, a missing o or a type whose c is false
                    // counts as an authentication failure.
                    if (intent.r == `StripeIntent$Status`.RequiresAction) {
                        val data = intent.o
                        if (data == null) {
                            return context.resources.getString(R.string.stripe_failure_reason_authentication)
                        }
                        val type = data.f
                        if (type == null || !type.c) {
                            return context.resources.getString(R.string.stripe_failure_reason_authentication)
                        }
                    }
                    val error = intent.t
                    if (error?.c == "payment_intent_authentication_failure") {
                        return context.resources.getString(R.string.stripe_failure_reason_authentication)
                    }
                    if (error != null && error.i == P0_2.CardError) {
                        val localized = d1.a_2.B()
                        val code = error.c
                        // For card errors, when d1.a_2.B() is true the text from d1.a_2.E for the
                        // code wins. Otherwise the error's own f is preferred, and E serves only
                        // when f is null.
                        if (localized) {
                            return d1.a_2.E(context, code)
                        }
                        return error.f ?: d1.a_2.E(context, code)
                    }
                } else {
                    // An intent that is neither T0_2 nor b2_2 throws here rather than returning
                    // null.
                    if (intent !is b2_2) {
                        throw NoWhenBranchMatchedException()
                    }
                    // Mirrors the T0_2 path using the setup error code and the fields b, h and e.
                    val error = intent.n
                    if (error?.b == "setup_intent_authentication_failure") {
                        return context.resources.getString(R.string.stripe_failure_reason_authentication)
                    }
                    if (error != null && error.h == Z1_2.CardError) {
                        val localized = d1.a_2.B()
                        val code = error.b
                        if (localized) {
                            return d1.a_2.E(context, code)
                        }
                        return error.e ?: d1.a_2.E(context, code)
                    }
                }
            }
            // Errors that are neither authentication failures nor card errors end with null.
            message = null
        }
        return message
    }

    fun l(ordinal: Byte) {
        (delegate as Parcel).writeByte(ordinal)
    }

    fun m(value: Float) {
        (delegate as Parcel).writeFloat(value)
    }

    // Writes a type byte (0, 1 or 2), then the float value unless the type is 0.
    fun n(packedValue: Long) {
        val type = b1.m.b(packedValue)
        val isZeroType = b1.n_2.a(type, 0L)
        // The discriminator stays 0 when the type matches neither compared constant.
        var discriminator = 0
        if (!isZeroType) {
            if (b1.n_2.a(type, 4294967296L)) {
                discriminator = 1
            } else if (b1.n_2.a(type, 8589934592L)) {
                discriminator = 2
            }
        }
        // The byte is written before the float, so a reader must consume them in that order.
        l(discriminator.toByte())
        // The type is re-derived from packedValue rather than taken from the discriminator, and
        // the float follows any non-zero type.
        if (!b1.n_2.a(b1.m.b(packedValue), 0L)) {
            m(b1.m.c(packedValue))
        }
    }

    fun o(kClass: kotlin.jvm.internal.e_2): ViewModel {
        // Local and anonymous classes have no canonical name, so a null b() is rejected before any
        // lookup.
        val canonicalName = kClass.b()
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Prefixing the canonical name gives one key per class, so repeated calls for the same
        // class on one store return the same view model. For class Foo in package x, the key ends
        // in DefaultKey:x.Foo.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName
        return (delegate as androidx.lifecycle.ViewModelProvider).a(kClass, key)
    }

    // Builds the changes for an event from the previous data kept in delegate, then updates that data.
    fun p(transaction: y_2, textTransaction: H_2): e_2 {
        val pairs = transaction.b as List<*>
        val glyphRanges = w.q_2(pairs.size)
        for (index in 0 until pairs.size) {
            val pair = pairs[index] as z_2
            val cachedLayoutInfo = delegate as w.q_2
            val info = cachedLayoutInfo.e(pair.a) as w_2?
            val start: Long
            val end: Long
            val isRtl: Boolean
            // With no cached entry under the pair's a, the range comes from the pair's own b and d
            // and RTL is false. With a cached entry, start comes from the cache, end is recomputed
            // by textTransaction.H from the cached b, and RTL is taken from the cache.
            if (info == null) {
                start = pair.b
                end = pair.d
                isRtl = false
            } else {
                end = (textTransaction as H0.G_2).H(info.b)
                start = info.a
                isRtl = info.c
            }
            glyphRanges.i(v_2(pair.a, pair.b, pair.d, pair.e, pair.f, start, end, isRtl, pair.g,
                pair.i as ArrayList<*>, pair.j, pair.k), pair.a)
            // Pairs whose e is true cache a new w_2 for the next event. Other pairs drop any entry
            // under their key. Keys absent from this event keep their old entries.
            if (pair.e) {
                cachedLayoutInfo.i(w_2(pair.b, pair.c, pair.e), pair.a)
            } else {
                cachedLayoutInfo.j(pair.a)
            }
        }
        // Pairs the built ranges with the original transaction.
        return e_2(glyphRanges, transaction)
    }
}
