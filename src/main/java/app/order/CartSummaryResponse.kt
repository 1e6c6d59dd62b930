package app.order

/** The server's answer to the cart's validate-order request, as the cart view model names it. */
typealias CartSummaryResponse = app.network3.DataWrapper<*>
