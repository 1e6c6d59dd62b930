package app.mapper

import app.model2.RegistrationApiResponse

/** The User table's row for this customer. */
fun RegistrationApiResponse.buildAddressRequest() = app.hex.buildAddressRequest(this)
