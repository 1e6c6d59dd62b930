package detail

/** The reward shown in the rewards screen's detail sheet, none until one is opened. */
data class DetailState(val rewardId: String? = null)
