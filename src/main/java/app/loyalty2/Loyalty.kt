/*
 * Gson maps loyalty progress JSON keys onto these nullable vars. A key absent from the response
 * leaves its field null, and the reset time stays an unparsed string.
 */
package app.loyalty2

import com.google.gson.annotations.SerializedName

data class Loyalty(
    @SerializedName("progress_percentage")
    var progressPercentage: Int? = null,
    @SerializedName("spend_remaining_amount")
    var spendRemainingAmount: Int? = null,
    @SerializedName("merchant_earn_amount")
    var merchantEarnAmount: Int? = null,
    @SerializedName("potential_credit_amount")
    var potentialCreditAmount: Int? = null,
    @SerializedName("progress_period_resets_at")
    var progressPeriodResetsAt: String? = null
)
