/*
 * Runs one of twelve callback bodies, chosen by kind. Each body casts target and the argument to
 * the types it expects, so a wrong pairing fails with a ClassCastException only when invoked. The
 * bodies cover error gating, focus reset, form-entry pairs, setting a card brand, sheet headers,
 * back navigation, pixel-to-dp sizing, semantics, analytics and challenge submission.
 */
package app.core.internal

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import callbacks.SheetCallback
import app.payment.model2.CardBrand
import challenge.ChallengeAction
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.stripe3ds2.views.ChallengeActivity
import com.stripe.android.view.CardMultilineWidget
import focus.ActionController
import forms.FormFieldEntry
import app.payment4.SheetStateHolder
import navigation.HeaderState
import navigation.NavigationCallback
import receipts.ReceiptUpdater
import screens.CategoryItem
import sheet.PaymentSheetHolder
import util.Lists

/** Callback bodies that share one class; [kind] selects which body runs. */
class DispatchFunction1(
    private val target: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        // Returns the state's error only while the Boolean argument is true. TextFieldController
        // maps its visibleErrorFlow through this case, so a hidden error yields null.
        0 -> {
            val b = p as Boolean
            val error = (target as TextFieldController).mutableFieldState.value.error()
            if (error != null && b) error else null
        }
        1 -> {
            (target as ActionController).reset()
            Unit
        }
        2 -> {
            // Pairs the user's identifier with the entry and wraps the pair in a one-element list,
            // unlike the else case, which returns the bare pair.
            val s = p as FormFieldEntry
            val a = (target as OrderUser).identifier
            Lists.of(Pair(a, s))
        }
        // Same error gating as kind 0, read from a CheckoutViewModel's field state.
        3 -> {
            val b = p as Boolean
            val error = (target as CheckoutViewModel).mutableFieldState.value.error()
            if (error != null && b) error else null
        }
        4 -> {
            val brand = p as CardBrand
            val widget = target as CardMultilineWidget
            widget.d.setBrand(brand)
            widget.b()
            Unit
        }
        5 -> {
            val data = p as CategoryItem
            val holder = target as SheetStateHolder
            val allowsBack = holder.args.allowsBack
            // The header takes the item's enabled and processing flags plus a SheetCallback of
            // kind 4 on the same holder.
            val callback = SheetCallback(holder, 4)
            kotlin.jvm.internal.D_2.k0(true, allowsBack, HeaderState(data.enabled, data.processing, callback))
        }
        6 -> {
            (target as NavigationCallback).navigator().goBack()
            Unit
        }
        7 -> {
            val v = p as IntSize
            // Uses the system density, not a view's own: 300 px at density 2.0 stores 150 dp.
            val f = v.height / Resources.getSystem().displayMetrics.density
            (target as MutableState<Dp>).value = Dp(f)
            Unit
        }
        8 -> {
            val scope = p as SemanticsPropertyReceiver
            // A null description sets nothing.
            val description = target as String?
            if (description != null) {
                N0.C_2.f(scope, description)
            }
            Unit
        }
        9 -> {
            val ctx = target as ReceiptUpdater
            // Sends a SetupIntentRetrieve analytics request through the updater's executor.
            val request = ctx.requestFactory.createRequest(PaymentAnalyticsEvent.SetupIntentRetrieve)
            ctx.executor.executeAsync(request)
            Unit
        }
        10 -> {
            // Only a true argument submits; false or null does nothing.
            val need3ds = p as Boolean?
            if (need3ds == true) {
                val activity = target as ChallengeActivity
                val actionHandler = activity.j()
                // A null anywhere along this chain gives an empty text.
                val text = activity.n?.details?.text ?: ""
                val details = activity.i().response.details
                val transaction = activity.i().transaction
                actionHandler.submit(ChallengeAction(text, details, transaction))
            }
            Unit
        }
        else -> {
            // Any kind outside 0 to 10 lands here and returns the bare pair of the spec element's
            // identifier and the entry.
            val b = p as FormFieldEntry
            val a = (target as PaymentSheetHolder).spec.element.identifier
            Pair(a, b)
        }
    }
}
