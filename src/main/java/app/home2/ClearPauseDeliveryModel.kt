package app.home2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A session ended while signed in (LogoutEventHandler: the server refused the token, or the loyalty
 * card signed out): the stored session and local data are cleared, so home reads signed out, then
 * [then] runs (ViewAction kind 17 opens the welcome screen, MultiActionFunction kind 20 the sign-in).
 */
class ClearPauseDeliveryModel(
    private val viewModel: HomeViewModel,
    private val then: () -> Any?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { viewModel.userUseCase.userRepository.clearPersistentData() }
        then()
    }
}
