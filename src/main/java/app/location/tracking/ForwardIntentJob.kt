/*
 * Parses an activity result code and intent through the controller, then emits the parsed outcome
 * on resultFlow.
 */
package app.location.tracking

import android.content.Intent

internal class ForwardIntentJob(private val context: PaymentLaunchController, private val resultCode: Int, private val data: Intent?) {

    suspend operator fun invoke() {
        context.parseResult(resultCode, data)
            .also { context.resultFlow.emit(it) }
    }
}
