/*
 * Holds a user's profile fields, all of which are required and non-null.
 */
package app.model

data class UserDto(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
    val birthDate: String
)
