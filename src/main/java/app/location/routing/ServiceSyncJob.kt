/*
 * Adds a loaded response's rewards to the cart for one menu. It builds a map from reward id to
 * modifiers, orders it with a comparator seeded by the non-combinable ids, and offers each entry
 * to addItemToGroup. Two flags let a non-combinable reward in only while nothing has been added
 * yet.
 */
package app.location.routing

import app.network3.DataWrapper
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import rewards.RewardsApiResponse

internal class ServiceSyncJob(
    private val menuId: Int?,
    private val repository: RewardsHistoryRepository,
    private val dataWrapper: DataWrapper<*>,
    private val serviceType: ServiceType
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // A null menuId makes the whole call a no-op.
        val safeMenuId = menuId ?: return
        // Data that is not a RewardsApiResponse throws ClassCastException here.
        val rewardsResponse = dataWrapper.data as RewardsApiResponse
        val initialFetch = repository.buildExtraOptionsMap(
            data = rewardsResponse,
            menuId = safeMenuId,
            serviceType = serviceType
        )

        var isFetchedOnce = false
        var bothAddedOnce = false


        // Rewards with null rewardData or null id fall in neither list, so the skip check never
        // matches them and they set no flag.
        val firstRewardFetched = rewardsResponse.rewards.mapNotNull {
            if (it.rewardData?.canBeCombined == false && it.rewardId != null) it.rewardId else null
        }

        val secondRewardFetched = rewardsResponse.rewards.mapNotNull {
            if (it.rewardData?.canBeCombined == true && it.rewardId != null) it.rewardId else null
        }

        // Both orderings are built from the non-combinable rewards; only the second one is iterated
        initialFetch.toSortedMap(OnLoyaltyActionCallback(BottomSheetType(firstRewardFetched)))

        val sortedMap = initialFetch.toSortedMap(OnDismissCallback(CartRewardsUseCase(firstRewardFetched)))

        for ((rewardId, selectedModifiers) in sortedMap) {
            // This is read again on every pass, taking the first emission each time; an empty flow
            // gives null.
            val existingItems = repository.cartUseCase.observeItems()
                .firstOrNull()
            // Only add first-reward entries if neither has been added yet
            if (firstRewardFetched.contains(rewardId) && (bothAddedOnce || isFetchedOnce)) {
                continue
            }

            val added = repository.addItemToGroup(
                rewardId = rewardId,
                selectedModifiers = selectedModifiers,
                existingItems = existingItems
            )
            // A failed add leaves both flags unchanged, so a later non-combinable reward can still
            // be tried.
            if (added) {
                // Track which rewards have been added
                if (secondRewardFetched.contains(rewardId)) {
                    isFetchedOnce = true
                }
                if (firstRewardFetched.contains(rewardId)) {
                    bothAddedOnce = true
                }

            }
        }
    }

}
