package shared

/** The cart repository's item mapper, as the view-model component names it. */
typealias ModeHandler = app.checkout.support.BraintreeClient
