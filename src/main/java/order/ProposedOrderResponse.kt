package order

/** The server's answer to a cart validation, with its proposed order. */
typealias ProposedOrderResponse = app.cart3.ValidateOrderApiResponse
