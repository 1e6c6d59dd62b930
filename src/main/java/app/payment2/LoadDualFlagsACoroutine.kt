/*
 * Reads the isLoggedInKey and useStripeGuestKey flags from the data store into the caller's
 * BooleanRef holders; a missing key counts as false, each from its own read.
 */
package app.payment2

import app.constants.PreferenceKeys
import app.flow.ext.firstFlowValue
import kotlin.jvm.internal.Ref

class LoadDualFlagsACoroutine(
    private val flagOne: Ref.BooleanRef,
    private val owner: PaymentViewModel,
    private val flagTwo: Ref.BooleanRef
) {

    suspend fun execute() {
        flagOne.element = owner.dataStore.data
            .firstFlowValue()[PreferenceKeys.isLoggedInKey] == true
        flagTwo.element = owner.dataStore.data
            .firstFlowValue()[PreferenceKeys.useStripeGuestKey] == true
    }
}
