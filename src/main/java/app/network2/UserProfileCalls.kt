package app.network2

import app.model2.RegistrationApiResponse
import app.network3.DataWrapper

/** The signed-in customer's profile (the customer sync's reply), as the loyalty rewards step reads it. */
suspend fun UserRepository.getUserProfile(): DataWrapper<RegistrationApiResponse> =
    syncCustomer().let { DataWrapper(data = it.data as RegistrationApiResponse?, status = it.status, message = it.message, code = it.code) }
