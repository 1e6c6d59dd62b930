package app.cart.model

/**
 * Basic user profile information.
 *
 * @property id           Unique user identifier.
 * @property levelUpId    Level Up identifier.
 * @property levelupAppId Level Up app identifier.
 * @property firstName    First name of the user.
 * @property lastName     Last name of the user.
 * @property email        Email address.
 * @property phone        Phone number.
 * @property isNotifiable Whether the user can receive notifications.
 */
data class UserDto(
    var id: Int? = null,
    var levelUpId: Int? = null,
    var levelupAppId: Int? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var phone: String? = null,
    var isNotifiable: Boolean? = null
)
