package app.http

import kotlin.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

object CurrentTimeClock : FunctionReferenceImpl(0, System::class.java, "currentTimeMillis", "currentTimeMillis()J", 0), Function0<Any?> {
    /** The clock under the name Java callers read (Defaults.defaultPolicy). */
    @JvmField
    val CLOCK: CurrentTimeClock = this

    /**
     * Reads the clock anew on every call and returns the milliseconds boxed as a Long.
     */
    override fun invoke(): Any? {
        return System.currentTimeMillis()
    }
}
