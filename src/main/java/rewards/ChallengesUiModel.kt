package rewards

/**
 * One challenge card of the rewards screen: a joined (level-up) challenge of the profile or one
 * offered by the challenge list, with its remaining-days text and icon.
 */
data class ChallengesUiModel(
    @JvmField val challenge: Challenge?,
    val remainingDate: String?,
    val imageUrl: String,
    @JvmField val daysRemaining: Long?,
    var isExpand: Boolean,
    val isLevelUp: Boolean,
    val created_at: Int,
    val expire_at: Int,
    @JvmField var isNew: Boolean = false,
    /** A joined challenge whose goal the user reached. */
    val isCompleted: Boolean = false
) {
    @JvmField val createdAt: Int = created_at

    /** Cards are listed by the date the challenge was created. */
    val showDateCreateAt: Int get() = created_at
}
