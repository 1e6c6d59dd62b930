package app.mappers

/** The promo mapper, as the checkout mapper names it. */
typealias PromoDataMapper = mapper.PromoDataMapper
