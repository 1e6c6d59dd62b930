/*
 * Immutable state for the rewards header: display strings, two tier levels, a progress Float,
 * image URLs and five click callbacks. Every parameter has a default, so a bare constructor call
 * yields a zero-balance starting state whose callbacks do nothing.
 */
package rewards

/**
 * Being a data class, copy() can replace single fields, such as a balance or a callback, and keep
 * the rest.
 */
data class RewardsHeaderUIModel(
    val memberStatusExpanded: String = "MEMBER STATUS",
    val memberStatusCollapsed: String= "MEMBER",
    val currentTierLevel: Int = 0,
    val nextYearTierLevel: Int = 0,
    val tierImageUrl: String = "https://s3.amazonaws.com/assets-staging.example/images/loyalty/member.png",
    val endDateStatus: String = "Through 2025",
    val rewardProgress: Float = 0.0F,
    val expandedCardCTALabel: String = "Start Earning",
    val nextTierTargetTagPartAGreen: String = "Start earning with your next order!",
    val nextTierTargetTagPartBCharcoal: String = "",
    val spendProgressLabel: String = "$0.00/200",
    val pointsBalance: String = "0",
    val rewardCardBackgroundImageUrl: String = "https://s3.amazonaws.com/assets-staging.example/images/app/points-card-bg.png",
    val qrCodeClick: () -> Unit = {},
    val toolbarBackClick: () -> Unit = {},
    val tierStatusClick: () -> Unit = {},
    val onUsePointsClick: () -> Unit = {},
    val historyClick: () -> Unit = {},
)
