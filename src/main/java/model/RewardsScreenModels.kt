package model

/** One challenge card of the rewards screen. */
typealias Challenge = rewards.ChallengesUiModel

/** A reward's category as the rewards screen filters by it. */
data class Category(
    val id: String,
    val position: Int,
    val name: String,
    val iconUrl: String
)

/** A reward as the rewards screen lists it: the catalog's offers and the user's own rewards. */
data class Reward(
    val id: String,
    val title: String,
    val subtitle: String,
    val description: String,
    val details: String,
    val isSelected: Boolean,
    val expiresAt: String,
    val rewardId: String,
    val type: String,
    val pointsRequired: Int,
    val discountValue: Int,
    val discountPercentage: Int,
    val maxDiscount: Int,
    val minimumOrder: Int,
    val availableForPickup: Boolean,
    val availableForDelivery: Boolean,
    val availableOnline: Boolean,
    val availableInStore: Boolean,
    val isCombinable: Boolean,
    val isRedeemable: Boolean,
    val isVisible: Boolean,
    val category: Category,
    val imageUrl: String,
    val createdAt: Int,
    val isOffer: Boolean = false
)

data class RewardList(val items: List<Reward> = emptyList())

data class HistoryList(val items: List<Any>)

/** The screen's failure state: a retry action once a load failed. */
data class ScreenState(val onRetry: (() -> Unit)? = null)

data class DialogState(val isVisible: Boolean = false, val message: String? = null)

data class SheetState(val isVisible: Boolean = false)

data class RewardsUiState(val hasNotifications: Boolean = false)
