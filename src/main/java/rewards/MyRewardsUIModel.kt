/*
 * Wraps a list of rewards, empty by default, and exposes it again under the name rewards.
 */
package rewards

data class MyRewardsUIModel(val rewardsList: List<MyRewardUIModel> = listOf()) {
    val rewards: List<MyRewardUIModel> get() = rewardsList
}
