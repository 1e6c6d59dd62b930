package app.checkout

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The checkout's rewards loads as FragmentActionLambda3 kind 2 launches them (the compiled form of the first commit's
 * fetchKeyedLoadingState and fetchLoadingState, whose names the call gives): for a key (the contact number typed), or
 * for the signed-in user.
 */
class KeyedLoadingStateFetch(
    private val viewModel: CheckoutViewModel,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchKeyedLoadingState(key)
}

class LoadingStateFetch(
    private val viewModel: CheckoutViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchLoadingState()
}
