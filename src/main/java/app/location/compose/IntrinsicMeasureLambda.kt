/*
 * Shared function that casts its two arguments to E0.U_2 and a number, then returns a0 of that
 * object called with the number as an Int.
 */
package app.location.compose

import kotlin.jvm.internal.Lambda
import E0.a0

class IntrinsicMeasureLambda(arity: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    override operator fun invoke(measurable: Any?, size: Any?): Any? {
        return (measurable as E0.U_2).a0((size as Number).toInt())
    }

    companion object {
        @JvmField
        val INSTANCE = IntrinsicMeasureLambda(2)
    }
}
