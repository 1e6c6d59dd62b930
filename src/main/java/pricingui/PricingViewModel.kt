package pricingui

/** The favourites view model of the cart and order details, as the component graph names it. */
typealias PricingViewModel = app.cart8.CartViewModel
