package runtime

import androidx.compose.runtime.MutableState

/**
 * The state type that the first commit's My Rewards pager step (`app.rewards.PagerPageChangeCollector`) reads
 * the view model's challenges by (`challengeListState`): a MutableState, here the one it is made over.
 */
class MutableState2<T>(state: MutableState<T>) : MutableState<T> by state
