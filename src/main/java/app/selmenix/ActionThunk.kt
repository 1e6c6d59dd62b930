/*
 * Packs several no-argument actions into one Function0 type. `kind` picks a branch of invoke, and
 * `target` is cast to the type that branch needs, so a kind paired with the wrong target throws
 * ClassCastException when invoked. Kinds 0, 2, 5 and 6 run a side effect and return Unit. Kind 3
 * returns a Boolean, and the others read or build an object from the target.
 */
package app.selmenix

import androidx.compose.runtime.MutableState
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import com.stripe.android.paymentsheet.PaymentOptionsActivity
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity
import com.stripe.android.stripe3ds2.views.ChallengeActivity
import com.stripe.android.stripe3ds2.views.ChallengeFragment

// Zero-argument callbacks; `kind` selects which one runs against `target`.
internal class ActionThunk(
    private val target: Any,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val result = Unit
                val activity = target as CustomerSheetActivity
                // Sends DismissAction to handleViewAction on the object from i(). invoke returns
                // Unit whatever that call returns.
                activity.i().handleViewAction(DismissAction)
                result
            }
            2 -> {
                val r = Unit
                val operation = target as Function0<*>
                operation.invoke()
                r
            }
            // Whether the configured publishable key is a live one.
            3 -> {
                val provider = target as javax.inject.Provider<*>
                val config = provider.get() as l8.t_2
                val key = config.b
                // The prefix test is case-sensitive: "pk_live_abc" gives true, while "pk_test_abc"
                // and "PK_LIVE_abc" give false.
                key.startsWith("pk_live", false)
            }
            5 -> {
                val state = target as MutableState<Boolean>
                state.value = true
                Unit
            }
            6 -> {
                val argument = Z9.s_2.a
                val operation = target as Function1<Any?, *>
                operation.invoke(argument)
                Unit
            }
            1 -> (target as Stripe3ds2TransactionActivity).e
            4 -> {
                val activity = target as PaymentOptionsActivity
                val intent = activity.intent
                // Gives null when the intent has no "extra_activity_args" entry, and raises no
                // exception here, unlike kind 7.
                intent.getParcelableExtra<L9.M_2>("extra_activity_args")
            }
            7 -> {
                val activity = target as CvcRecollectionActivity
                val intent = activity.intent
                val extras = intent.extras
                val args: aa.j_2? = if (extras != null) {
                    kotlin.jvm.internal.l.K(extras, "extra_activity_args", aa.j_2::class.java) as aa.j_2?
                } else {
                    null
                }
                // Absent extras and a null result from the lookup both end in this exception.
                if (args == null) {
                    throw IllegalStateException("Cannot start CVC Recollection flow without args")
                }
                args
            }
            8 -> {
                val workContext = ChallengeActivity.o
                val activity = target as ChallengeActivity
                val event = activity.i()
                val challenge = event.e
                val acsUrl = challenge.e
                val errorReporter = activity.d.value as oa.f_2
                // One oa.f_2 instance taken from activity.d goes to both the transport and the
                // ra.b0_2 wrapper.
                val transport = Qc.w_2(acsUrl, errorReporter, workContext)
                ra.b0_2(transport, errorReporter, kotlinx.coroutines.Dispatchers.IO)
            }
            else -> {
                // Every kind outside 0 to 8 reaches this branch, so its target must be a
                // ChallengeFragment.
                val fragment = target as ChallengeFragment
                ua.f_2(fragment.f, fragment.c, fragment.e, fragment.i)
            }
        }
    }
}
