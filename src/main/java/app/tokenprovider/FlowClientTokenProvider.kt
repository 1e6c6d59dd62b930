/*
 * Answers each Braintree client-token request from a coroutine in the activity's lifecycle scope,
 * with the flow's first value or the error.
 */
package app.tokenprovider

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.braintreepayments.api.ClientTokenCallback
import com.braintreepayments.api.ClientTokenProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Hands Braintree the client token that [tokenFlow] emits first, collected in the activity's scope.
 */
class FlowClientTokenProvider(
    private val activity: FragmentActivity,
    private val tokenFlow: Flow<String>
) : ClientTokenProvider {
    override fun getClientToken(callback: ClientTokenCallback) {
        activity.lifecycleScope.launch {
            try {
                // first() waits for one value; a flow that completes without one throws
                // NoSuchElementException, which goes to onFailure.
                callback.onSuccess(tokenFlow.first())
            } catch (e: Exception) {
                callback.onFailure(e)
            }
        }
    }
}
