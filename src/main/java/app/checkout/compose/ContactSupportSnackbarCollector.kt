/*
 * Handles one event value as a resumable suspend callback. When the value is
 * CartEvent.CONTACT_SUPPORT_SUCCESS, it passes a message, the close label and
 * SnackbarDuration.Indefinite to the fragment's v member's b method. It then suspends while that
 * call is pending. invoke builds a fresh instance through create for each call, so every value
 * runs with its own step and value. step 0 runs the body, 1 means a resume after suspension, and
 * any other step throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.checkout.compose

import androidx.compose.material.SnackbarDuration as J3_2
import app.checkout.support.l
import P.b
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment
import kotlin.coroutines.Continuation as d_2
import kotlin.coroutines.intrinsics.CoroutineSingletons as a_2
import kotlin.coroutines.jvm.internal.SuspendLambda as i_2

class ContactSupportSnackbarCollector(val fragment: OrderConfirmationFragment, completion: d_2<Any?>?) : i_2(2, completion), kotlin.Function2<Any?, Any?, Any?> {
    var step = 0
    /**
     * This is the value being handled, copied in by create. An instance built only by the
     * constructor starts with null.
     */
    var value: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: d_2<*>): d_2<Unit> {
        val c = ContactSupportSnackbarCollector(fragment, completion as d_2<Any?>)
        c.value = value
        return c
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as d_2<*>) as ContactSupportSnackbarCollector).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = a_2.COROUTINE_SUSPENDED
        if (step != 0) {
            if (step != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            e0.a_2.I(result)
        } else {
            e0.a_2.I(result)
            val v = value
            // Any other value, including null or a non-CartEvent, goes straight to returning Unit.
            if ((v as? app.constants.CartEvent) == app.constants.CartEvent.CONTACT_SUPPORT_SUCCESS) {
                val f = fragment
                val snackBarHost = f.v
                val dynamicVariables = f.y
                // A missing dynamicVariables is reported through m.T with its name, then ends in
                // NullPointerException.
                if (dynamicVariables == null) {
                    kotlin.jvm.internal.m.T("dynamicVariables")
                    throw NullPointerException()
                }
                val message = dynamicVariables.l.e
                val actionText = f.getString(R.string.snack_bar_close)
                // step is set before the call so that, if the call suspends, the resume re-enters
                // on the step 1 branch instead of rerunning the body.
                step = 1
                if (snackBarHost.b(message, actionText, J3_2.Indefinite, this) == suspended) {
                    return suspended
                }
            }
        }
        return Unit
    }
}
