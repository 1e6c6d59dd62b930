package app.mapper

import app.cart.model.UserDto
import app.model2.RegistrationApiResponse

/** The signed-in customer as the User table keeps it. */
fun RegistrationApiResponse.buildAddressRequest(): UserDto =
    UserDto(id, levelUpId, levelupAppId, firstName, lastName, email, phone, isNotifiable?.let { it == 1 })
