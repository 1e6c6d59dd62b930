package app.mapper

import app.cart.model.UserDto
import app.model2.RegistrationApiResponse

/** The signed-in customer as the User table keeps it (see app.hex.buildAddressRequest). */
fun RegistrationApiResponse.buildAddressRequest(): UserDto = app.hex.buildAddressRequest(this)
