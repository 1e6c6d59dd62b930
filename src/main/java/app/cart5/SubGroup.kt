/*
 * Acts as a flow collector whose tag decides what each value becomes before it reaches the
 * delegate. The result is an item key count, the value itself after a callback, a D.j_2 dispatch
 * onto a T.v_2 instance, or a subtotal converted from cents to dollars. The helper supplies the
 * view model, callback or coroutine scope each branch needs, so its runtime type must match the
 * tag.
 */
package app.cart5

import app.home2.HomeViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.material.ripple.RippleAlpha

class SubGroup(
    val tag: Int,
    val delegate: Any?,
    val helper: Any?,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (tag) {
            // Tag 0 expects helper to be a MenuViewModel2 and emits an Int count.
            0 -> {
                val items = value as List<*>
                val result = (helper as MenuViewModel2).cartUseCase.countItemKeys(items)
                (delegate as FlowCollector<Int>).emit(result)
            }
            // The callback finishes before the value is forwarded unchanged.
            1 -> { (helper as suspend (Any) -> Any?).invoke(value); (delegate as FlowCollector<Any>).emit(value) }
            2 -> {
                val interaction = value as D.j_2
                val instance = delegate as T.v_2
                if (interaction is D.m) {
                    val androidInstance = instance as T.a_2
                    var container = androidInstance.i
                    if (container == null) {
                        // Created lazily on the first press
                        container = T.C_2.a(androidInstance.h)
                        androidInstance.i = container
                    }
                    val hostView = container.a(androidInstance)
                    hostView.b(
                        interaction,
                        androidInstance.d,
                        androidInstance.l,
                        androidInstance.m,
                        (androidInstance.f.value as o0.w_2).a_3,
                        (androidInstance.g.value as RippleAlpha).d,
                        androidInstance.n,
                    )
                    // Stored in j so that later D.n_2 and D.l values can call d() on the same
                    // view.
                    androidInstance.j.value = hostView
                } else if (interaction is D.n_2) {
                    ((instance as T.a_2).j.value as T.u_2?)?.d()
                } else if (interaction is D.l) {
                    ((instance as T.a_2).j.value as T.u_2?)?.d()
                } else {
                    // Any other D.j_2 subtype is handed to c.b, with helper as the coroutine
                    // scope.
                    instance.c.b(interaction, helper as CoroutineScope)
                }
            }
            else -> {
                // Every tag other than 0, 1 and 2 lands here and needs a HomeViewModel helper.
                val aList = value as List<*>
                val summary = (helper as HomeViewModel).cartUseCase.calculateSubtotalCents(aList)
                val converted = try {
                    // Moves the decimal point two places left, so 1250 becomes 12.5.
                    BigDecimal(summary).movePointLeft(2).toDouble()
                } catch (e: NumberFormatException) {
                    java.lang.StringBuilder()
                        .append("convertCentToDollars(")
                        .append(summary)
                        .append(')')
                        .toString().let { safeMessage ->
                            FirebaseCrashlytics.getInstance().apply {
                                log(safeMessage)
                                recordException(Exception(safeMessage))
                            }
                        }
                    (delegate as FlowCollector<Double>).emit(0.0)
                    return
                }
                (delegate as FlowCollector<Double>).emit(converted)
            }
        }
    }
}
