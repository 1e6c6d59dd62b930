package app.model

/**
 * pointsBalance is held as a String, not a number; all fields non-null.
 */
data class ProfileRewardUIModel(
    val pointsBalance: String,
    val tierStatus: String,
    val endDateStatus: String,
    val tierImageUrl: String
) {
    /** The tier's name under the name the loyalty summary row reads (loyalty.LoyaltySummary). */
    val label: String get() = tierStatus

    /** The tier's badge picture, as the loyalty summary row reads it. */
    val iconUrl: String get() = tierImageUrl
}
