/*
 * Gson model holding a go code's optional type and promo code.
 */
package app.drop.model

import com.google.gson.annotations.SerializedName

data class GoCodeParam(
    @SerializedName("type")
    var type : String? = null,

    @SerializedName("promo_code")
    var promoCode : String? = null
)
