package app.model

/**
 * pointsBalance is held as a String, not a number; all fields non-null.
 */
data class ProfileRewardUIModel(
    val pointsBalance: String,
    val tierStatus: String,
    val endDateStatus: String,
    val tierImageUrl: String
)
