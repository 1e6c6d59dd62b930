/** Bridge: the shrunk name of Stripe's `Logger.Companion` (`a` = the logger that writes to the Android log, `b` = the one that drops everything). */
package stripe.sdk

import com.stripe.android.core.Logger

object e_2 {
    @JvmField
    val a: Logger = Logger.real()

    @JvmField
    val b: Logger = Logger.noop()
}
