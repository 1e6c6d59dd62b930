/*
 * Implements StripeLogger by ignoring every message, so SDK logging stays off.
 */
package stripe.sdk

class SilentLogger : StripeLogger {
    override fun warn(msg: String) { /* silent */
    }

    override fun error(msg: String, throwable: Throwable?) { /* silent */
    }

    override fun info(msg: String) { /* silent */
    }

    override fun debug(msg: String) { /* silent */
    }
}
