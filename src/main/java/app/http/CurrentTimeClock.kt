package app.http

import kotlin.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

object CurrentTimeClock : FunctionReferenceImpl(0, System::class.java, "currentTimeMillis", "currentTimeMillis()J", 0), Function0<Any?> {
    /**
     * Reads the clock anew on every call and returns the milliseconds boxed as a Long.
     */
    override fun invoke(): Any? {
        return System.currentTimeMillis()
    }
}
