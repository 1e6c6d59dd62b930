package menu

/** Whether a reward is taken into an item's options or left out of them. */
enum class RewardAction {
    INCLUDE,
    EXCLUDE
}
