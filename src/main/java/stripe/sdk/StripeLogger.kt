package stripe.sdk

/** The logger that `AndroidLogger` and `SilentLogger` implement (in no file of the first commit): one call a level. */
interface StripeLogger {
    fun warn(msg: String)

    fun error(msg: String, throwable: Throwable?)

    fun info(msg: String)

    fun debug(msg: String)
}
