/*
 * Dispatches on kind to one of two callbacks that take a number. Kind 0 finishes checkout for an
 * amount in cents: it starts a wallet payment when the amount is non-zero, and otherwise places
 * the order directly with the current rewards value. Any other kind advances every item in anim.a
 * from a frame time. It rescales elapsed time by a float kept in a Ref.FloatRef, which persists
 * across calls. The constructor fields are untyped, so each kind casts them to what it needs, and
 * a mismatch fails with ClassCastException.
 */
package app.checkout.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import com.welriro.welriro.android.app.ui.location.models.OrderType
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import app.loyalty2.RewardsUiModel
import G0.b
import G0.d
import z.a
import z.b
import z.c
import z.d
import z.e
import z.f
import z.g
import z.h
import z.i
import z.j

class AnimationFrameLambda(
    val target: Any?,
    val holder: Any?,
    val orderType: Serializable?,
    val state: Any?,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val amountInCents = (p1 as Number).toInt()
                val fragment = target as CheckoutFragment
                fragment.paymentViewModel.paymentAmount = amountInCents
                // The amount is stored on the payment view model before branching. A zero amount
                // never reaches the wallet launcher; the order is placed with the rewards value
                // read from state, which may be null.
                if (amountInCents != 0) {
                    (holder as WalletPaymentLauncher).startPayment(amountInCents, "USD", null, null)
                } else {
                    val rewards = (state as State<*>).value as RewardsUiModel?
                    CheckoutFragment.placeOrder(fragment, orderType as OrderType, rewards)
                }
            }
            else -> {
                val newValue = (p1 as Number).toLong()
                // A stored override state, when present, replaces the frame time for the play time
                val override = (target as MutableState<*>).value as State<*>?
                val currentTime = if (override != null) (override.value as Number).toLong() else newValue
                val anim = holder as z.L_2
                val model = anim.a
                val scope = state as CoroutineScope
                orderType as Ref.FloatRef
                // Rebase when anim.c still holds the Long.MIN_VALUE marker, or when the float read
                // from the coroutine context differs from the one cached in the Ref. Either way,
                // every item's h flag is set, so on the next pass each item records the
                // then-current play time in i.
                if (anim.c == Long.MIN_VALUE || orderType.element != e0.a_2.C(scope.coroutineContext)) {
                    anim.c = newValue
                    for (i in 0 until model.d) {
                        (model.b[i] as z.I_2).h = true
                    }
                    orderType.element = e0.a_2.C(scope.coroutineContext)
                }
                // A factor of zero would make the division below meaningless. Instead, each item's
                // e.value is set straight to item.f.c and its h flag is set again.
                if (orderType.element == 0.0f) {
                    for (i in 0 until model.d) {
                        val item = model.b[i] as z.I_2
                        item.e.value = item.f.c
                        item.h = true
                    }
                } else {
                    // Example: with anim.c at 1000, a current time of 1500 and a factor of 0.5,
                    // the Long difference 500 divided by the Float gives 1000.0, which toLong
                    // turns into a play time of 1000.
                    val playTime = ((currentTime - anim.c) / orderType.element).toLong()
                    var allFinished = true
                    for (i in 0 until model.d) {
                        val item = model.b[i] as z.I_2
                        if (!item.g) {
                            item.j.b.value = false
                            if (item.h) {
                                item.h = false
                                item.i = playTime
                            }
                            // Each item measures from its own recorded i. An item whose i was set
                            // at play time 1000 sees an offset of 200 when play time reaches 1200,
                            // and its value and g flag come from item.f at that offset.
                            val currentPlayTime = playTime - item.i
                            item.e.value = item.f.b(currentPlayTime)
                            item.g = item.f.g(currentPlayTime)
                        }
                        if (!item.g) {
                            allFinished = false
                        }
                    }
                    // Items whose g is already true are skipped and keep their last value. anim.d
                    // becomes true while at least one item still has g false.
                    anim.d.value = !allFinished
                }
            }
        }
    }
}
