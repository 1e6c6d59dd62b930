/*
 * Syncs the customer through the view model's customer repository.
 */
package app.loyalty

class SyncCoroutine(private val viewModel: RewardsViewModel) {
    suspend fun run() {
        viewModel.customerRepository.syncCustomer()
    }
}
