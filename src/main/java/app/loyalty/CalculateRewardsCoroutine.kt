/*
 * Builds the loyalty screen state from the user's profile and their rewards. It sets the view
 * model's refreshing flag and reads the profile. It then fetches rewards through
 * FetchProfileCoroutine and keeps the active rewards whose criteria match the profile. Last, it
 * emits a LoyaltyRewardsUIState with the eligible count, the non-combinable reward names and the
 * gift-card total in dollars, then clears the flag. The rewards request is awaited as soon as it
 * starts, so the profile read and the fetch run one after the other.
 */
package app.loyalty

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import rewards.Rewards as RewardEntry
import rewards.RewardsApiResponse
import app.model2.RegistrationApiResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.math.BigDecimal
import app.network2.getUserProfile

class CalculateRewardsCoroutine(private val viewModel: RewardsViewModel) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.isRefreshing.value = true
        val userProfile: RegistrationApiResponse? = viewModel.userRepository.getUserProfile().data
        val rewardsData: RewardsApiResponse? = scope.async { FetchProfileCoroutine(viewModel).run() }.await()
        val availableRewards = ArrayList<RewardEntry>()
        // A reward whose isActive is null is still considered; only an explicit false skips it.
        rewardsData?.rewards?.forEach { entry ->
            if (entry.isActive == false) return@forEach
            val criteriaList = entry.reward?.criteria ?: emptyList()
            var isEligible = true
            // A reward with no criteria stays eligible, fields other than user_email and tier_id
            // are ignored, and one failing criterion is enough to exclude it.
            for (sc in criteriaList) {
                when (sc.field) {
                    "user_email" -> if (!sc.values.contains(userProfile?.email)) isEligible = false
                    "tier_id" -> if (!sc.values.contains(userProfile?.currentYearTier?.level.toString())) isEligible = false
                }
            }
            if (isEligible) availableRewards.add(entry)
        }

        // Balances are summed as cents, with a missing balance counting as zero.
        val giftCardTotalCents = availableRewards
            .filter { it.reward?.type == "gift_card" }
            .sumOf { it.balance?.toInt() ?: 0 }
        val giftCardValue = try {
            // Cents become dollars by moving the decimal point two places, so 1250 becomes 12.50
            // and then 12.5.
            BigDecimal(giftCardTotalCents).movePointLeft(2).toDouble()
        } catch (e: NumberFormatException) {
            FirebaseCrashlytics.getInstance().log("convertCentToDollars($giftCardTotalCents)")
            0.0
        }

        // Only rewards whose canBeCombined is explicitly false are listed, and those without a
        // display name are dropped.
        val restrictedRewardNames = availableRewards
            .filter { it.reward?.canBeCombined == false }
            .mapNotNull { it.reward?.displayName }

        viewModel.mutableUiState.emit(
            LoyaltyRewardsUIState(
                rewardsCount = availableRewards.size,
                canNotBeCombined = restrictedRewardNames,
                giftCardBalance = giftCardValue
            )
        )
        viewModel.isRefreshing.value = false
    }
}
