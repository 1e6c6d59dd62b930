package app.cart5

/**
 * The menu's view model under the name the cart's mapping collector gives it: the owner of the cart and reward use
 * cases that turn the cart's rows into the bar's total (as [MappingFlowCollector] reads them on [LocationViewModel]).
 */
typealias CartManager = MenuViewModel
