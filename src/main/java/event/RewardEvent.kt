package event

/** What the rewards screen asks of its view model; the view model's state collector follows them. */
sealed interface RewardEvent {
    /** Load the rewards and challenges again. */
    data object Reload : RewardEvent

    /** Show a tab of the screen: 0 the rewards, 2 the challenges. */
    data class OpenTab(val tab: Int) : RewardEvent
}
