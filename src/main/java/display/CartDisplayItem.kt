package display

/** A line of the cart as the summary shows and sends it. */
typealias CartDisplayItem = menu.OrderItem
