package uimodel

/**
 * The profile screen's nineteen actions under the name the ProfileFragment body
 * (app.ui.lambdas2.ComposeScreenContent variant 5) uses: the first commit's app.model.ProfileClickables,
 * whose fields it fills in the same order (close, view details, rewards, payment methods, orders, my feed,
 * addresses, vehicles, location, nutrition, FAQ, Facebook, Instagram, Twitter, logout, privacy policy,
 * terms of use, gift card, brand drop).
 */
typealias ProfileActions = app.model.ProfileClickables
