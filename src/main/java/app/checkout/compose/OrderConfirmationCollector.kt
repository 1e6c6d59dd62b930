/*
 * Launches collection of the fragment's y().H1 flow with an OrderConfirmationFlowCollector and
 * never finishes normally. On its first run, invokeSuspend returns COROUTINE_SUSPENDED without
 * looking at what MutableSharedFlow.m returned. On a resume at step 1 it always throws the value
 * A.D_2.j builds from the result. invoke likewise discards the body's return value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.checkout.compose

import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment
import kotlin.coroutines.Continuation as d_2
import kotlin.coroutines.intrinsics.CoroutineSingletons as a_2
import kotlin.coroutines.jvm.internal.SuspendLambda as i_2

class OrderConfirmationCollector(val fragment: OrderConfirmationFragment, completion: d_2<Any?>?) : i_2(2, completion), kotlin.Function2<Any?, Any?, Any?> {
    var step = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: d_2<*>): d_2<Unit> {
        return OrderConfirmationCollector(fragment, completion as d_2<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1, p2 as d_2<*>) as OrderConfirmationCollector).invokeSuspend(Result.success(Unit))
        // The collection never completes normally
        return a_2.COROUTINE_SUSPENDED
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = a_2.COROUTINE_SUSPENDED
        if (step != 0) {
            if (step != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            throw A.D_2.j(result)
        }
        e0.a_2.I(result)
        val f = fragment
        val flow = f.y().H1
        val collector = OrderConfirmationFlowCollector(f, 0)
        // step is set before the call so that a resume lands on the throwing step 1 branch; any
        // other step throws IllegalStateException.
        step = 1
        kotlinx.coroutines.flow.MutableSharedFlow.m(flow, collector, this)
        return suspended
    }
}
