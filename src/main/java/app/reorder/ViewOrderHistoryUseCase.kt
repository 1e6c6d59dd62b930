package app.reorder

/** The order history, as the reorder screen names it. */
typealias ViewOrderHistoryUseCase = app.orderhistory2.OrderHistoryMapper
