package app.hex

import app.cart.model.UserDto
import app.model2.RegistrationApiResponse
import local.LocalDao

/** The User table's row for a signed-in customer. */
fun buildAddressRequest(customer: RegistrationApiResponse) = UserDto(
    customer.id, customer.levelUpId, customer.levelupAppId, customer.firstName, customer.lastName,
    customer.email, customer.phone, customer.isNotifiable?.let { it != 0 }
)

/** Saves [user] as the User table's row, replacing the one with its id (run it off the main thread). */
fun LocalDao.insert(user: UserDto) = database.runInTransaction { userDao.insert(user) }
