package offers

import app.loyalty2.CheckoutRewardItemUiModel
import app.loyalty2.RewardType
import menu.CategoryType

/** A reward offered at checkout, as the reward item loader names it. */
typealias RewardOption = CheckoutRewardItemUiModel

/** The checkout reward item under the loader's names for its fields. */
fun RewardOption(
    rewardId: Int,
    rewardDisplayName: String,
    rewardTerms: String,
    rewardImage: String,
    isRewardApplied: Boolean,
    isActive: Boolean,
    categoryType: CategoryType,
    rewardType: RewardType,
    criteriaValues: List<String>? = null,
    criteria: String? = null,
): RewardOption = CheckoutRewardItemUiModel(
    rewardId = rewardId,
    rewardTitle = rewardDisplayName,
    terms = rewardTerms,
    imageUrl = rewardImage,
    isAppliedInCart = isRewardApplied,
    isActive = isActive,
    menuCategory = categoryType,
    rewardType = rewardType,
    criteriaValues = criteriaValues,
    criteriaField = criteria
)
