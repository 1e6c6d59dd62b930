package app.promotion

import app.location.service.RequestSender

/** Checks items against the location's menu before they go to the cart, through the server. */
class ValidateItemsUseCase(val repository: RequestSender)
