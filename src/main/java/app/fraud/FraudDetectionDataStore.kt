/*
 * Holds the dependencies shared by the start and refresh coroutines, plus cachedData, the last
 * record persisted. cachedData lets a refresh skip rewriting unchanged data.
 */
package app.fraud

import app.challenge.Challenge
import app.clip.Clock
import app.payments.ui.ApiClient
import network.HttpClient
import storage.DetectionStorage
import kotlin.coroutines.CoroutineContext

class FraudDetectionDataStore(
    val storage: DetectionStorage,
    val requestFactory: ApiClient,
    val client: HttpClient,
    val logger: Challenge,
    val workContext: CoroutineContext,
    val clock: Clock
) {
    var cachedData: FraudDetectionData? = null
}
