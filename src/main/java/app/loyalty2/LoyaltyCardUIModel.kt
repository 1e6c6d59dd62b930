/*
 * Parcelable state for the loyalty card. Every field has a default, so LoyaltyCardUIModel() yields
 * a blank card with empty labels, tier levels 0, progress 0f, a balance of "0" and fixed
 * placeholder image URLs.
 */
package app.loyalty2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyCardUIModel(
    val memberStatusExpanded: String = "",
    val memberStatusCollapsed: String = "",
    val currentTierLevel: Int = 0,
    val nextYearTierLevel: Int = 0,
    val tierImageUrl: String = "https://assets-staging.example/images/loyalty/member.png",
    val rewardProgress: Float = 0.0f,
    val nextTierTargetTagPartAGreen: String = "",
    val nextTierTargetTagPartBCharcoal: String = "",
    val spendProgressLabel: String = "",
    val pointsBalance: String = "0",
    val rewardCardBackgroundImageUrl: String = "https://assets-staging.example/images/app/points-card-bg.png"
): Parcelable
