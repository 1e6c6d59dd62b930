/*
 * Runs a fraud-detection refresh on the store's workContext and discards the returned record.
 */
package app.fraud

import kotlinx.coroutines.withContext

class FraudDetectionStartCoroutine(private val store: FraudDetectionDataStore) {
    suspend fun run() {
        withContext(store.workContext) {
            FraudDetectionRefreshCoroutine(store).run()
        }
    }
}
