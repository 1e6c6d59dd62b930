package orderconfirmation

/** The order-placed notification that the confirmation's done button posts (ClickActionLambda kind 2). */
typealias OrderConfirmationJob = app.checkout.compose.OrderNotificationEmitter
