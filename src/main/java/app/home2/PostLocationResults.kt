/*
 * Merges the given cards into home tiles, clears the loading flag and publishes the tiles. If the
 * response carries no tiles, it publishes homeUseCase.defaultTiles() instead. Every status sets
 * hasTimedOut to true and follows the same tile rule. Only statuses other than SUCCESS and
 * TIMEOUT_EXCEPTION also pass response.message to onServerError.
 */
package app.home2

import com.braze.models.cards.Card as DeliveryAddress
import app.network3.ResultStatus

/**
 * Handles post response data to complete request for tiles in the home screen view.
 */
suspend fun HomeViewModel.postLocationResults(addresses: ArrayList<DeliveryAddress>) {
    val response = homeUseCase.mergeHomeTiles(addresses)
    // Cleared before the status check, so loading ends whatever the outcome.
    loadingEvents.value = false

    when (response.status) {
        ResultStatus.SUCCESS -> {
            hasTimedOut.value = true
            val tiles = response.data
            homeTiles.value = if (tiles.isNullOrEmpty()) {
                homeUseCase.defaultTiles()
            } else {
                tiles
            }
        }
        ResultStatus.TIMEOUT_EXCEPTION -> {
            hasTimedOut.value = true
            val tiles = response.data
            homeTiles.value = if (tiles.isNullOrEmpty()) {
                homeUseCase.defaultTiles()
            } else {
                tiles
            }
        }
        else -> {
            hasTimedOut.value = true
            val tiles = response.data
            homeTiles.value = if (tiles.isNullOrEmpty()) {
                homeUseCase.defaultTiles()
            } else {
                tiles
            }
            onServerError(response.message)
        }
    }
}
