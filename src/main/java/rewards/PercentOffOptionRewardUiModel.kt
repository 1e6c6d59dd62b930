/*
 * Data class holding an id, type, display texts, dollar and percent values, and criteria.
 */
package rewards

data class PercentOffOptionRewardUiModel(
    val id: Int,
    val type: String,
    val displayName: String,
    val subtitle: String?,
    val maxDollarValue: Int,
    val percentOffValue: Int,
    val criteria: List<CriteriaUiModel>,
)
