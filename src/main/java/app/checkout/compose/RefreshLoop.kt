/*
 * Polls order status about once a minute for as long as the coroutine runs. It first waits 60000
 * ms, then on each pass calls the config's refreshCondition and, when that yields true, reloads
 * the status for the order id before waiting again. The loop has no normal exit: it leaves only by
 * suspending in delay or by a thrown exception passed on through throwOnFailure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.checkout.compose

import app.loyalty2.OrderConfirmationScreenDto

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Refresh loop that polls every minute. */
class RefreshLoop(
    val viewModel: OrderConfirmationScreenDto,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    var state = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        RefreshLoop(viewModel, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as RefreshLoop).invokeSuspend(Result.success(Unit))
        // invokeSuspend can only return COROUTINE_SUSPENDED or throw, so returning the marker here
        // matches what it would give.
        return COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                result.throwOnFailure()
                state = 1
                if (delay(60000L, this) === suspended) {
                    return suspended
                }
            }

            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (true) {
            val vm = viewModel
            if (vm.config.refreshCondition().invoke() as Boolean) {
                // A null order id is passed on as an empty string rather than skipping the load.
                val code = vm.order.orderId ?: ""
                vm.statusLoader.load(code, false)
            }
            state = 1
            if (delay(60000L, this) !== suspended) {
                continue
            }
            return suspended
        }
    }
}
