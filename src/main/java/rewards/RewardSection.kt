package rewards

/** A section of the other version's reward list: the category its switches belong to. */
data class RewardSection(val category: String)
