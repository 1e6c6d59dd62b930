package pricingdata

import api.model.EventBus
import app.data.DataStore
import app.network3.ApiService

/** The pricing and favourites calls of the app's server, for the favourites use case. */
class PricingRepository(
    val dataStore: DataStore,
    val apiService: ApiService,
    val eventBus: EventBus
)
