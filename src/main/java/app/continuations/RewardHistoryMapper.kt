/*
 * Fetches an order's details from the repository and reduces its reward transactions to a
 * NodeAdapter holding a summed value and a list of reward names. Both public methods share one
 * private step and differ only in the filter: earned points keep transactions without a
 * userReward, used rewards keep those with one.
 */
package app.continuations

import app.dateholder.DateTimeHolder
import app.network3.DataWrapper
import app.network3.ResultStatus
import com.welriro.welriro.android.app.ui.reorder.models.OrderDetailsApiResponse
import rewardhistorydata.RewardHistoryRepository
import rewards.viewmodel.NodeAdapter

/**
 * An order's reward transactions as its details screen shows them: the points the order earned,
 * then the rewards it used.
 */
class RewardHistoryMapper(
    private val repository: RewardHistoryRepository,
    private val dateTimeHolder: DateTimeHolder
) {
    /** The points the order earned. */
    suspend fun mapCurrentReward(orderId: String?): DataWrapper<NodeAdapter> =
        map(orderId) { it.userReward == null }

    /** The rewards the order used. */
    suspend fun mapRewardHistory(orderId: String?): DataWrapper<NodeAdapter> =
        map(orderId) { it.userReward != null }

    private suspend fun map(
        orderId: String?,
        keep: (com.welriro.welriro.android.app.ui.reorder.models.OrderDetails) -> Boolean
    ): DataWrapper<NodeAdapter> {
        // A null orderId is sent as an empty string, and every call fetches the details again.
        val response = repository.fetchOrderDetails(orderId.orEmpty())
        val details = response.data as OrderDetailsApiResponse?
        if (response.status != ResultStatus.SUCCESS || details == null) {
            // A failed reply, or one without details, keeps its status, message and code but
            // carries no data.
            return DataWrapper(null, response.status, response.message, response.code)
        }
        val transactions = details.rewardTransactions.filter(keep)
        // Missing values count as 0, so 10, null and 5 give 15. Each name is the reward's
        // displayName, else its name, and rewards with neither are skipped.
        return DataWrapper(
            NodeAdapter(
                transactions.sumOf { it.value ?: 0 },
                transactions.mapNotNull { it.userReward?.reward?.let { r -> r.displayName ?: r.name } }
            ),
            ResultStatus.SUCCESS
        )
    }
}
