package rewards

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A reward that can be used in some builder sections, the discount it gives, and whether it is used. */
data class RewardOption(
    val rewardId: Int,
    val discount: Int,
    val sectionIds: List<String>?,
    val isApplied: MutableState<Boolean> = mutableStateOf(false),
)
