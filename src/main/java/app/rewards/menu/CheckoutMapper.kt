/*
 * Maps checkout API responses into UI models. loadOrderConfirmation fetches an order confirmation
 * and sorts its visible user challenges into two lists. Challenges that have a completion tier go
 * to completedChallenges. Those without one go to nextTierChallenges, each with a computed
 * completion flag and days-left text. loadRewards fetches the rewards data and builds a summary
 * model plus one toggle model per reward, judged against the cart prices and the qualifying ids.
 * Each method continues only when the status is SUCCESS and the data is non-null; otherwise it
 * returns the matching mapper's mapError, using -1001 for a missing code and an empty message.
 */
package app.rewards.menu

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import app.cart4.CartRepository
import app.dynamictext.AllDynamicTexts
import app.flow.continuations.ApiResponse
import app.loyalty2.CompletedChallengeUIModel
import app.loyalty2.OrderConfirmationRequest
import app.loyalty2.OrderConfirmationUIModel
import app.loyalty2.PriceInfo
import app.loyalty2.RewardsUiModel
import app.mappers.OrderDataMapper
import app.mappers.PromoDataMapper
import app.mappers.RewardDataMapper
import app.network3.DataWrapper
import app.network3.ResultStatus
import app.ui.callbacks.ToStringHelper
import com.welriro.welriro.android.app.util.DateTimeUtil
import rewards.RewardToggleUIModel as RewardToggleUiModel
import rewards.RewardUIModel as RewardUiModel
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit

/**
 * tipOptionFactory is lateinit, so reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
class CheckoutMapper(
    val repo: ApiResponse,
    private val dataMapper: RewardDataMapper,
    val orderConfirmationDataMapper: OrderDataMapper,
    promoDataMapper: PromoDataMapper,
    cartRepository: CartRepository
) {

    /** The repository under the name the checkout's rewards loads call it (fetchLoadingState, fetchKeyedLoadingState). */
    val service: ApiResponse get() = repo

    /** The checkout's tip choices (the checkout view model gives it its context). */
    lateinit var tipOptionFactory: app.checkout.TipOptionFactory

    /** Loads the order confirmation and maps it into [OrderConfirmationUIModel] */
    suspend fun loadOrderConfirmation(request: OrderConfirmationRequest): DataWrapper<OrderConfirmationUIModel> {
        // The request is passed through unchanged, and the result is taken only from this one
        // response.
        val response = repo.fetchOrderConfirmation(request)
        // A non-success status and a success with null data both end in the same mapError call
        // below.
        return if (response.status == ResultStatus.SUCCESS) {
            val apiData = response.data
            if (apiData != null) {
                // 1. Simple Fields Mapping
                val orderId = apiData.id
                // Missing numeric and text fields get fixed defaults: status 0, statusCopy empty,
                // and both times -1L.
                val status = apiData.status ?: 0
                val statusCopy = apiData.statusCopy ?: ""
                val statusTime = apiData.statusTime ?: -1L
                val expectedAt = apiData.expectedAt ?: -1L
                // pointsEarned is copied with no default applied.
                val pointsEarned = apiData.pointsEarned

                // 2. Mapping Completed Challenges (challenge.isVisible == true && tierData != null)
                val completedChallengesList = apiData.progressedUserChallenges
                    ?.mapNotNull { userChallenge ->
                        if (userChallenge.challenge?.isVisible == true && userChallenge.challenge.completionTier != null) {
                            // Reaching this line requires isVisible == true, which only holds when
                            // challenge is non-null; displayName relies on that smart cast.
                            val challenge = userChallenge.challenge
                            // Entries in this list always have isChallengeComplete = false and an empty
                            // expiresIn. Only progressed challenges compute those values.
                            CompletedChallengeUIModel(
                                id = challenge?.id,
                                name = challenge?.name,
                                displayName = challenge.displayName,
                                subtitle = challenge?.subtitle,
                                description = challenge?.description,
                                terms = challenge?.terms,
                                cardType = app.cards.CardType.of(userChallenge),
                                goalMetric = challenge?.goalMetric,
                                goalQuantity = challenge?.goalQuantity,
                                image = challenge?.image?.link,
                                completionTier = OrderDataMapper.mapTierData(challenge?.completionTier),
                                rewardUIModel = OrderDataMapper.mapReward(challenge?.completionReward),
                                isChallengeComplete = false,
                                expirationText = ""
                            )
                        } else null
                    } ?: emptyList()

                // 3. Mapping Progressed Challenges (challenge.isVisible == true && tierData == null)
                val progressedChallengesList = (apiData.progressedUserChallenges
                    ?.mapNotNull { userChallenge ->
                        if (userChallenge.challenge?.isVisible == true && userChallenge.challenge.completionTier == null) {
                            // Only visible challenges with a null completionTier reach here, so
                            // mapTierData below always receives null.
                            val challenge = userChallenge.challenge
                            // Missing quantities default to -1 on both sides. So if both are null,
                            // -1 >= -1 makes the challenge count as complete. With current 3 and
                            // goal 5 the result is false. A null goal with any current of 0 or
                            // more gives true.
                            val isCompleted =
                                (userChallenge.currentQuantity
                                    ?: -1) >= (challenge?.goalQuantity ?: -1)
                            // expiresAt is read as epoch seconds and cut to a local date in the
                            // system zone. A null value becomes 0, the epoch itself, which yields
                            // a large negative day count and so an empty text.
                            val expirationDate = Instant.ofEpochSecond(
                                (userChallenge.expiresAt ?: 0).toLong()
                            )
                                .atZone(ZoneId.systemDefault())
                                .toLocalDate()
                            // Today's date uses the same zone, so the difference counts
                            // calendar-date boundaries rather than 24-hour spans. For example, a
                            // challenge expiring early tomorrow gives 1 even if only hours remain.
                            val today = LocalDate.now(ZoneId.systemDefault())
                            // The count is stored on the shared orderConfirmationDataMapper and
                            // read back from there. It is rewritten for every progressed
                            // challenge, so it ends holding the last challenge's value.
                            orderConfirmationDataMapper.daysRemaining =
                                ChronoUnit.DAYS.between(today, expirationDate)
                            // Negative counts mean the expiry date has passed, and those
                            // challenges get no expiration text.
                            val daysRemaining = if (orderConfirmationDataMapper.daysRemaining < 0) {
                                ""
                            } else {
                                // The Long count is narrowed to Int only for choosing the branch.
                                // The full Long is still passed to the formatter.
                                when (orderConfirmationDataMapper.daysRemaining.toInt()) {
                                    // Zero gets the fixed "Ends today" text, with no call to the
                                    // formatter.
                                    0 -> "Ends today"
                                    // Exactly one day uses the singular suffix. Any larger count,
                                    // such as 5, goes to the else branch with " days remaining".
                                    1 -> ToStringHelper.formatDaysRemaining(
                                        orderConfirmationDataMapper.daysRemaining,
                                        " day remaining",
                                        StringBuilder()
                                    )

                                    else -> ToStringHelper.formatDaysRemaining(
                                        orderConfirmationDataMapper.daysRemaining,
                                        " days remaining",
                                        StringBuilder()
                                    )
                                }
                            }
                            // The same fields are used as in the completed list, but the
                            // completion flag and expiration text here come from the calculations
                            // above.
                            CompletedChallengeUIModel(
                                id = challenge?.id,
                                name = challenge?.name,
                                displayName = challenge.displayName,
                                subtitle = challenge?.subtitle,
                                description = challenge?.description,
                                terms = challenge?.terms,
                                cardType = app.cards.CardType.of(userChallenge),
                                goalMetric = challenge?.goalMetric,
                                goalQuantity = challenge?.goalQuantity,
                                image = challenge?.image?.link,
                                completionTier = OrderDataMapper.mapTierData(challenge?.completionTier),
                                rewardUIModel = OrderDataMapper.mapReward(challenge?.completionReward),
                                isChallengeComplete = isCompleted,
                                expirationText = daysRemaining
                            )
                        } else null
                    } ?: emptyList())

                // Combine everything into the UI model
                val uiModel = OrderConfirmationUIModel(
                    orderId = orderId,
                    status = status,
                    statusCopy = statusCopy,
                    statusTime = statusTime,
                    expectedAt = expectedAt,
                    pointsEarned = pointsEarned,
                    completedChallenges = completedChallengesList,
                    nextTierChallenges = progressedChallengesList,
                )

                // Only this path returns SUCCESS, wrapping both challenge lists; either list is
                // empty when progressedUserChallenges is null.
                DataWrapper(uiModel, ResultStatus.SUCCESS)
            } else OrderDataMapper.mapError(
                response.code ?: -1001,
                response.message ?: "",
                response.customErrorObject
            )
        } else OrderDataMapper.mapError(
            response.code ?: -1001,
            response.message ?: "",
            response.customErrorObject
        )
    }

    /**
     * Loads rewards and returns a pair: the rewards summary first, then one toggle model per
     * reward in rewardsList order.
     */
    suspend fun loadRewards(
        categoryRewardQualifyingIds: List<String>,
        cartPriceInfo: PriceInfo,
        allDynamicTexts: AllDynamicTexts?
    ): DataWrapper<Pair<RewardsUiModel, List<RewardToggleUiModel>>> {
        // The fetch takes no arguments. The qualifying ids, cart prices and dynamic texts are used
        // only in the mapping below.
        val response = repo.fetchRewards()
        return if (response.status == ResultStatus.SUCCESS) {
            val apiData = response.data
            if (apiData != null) {
                // Mapping Reward Summary
                val rewardSummary = apiData.rewards
                // Every numeric summary field defaults to 0 when the reward or loyalty block is
                // missing, and a null rewardsList becomes an empty list.
                val rewardsSummary = RewardsUiModel(
                    loyalty = rewardSummary?.loyalty ?: 0,
                    gift = rewardSummary?.gift ?: 0,
                    total = rewardSummary?.total ?: 0,
                    progressPercentage = apiData.loyalty?.progressPercentage ?: 0,
                    merchantEarnAmount = apiData.loyalty?.merchantEarnAmount ?: 0,
                    spendRemainingAmount = apiData.loyalty?.spendRemainingAmount ?: 0,
                    potentialCreditAmount = apiData.loyalty?.potentialCreditAmount ?: 0,
                    rewardsList = apiData.rewardsList?.map { rewardItem ->
                        RewardUiModel(
                            id = rewardItem.id ?: "",
                            title = rewardItem.title ?: "",
                            description = rewardItem.description ?: "",
                            isPaused = rewardItem.isPaused,
                            isPausable = rewardItem.isPausable,
                            valueRemainingAmount = rewardItem.valueRemainingAmount ?: 0,
                            valueAmount = rewardItem.valueAmount ?: 0,
                            sourceCampaignId = rewardItem.sourceCampaignId ?: 0
                        )
                    } ?: emptyList(),
                    rewardEndDate = DateTimeUtil().getRewardExpiryTime(apiData.loyalty?.progressPeriodResetsAt)
                )

                // Mapping Rewards detail
                val rewardsDetail = apiData.rewardsList?.map { rewardItem ->
                    val filteredId = rewardItem.id ?: ""
                    // This holds the negation of rewardItem.isPaused, so every later use of
                    // isPaused in this lambda means "not paused".
                    val isPaused = rewardItem.isPaused.not()
                    // True only for an active reward whose id is not in
                    // categoryRewardQualifyingIds and does not contain "gift_card".
                    val isCategoryQualified = isPaused &&
                            categoryRewardQualifyingIds.contains(filteredId).not() &&
                            filteredId.contains("gift_card").not()
                    // The campaign id is turned into text with no default; if it is nullable and
                    // null, Kotlin's toString gives "null".
                    val sourceCampaignId = rewardItem.sourceCampaignId.toString()
                    val title = rewardItem.title ?: ""
                    val description = rewardItem.description ?: ""
                    // isCategoryQualified already requires isPaused, so isChecked always equals
                    // isCategoryQualified.
                    val isChecked = isCategoryQualified && isPaused
                    // The after-promo subtotal takes priority, and the plain subtotal is used only
                    // when it is null.
                    val cartTotal = cartPriceInfo.subTotalAfterPromo
                        ?: cartPriceInfo.subTotal
                    // Branch order matters: the equal-amount case must be tested before the
                    // general qualified case, or it would never be chosen.
                    val errorMessage = when {
                        // When the loyalty reward amount equals the cart total, for example 10 and
                        // 10, the rewardCartZero text is used, or the built-in text if the dynamic
                        // text is missing.
                        isCategoryQualified && isPaused && cartPriceInfo.loyaltyRewardAmt.value == cartTotal -> allDynamicTexts?.rewardDynamicText?.rewardCartZero ?: "Reward not eligible - this may be because your subtotal is less than your rewards value. Tap for details."
                        // Any other qualifying reward, for example amount 8 against a total of 10,
                        // gets rewardsToggleError or its built-in text.
                        isCategoryQualified && isPaused -> allDynamicTexts?.rewardDynamicText?.rewardsToggleError ?: "Reward not eligible for this order. Tap for details."
                        else -> ""
                    }

                    // isSelected starts from the not-paused flag and isDisabled from the
                    // qualifying flag. The structural equality policy means a later write only
                    // counts as a change when the new value differs by equals.
                    RewardToggleUiModel(
                        id = filteredId,
                        campaignId = sourceCampaignId,
                        name = title,
                        description = description,
                        hasErrors = isChecked,
                        errorMsg = mutableStateOf(errorMessage, structuralEqualityPolicy()),
                        isSelected = mutableStateOf(isPaused, structuralEqualityPolicy()),
                        isDisabled = mutableStateOf(isCategoryQualified, structuralEqualityPolicy())
                    )
                } ?: emptyList()

                // Both parts come from the same response, so the summary's rewardsList and the
                // toggles list follow the same source order.
                val rewardsStateBean = Pair(rewardsSummary, rewardsDetail)
                DataWrapper(rewardsStateBean, ResultStatus.SUCCESS)
            } else RewardDataMapper.mapError(response.code ?: -1001, response.message ?: "")
        } else RewardDataMapper.mapError(response.code ?: -1001, response.message ?: "")
    }
}
