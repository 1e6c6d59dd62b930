package app.cart5

/**
 * The my-items view model under the name its cart collector and its add-to-cart step give it: the cart's mapping
 * collector (MappingCollector mode 0, handed the my-items view model by MappedFlowCollector) reads its cart and reward
 * use cases to count the bar's total, and AddMenuItemToCart puts a recent item back in the cart through it.
 */
typealias CartManager = MenuViewModel2
