package app.cart.model

/**
 * A single diet option or preference for the user.
 *
 * @property id         Unique identifier for the diet preference record.
 * @property name       Name of the diet.
 * @property isChecked  Indicates whether the option is currently selected/enabled by the user.
 * @property userId     The ID of the user to whom this diet preference belongs.
 */
data class UserDietDto(
    var id: Int? = null,
    var name: String? = null,
    var isChecked: Boolean? = null,
    var userId: Int? = null
)
