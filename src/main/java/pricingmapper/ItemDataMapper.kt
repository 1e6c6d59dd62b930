package pricingmapper

/** Maps the server's item data to the cart's models, for the favourites use case. */
class ItemDataMapper
