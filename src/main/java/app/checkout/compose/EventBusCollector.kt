/*
 * Starts the fragment's event handling. On first run it reads the shared appEventBus and hands its
 * b member, with a ContactSupportSnackbarCollector template, to R4.f_2.E, suspending while that
 * call is pending. The template has a null completion and no value; its invoke creates a new
 * instance for each value it is given. step works as in that collector: 0 runs the body, 1 is a
 * resume, and any other step throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.checkout.compose

import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment
import kotlin.coroutines.Continuation as d_2
import kotlin.coroutines.intrinsics.CoroutineSingletons as a_2
import kotlin.coroutines.jvm.internal.SuspendLambda as i_2

class EventBusCollector(val fragment: OrderConfirmationFragment, completion: d_2<Any?>?) : i_2(2, completion), kotlin.Function2<Any?, Any?, Any?> {
    var step = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: d_2<*>): d_2<Unit> {
        // The value argument is ignored; only the fragment and the completion carry over.
        return EventBusCollector(fragment, completion as d_2<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as d_2<*>) as EventBusCollector).invokeSuspend(Result.success(Unit))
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
            val f = fragment
            val eventBus = app.ui.common.appEventBus
            // A null bus is reported through m.T and then ends in NullPointerException before
            // R4.f_2.E is reached.
            if (eventBus == null) {
                kotlin.jvm.internal.m.T("eventBus")
                throw NullPointerException()
            }
            val collector = ContactSupportSnackbarCollector(f, null)
            step = 1
            if (R4.f_2.E(eventBus.b, collector, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
