/*
 * Gson response wrapping an optional CreditCard under the credit_card key.
 */
package app.payment.api

import api.model.CreditCard
import com.google.gson.annotations.SerializedName

data class CreditCardApiResponse(

    @SerializedName("credit_card")
    var creditCard: CreditCard? = null,
)
