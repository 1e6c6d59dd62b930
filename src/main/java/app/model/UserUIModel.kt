/*
 * Read-only profile data for display. Its empty or false defaults let an instance exist before any
 * data loads, and the reward model may be null.
 */
package app.model

import app.model2.DietPreference

data class UserUIModel constructor(
    val name: String = "",
    val lastName: String = "",
    val phoneNumber: String = "",
    val email: String = "",
    val birthDate: String = "",
    val dietaryPreferences: List<DietPreference> = listOf(),
    val isNotifiable: Boolean = false,
    val profileRewardUIModel: ProfileRewardUIModel? = null,
    val isStripeUser: Boolean = false
)
