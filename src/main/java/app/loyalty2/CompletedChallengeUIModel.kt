/*
 * Holds a completed challenge's display data. @Parcelize generates the Parcelable code, so it can
 * pass through a Bundle. Only cardType, isChallengeComplete and expirationText are non-null.
 */
package app.loyalty2

import android.os.Parcelable
import app.cards.CardType
import kotlinx.parcelize.Parcelize
import rewards.MyRewardUIModel
import rewards.TierDataUIModel

@Parcelize
data class CompletedChallengeUIModel(
    val id: Int?,
    val name: String?,
    val displayName: String?,
    val subtitle: String?,
    val description: String?,
    val terms: String?,
    val cardType: CardType,
    val goalMetric: String?,
    val goalQuantity: Int?,
    val image: String?,
    val completionTier: TierDataUIModel?,
    val rewardUIModel: MyRewardUIModel?,
    val isChallengeComplete: Boolean,
    val expirationText: String
): Parcelable
