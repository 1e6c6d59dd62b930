/*
 * Returns false for kind 0 and Unit for any other kind, ignoring its argument. The companion holds
 * one shared instance for each result.
 */
package address

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class AddressValidationLambda(arity: Int, val kind: Int) : Lambda<Any>(arity), Function1<Any?, Any> {
    override fun invoke(p: Any?): Any = when (kind) {
        0 -> false
        else -> Unit
    }
    companion object {
        val ReturnFalse: AddressValidationLambda = AddressValidationLambda(1, 0)
        val ReturnUnit: AddressValidationLambda = AddressValidationLambda(1, 1)
    }
}
