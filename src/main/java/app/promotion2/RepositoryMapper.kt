package app.promotion2

import app.constants.LoadState
import app.model.AddFavoriteApiResponse
import app.model.RecentOrderUiModel
import app.network3.DataWrapper
import app.network3.ResultStatus
import menu.AddFavoriteApiRequest
import menu.RecentOrderApiResponse
import pricingdata.PricingRepository
import pricingmapper.ItemDataMapper

/** The favourites use case: the favourite items of the signed-in user, through [repository]. */
class RepositoryMapper(
    val repository: PricingRepository,
    val dataMapper: ItemDataMapper
) {
    /** The user's favourites; a failure keeps the server's message and code. */
    suspend fun fetchOrderStatus(): DataWrapper<RecentOrderUiModel> {
        val result = repository.fetchFavorites()
        if (result.status != ResultStatus.SUCCESS) return DataWrapper(status = result.status, message = result.message, code = result.code)
        @Suppress("UNCHECKED_CAST")
        val items = (result.listData as List<RecentOrderApiResponse>?).orEmpty().map(dataMapper::map)
        return DataWrapper(RecentOrderUiModel(uiState = LoadState.DATA, items = items), ResultStatus.SUCCESS)
    }

    suspend fun addFavorite(request: AddFavoriteApiRequest): DataWrapper<AddFavoriteApiResponse> = repository.addFavorite(request)

    /** Removes the favourite [favoriteId]; the server's code tells whether it went. */
    suspend fun fetchItems(favoriteId: Int): DataWrapper<Any> = repository.removeFavorite(favoriteId)
}
