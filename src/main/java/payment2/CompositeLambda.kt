/*
 * A single Function1 whose behaviour is picked by kind, with first and second holding the values
 * the chosen branch needs. Kind 0 unlocks a lock for an owner, kind 1 attaches a lifecycle
 * observer and returns a handle, and any other kind sends a payment-method analytics event.
 */
package payment2

import androidx.lifecycle.LifecycleOwner
import app.payment.analytics.PaymentMethodCreator
import app.payment.model2.PaymentMethodCreateParams
import app.ui.choptdrop.DisposableEffectHandle
import app.ui.lifecycle.LifecycleBoundState
import app.ui.lifecycle.StateLifecycleObserver
import com.stripe.android.networking.PaymentAnalyticsEvent

// 세 가지 콜백을 하나로 묶은 Function1 입니다. [kind] 값으로 실행할 동작을 고릅니다.
class CompositeLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                // first and second must have the types cast in the chosen branch; a mismatch
                // throws ClassCastException.
                val owner = (second as OwnerContinuation).owner
                (first as OwnedLock).unlock(owner)
                Unit
            }
            1 -> {
                val observer = StateLifecycleObserver(first as LifecycleBoundState)
                val lifecycleOwner = second as LifecycleOwner
                lifecycleOwner.lifecycle.addObserver(observer)
                // Unlike the other branches, this one returns a DisposableEffectHandle built with
                // kind 2 from the owner and observer, rather than Unit.
                DisposableEffectHandle(2, lifecycleOwner, observer)
            }
            else -> {
                val creator = first as PaymentMethodCreator
                val factory = creator.analyticsRequestFactory
                val params = second as PaymentMethodCreateParams
                val code = params.code
                val tokens = params.productUsageTokens
                // The request carries the params' productUsageTokens and code and is passed to the
                // creator's executor.
                val request = factory.createRequest(PaymentAnalyticsEvent.PaymentMethodCreate, tokens, code)
                creator.analyticsRequestExecutor.execute(request)
                Unit
            }
        }
    }
}
