/*
 * One user reward; criteria elements are untyped and must be cast.
 */
package rewards

data class UserRewardDTO(
    val id: Int,
    val type: String,
    val displayName: String,
    val subtitle: String?,
    val maxDollarValue: Int,
    val percentOffValue: Int,
    val criteria: List<Any>
)
