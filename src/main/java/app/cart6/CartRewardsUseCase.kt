/*
 * Wraps repository calls for reward history, tiers, recommendations and the customer profile, and
 * caches their results in instance fields. Every public reward query first checks the logged-in
 * flag in the DataStore, and getRewards and getOrderRewardIds clear all four caches whenever it
 * isn't true. getApplicableRewardIds and getEligibleRewardIds both build id lists from
 * getOrderRewardIds, keeping active entries whose reward type is in a fixed set. getRewardState
 * and getSelectedRewards fetch once, then serve cached data until a logged-out check clears it.
 */
package app.cart6

import app.constants.PreferenceKeys
import app.datastore.DataStore
import app.expiry.RewardDataMapper
import app.network2.ProfileRepository
import app.network3.DataWrapper
import app.network3.ResultStatus
import app.repository.ContentRepository
import com.welriro.welriro.android.app.util.DateTimeUtil
import rewards.Rewards as RewardEntry
import rewards.RewardsApiResponse
import rewards.Tier
import rewards.Reward as ContentRecommendation
import app.model2.RegistrationApiResponse as Customer
import kotlinx.coroutines.flow.first

class RewardsManager(
    private val rewardsRepository: ContentRepository,
    private val rewardDataMapper: RewardDataMapper,
    private val dateTimeUtil: DateTimeUtil,
    private val profileRepository: ProfileRepository,
    private val dataStore: DataStore,
) {
    private var cachedResponse: RewardsApiResponse? = null
    private var cachedResult: DataWrapper<Tier>? = null
    private var rewardIds: List<ContentRecommendation>? = null
    /**
     * getOrderRewardIds returns this same list, so callers hold a list that later refreshes clear
     * and refill.
     */
    private val rewards = arrayListOf<RewardEntry>()

    suspend fun fetchReward(
        rewardId: String,
    ): DataWrapper<Tier> {
        val response = rewardsRepository.fetchFolder(rewardId)
        return if (response.status == ResultStatus.SUCCESS) {
            response.data?.let {
                // A successful response whose data isn't a Tier makes this cast throw.
                DataWrapper(it as Tier, response.status)
            } ?: DataWrapper(
                null,
                response.status,
                response.message,
                response.code
            )
        } else {
            DataWrapper(null, response.status, response.message, response.code)
        }
    }

    suspend fun getRewards(forceRefresh: Boolean): RewardsApiResponse? {
        if (!isRewardEnabled()) {
            rewards.clear()
            cachedResponse = null
            cachedResult = null
            rewardIds = null
            return null
        } else {
            // Without forceRefresh this makes no network call and returns whatever is cached,
            // which may be null.
            if (!forceRefresh) return cachedResponse
            val response = rewardsRepository.fetchHistory()
            // On failure the earlier cachedResponse and rewards are kept, yet the caller gets
            // null.
            return if (response.status == ResultStatus.SUCCESS && response.data != null) {
                cachedResponse = response.data as RewardsApiResponse
                if (rewards.isNotEmpty()) rewards.clear()
                rewards.addAll(cachedResponse?.rewards.orEmpty())
                cachedResponse
            } else {
                null
            }
        }
    }

    /**
     * A missing key counts as logged out, just like false.
     */
    suspend fun isRewardEnabled(): Boolean =
        dataStore.data.first()[PreferenceKeys.isLoggedInKey] == true

    suspend fun getRewardState(): Tier? {
        // The cache is set only on a successful response with listData, so a failed fetch is
        // retried on the next call.
        cachedResult?.let {
            return it.data
        }
        val response = rewardsRepository.fetchRecommendations()
        if (response.status == ResultStatus.SUCCESS && response.listData != null) {
            @Suppress("UNCHECKED_CAST")
            cachedResult = response as DataWrapper<Tier>
        }
        return cachedResult?.data
    }

    suspend fun getApplicableRewardIds(
        forceRefresh: Boolean,
        selectedIds: List<Int>,
    ): ArrayList<Int> {
        val types = listOf(
            "gift_card", "percent_off_order", "percent_off_delivery_fee",
            "credit", "dollar_off_order"
        )
        val orderRewards = getOrderRewardIds(forceRefresh)
        val applicableRewards = arrayListOf<Int>()
        // Selected ids come first and duplicates are kept: selectedIds [3] plus an active credit
        // entry with id 3 gives [3, 3].
        applicableRewards.addAll(selectedIds)
        if (orderRewards.isNotEmpty()) {
            val rewards = orderRewards.filter {
                // A null isActive is excluded along with false.
                it.isActive == true && types.contains(it.reward?.type)
            }.mapNotNull {
                it.rewardEntryId
            }
            applicableRewards.addAll(rewards)
        }
        return applicableRewards
    }

    suspend fun getEligibleRewardIds(
        forceRefresh: Boolean,
    ): ArrayList<Int> {
        val orderRewards = getOrderRewardIds(forceRefresh)
        val applicableRewards = arrayListOf<Int>()
        // Unlike getApplicableRewardIds, this set also accepts bogo_percent_off, and no
        // caller-selected ids are added.
        val types = listOf(
            "bogo_percent_off", "gift_card", "dollar_off_order", "percent_off_order",
            "percent_off_delivery_fee", "credit"
        )
        if (orderRewards.isNotEmpty()) {
            val rewards = orderRewards.filter {
                it.isActive == true && types.contains(it.reward?.type)
            }.mapNotNull {
                it.rewardEntryId
            }
            applicableRewards.addAll(rewards)
        }
        return applicableRewards
    }

    /** The rewards store: the rewards visible and claimable now. */
    suspend fun getRewardStore() = getSelectedRewards()

    /**
     * Once rewardIds is set it isn't fetched again until a logged-out check clears it.
     */
    suspend fun getSelectedRewards() = if (rewardIds != null) {
        rewardDataMapper.toOrderHistory(rewardIds, dateTimeUtil)
    } else {
        val response = rewardsRepository.fetchComments()
        if (response.status == ResultStatus.SUCCESS && response.listData != null) {
            @Suppress("UNCHECKED_CAST")
            rewardIds = response.listData as List<ContentRecommendation>
            rewardDataMapper.toOrderHistory(rewardIds, dateTimeUtil)
        } else {
            // On failure the mapper still runs, with rewardIds still null.
            rewardDataMapper.toOrderHistory(rewardIds, dateTimeUtil)
        }
    }

    suspend fun fetchProfile(): DataWrapper<Customer> {
        val response = profileRepository.syncCustomer()
        return if (response.status == ResultStatus.SUCCESS) {
            response.data?.let {
                DataWrapper(it as Customer, response.status)
            } ?: DataWrapper(null, response.status, response.message, response.code)
        } else {
            DataWrapper(null, response.status, response.message, response.code)
        }
    }

    suspend fun getOrderRewardIds(forceRefresh: Boolean):
            ArrayList<RewardEntry> {
        if (!isRewardEnabled()) {
            rewards.clear()
            cachedResponse = null
            cachedResult = null
            rewardIds = null
            return arrayListOf()
        } else {
            // An empty list counts as not cached, so it triggers a fetch even when forceRefresh is
            // false.
            if (!forceRefresh && rewards.isNotEmpty()) return rewards
            // getRewards(true) refills rewards itself on success; the block below then refills it
            // again from the same response.
            val rewardsResponse = getRewards(true)
            rewardsResponse?.let {
                if (this.rewards.isNotEmpty()) this.rewards.clear()
                this.rewards.addAll(it.rewards)
            }
            // If the fetch fails, the earlier entries are returned unchanged.
            return rewards
        }
    }

    /** The rewards fetched again (the cart's steps call it on the use case). */
    suspend fun refreshRewards() = getRewards(true)

    companion object {
        suspend fun refreshRewards(rewardsUseCase: CartRewardsUseCase) = rewardsUseCase.getRewards(
            true
        )
    }
}
