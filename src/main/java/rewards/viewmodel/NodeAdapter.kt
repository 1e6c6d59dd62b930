package rewards.viewmodel

/** An order's rewards: the points of its transactions and the names of the rewards they used. */
data class NodeAdapter(val points: Int, val rewardNames: List<String>)
