package app.mappers

/** The order confirmation mapper, as the checkout mapper names it. */
typealias OrderDataMapper = mapper.OrderDataMapper
