package app.promotion2

import pricingdata.PricingRepository
import pricingmapper.ItemDataMapper

/** The favourites use case: the favourite items of the signed-in user, through [repository]. */
class RepositoryMapper(
    val repository: PricingRepository,
    val dataMapper: ItemDataMapper
)
