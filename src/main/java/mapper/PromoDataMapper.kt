package mapper

/** The promo mapper of the cart and checkout: it keeps no state and has no member the cart calls. */
class PromoDataMapper
