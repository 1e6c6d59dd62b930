/*
 * Holds the registration reply as Gson reads it, with each property bound to its JSON key through
 * @SerializedName. Every constructor parameter has a default, so Kotlin also generates a
 * no-argument constructor, and a key missing from the reply leaves that property at its default.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import rewards.CurrentTierChallenge
import rewards.Rewards as RewardEntry
import rewards.Tier

/**
 * Most properties default to null. The exceptions are pointBalance, which defaults to 0, rewards
 * and challenges, which default to empty lists, and currentTierChallenge, which defaults to
 * CurrentTierChallenge(0). The flags isNotifiable and hasGooglePay are Int, while isStripeUser is
 * Boolean.
 */
data class RegistrationApiResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("levelup_id") val levelUpId: Int? = null,
    @SerializedName("levelup_app_id") val levelupAppId: Int? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("is_notifiable") val isNotifiable: Int? = null,
    @SerializedName("default_payment_type") val defaultPaymentType: String? = null,
    @SerializedName("has_google_pay") val hasGooglePay: Int? = null,
    @SerializedName("dietary_preferences") val dietaryPreferences: List<DietPreference>? = null,
    @SerializedName("app_notification_pref") val notificationPreference: String? = null,
    @SerializedName("born_at") val bornAt: String? = null,
    @SerializedName("points_balance") val pointBalance: Long = 0,
    @SerializedName("current_year_tier") val currentYearTier: Tier? = null,
    @SerializedName("next_year_tier") val nextYearTier: Tier? = null,
    @SerializedName("current_tier_challenge") val currentTierChallenge: CurrentTierChallenge? = CurrentTierChallenge(0),
    @SerializedName("rewards") val rewards: List<RewardEntry> = emptyList(),
    @SerializedName("challenges") val challenges: List<CurrentTierChallenge> = emptyList(),
    @SerializedName("is_stripe_user") val isStripeUser: Boolean? = null,
)
