/*
 * Describes a reward with a dollar cap and optional option and group id lists, plus Compose
 * MutableState holders recording whether and where it is applied.
 */
package rewards

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class AppliedRewards
(
    val title: String,
    val rewardId: Int,
    var optionIds: List<Int>?,
    var grpIds: List<Int>?,
    val maxDollarValue: Int,
    val isApplied: MutableState<Boolean>,
    val appliedTo: MutableState<Int?>,
    val appliedGroupId: MutableState<Int?>
) {
    // Starts unapplied: both id lists null, isApplied false, appliedTo and appliedGroupId null,
    // and maxDollarValue 0 unless given.
    constructor(
        title: String,
        rewardId: Int,
        maxDollarValue: Int = 0,
    ) : this(
        title,
        rewardId,
        null,
        null,
        maxDollarValue,
        mutableStateOf(false),
        mutableStateOf(null),
        mutableStateOf(null)
    )

    fun copy(): AppliedRewards {
        // New MutableState holders let the copy's applied state change without touching this one,
        // while both id lists stay shared.
        return AppliedRewards(
            title = title,
            rewardId = rewardId,
            optionIds = optionIds,
            grpIds = grpIds,
            maxDollarValue = maxDollarValue,
            isApplied = mutableStateOf(isApplied.value),
            appliedTo = mutableStateOf(appliedTo.value),
            appliedGroupId = mutableStateOf(appliedGroupId.value)
        )
    }
}
