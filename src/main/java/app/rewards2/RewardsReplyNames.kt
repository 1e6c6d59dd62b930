package app.rewards2

import app.clip.PayloadHolder
import app.location.routing.RewardsHistoryRepository
import app.model2.Image
import app.network3.DataWrapper
import app.network3.ResultStatus
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.util.DateTimeUtil
import rewards.ChallengesUiModel
import rewards.PointTransactionItem
import rewards.PointsTransactionUIModel
import rewards.Reward
import rewards.RewardCategory
import rewards.Rewards
import rewards.RewardsApiResponse

/*
 * The rewards screen's view model reads the server's rewards reply, its use case and its mapper
 * under these names.
 */

internal fun DataWrapper<*>.isSuccess() = status == ResultStatus.SUCCESS

internal val DataWrapper<*>.errorMessage: String? get() = message

/** The graph's mapper (kind 3) holds the date utility. */
internal val PayloadHolder.dateTimeUtil: DateTimeUtil get() = value as DateTimeUtil

/** The user's rewards and the catalog rewards the user may claim. */
internal suspend fun RewardsHistoryRepository.getRewards(): DataWrapper<RewardsApiResponse> =
    rewardsRepository.fetchLatestPage().asRewardsReply()

/** The rewards the user may use now; the server answers for the user's stores. */
@Suppress("UNUSED_PARAMETER")
internal suspend fun RewardsHistoryRepository.getRewardsForLocation(
    locationId: Int?,
    serviceType: ServiceType
): DataWrapper<RewardsApiResponse> = rewardsRepository.fetchLatestPage().asRewardsReply()

@Suppress("UNCHECKED_CAST")
internal suspend fun RewardsHistoryRepository.getChallenges(): DataWrapper<List<ChallengesUiModel>> =
    fetchChallenges().let { DataWrapper(it.data as List<ChallengesUiModel>?, it.status, it.message, it.code) }

/** Claims (fetchOrder) or applies (fetchOrders) a reward by its id. */
internal suspend fun RewardsHistoryRepository.fetchOrder(rewardId: String?) = fetchOrder(rewardId.orEmpty())
internal suspend fun RewardsHistoryRepository.fetchOrders(rewardId: String?) = fetchOrders(rewardId.orEmpty())

private fun DataWrapper<Any?>.asRewardsReply() = DataWrapper(data as RewardsApiResponse?, status, message, code)

/** A claim's reply lists the user's rewards; the claimed one is the last. */
internal val Any.reward: Reward? get() = (this as? RewardsApiResponse)?.rewards?.lastOrNull()?.reward

internal val RewardsApiResponse.offers: List<Reward> get() = eligibleRewards
internal val RewardsApiResponse.accountRewards: List<Rewards> get() = rewards

internal val Rewards.amount: String? get() = balance
internal val Rewards.isSelected: Boolean? get() = isActive

internal val Reward.title: String? get() = displayName ?: name
internal val Reward.details: String? get() = terms
internal val Reward.pointsRequired: Int? get() = pointsToClaim
internal val Reward.discountValue: Int? get() = maxDollarValue
internal val Reward.discountPercentage: Int? get() = percentOffValue
internal val Reward.maxDiscount: Int? get() = maxDollarValue
internal val Reward.minimumOrder: Int? get() = null
internal val Reward.availableForPickup: Boolean? get() = isAvailableOnCheckout
internal val Reward.availableForDelivery: Boolean? get() = isAvailableOnCheckout
internal val Reward.availableOnline: Boolean? get() = isAvailableOnCheckout
internal val Reward.availableInStore: Boolean? get() = isAvailableInPos
internal val Reward.isCombinable: Boolean? get() = canBeCombined
internal val Reward.isRedeemable: Boolean? get() = isAvailableOnCheckout
internal val Reward.isVisible: Boolean? get() = isVisibleInRewardsStore
internal val Reward.category: RewardCategory? get() = rewardCategory
internal val Reward.image: Image? get() = rewardStoreImage
internal val Reward.fallbackImage: Image? get() = checkoutImage

internal val RewardCategory.position: Int? get() = sortOrder
internal val RewardCategory.iconUrl: String? get() = null
internal val Image.url: String? get() = link

/*
 * The points history, catalog and category steps (PointTransactionRefresher, PointTransactionPageLoader,
 * ProfileStatusUpdater, RewardItemsLoader) read the view model and the replies under these names.
 */
internal fun RewardsViewModel.getLoyaltyUseCase() = loyaltyUseCase
internal fun RewardsViewModel.getIsLoadingState() = isLoadingState
internal fun RewardsViewModel.getPendingChallenges() = pendingChallenges
internal fun RewardsViewModel.getSideEffectsFlow() = sideEffectsFlow
internal fun RewardsViewModel.getVisibleRewardCount() = visibleRewardCount
internal fun RewardsViewModel.setVisibleRewardCount(page: Int) { visibleRewardCount = page }
internal fun RewardsViewModel.getAllRewardsState() = allRewardsState
internal fun RewardsViewModel.getSelectedRewardState() = selectedRewardState
internal fun RewardsViewModel.selectLocation(appErrorMessage: String?) = selectLocation(message = appErrorMessage)

internal fun DataWrapper<*>.isSuccessful() = isSuccessful
internal fun <T> DataWrapper<T>.getData(): T? = data

/** One page of the points history, as fetchOrderHistory answers it. */
internal val Any.pointTransactionList: List<PointTransactionItem> get() = (this as PointsTransactionUIModel).pointTransactionList
internal val Any.currentPage: Int get() = (this as PointsTransactionUIModel).currentPage
internal fun Any.copy(pointTransactionList: List<PointTransactionItem>) =
    (this as PointsTransactionUIModel).copy(pointTransactionList = pointTransactionList)

/** The reward categories (the rewards' filters). */
@Suppress("UNCHECKED_CAST")
internal suspend fun RewardsHistoryRepository.fetchRewardTiers(): DataWrapper<RewardCategory> =
    rewardsRepository.fetchRewardCategories().let { DataWrapper(null, it.listData as List<RewardCategory>?, it.status, it.message, it.code) }
