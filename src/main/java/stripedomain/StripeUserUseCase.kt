package stripedomain

import app.checkout2.StripeUserRepository

/**
 * Sign-in's use case: the credentials go to the server through [repository], which keeps the
 * signed-in customer.
 */
class StripeUserUseCase(val repository: StripeUserRepository)
