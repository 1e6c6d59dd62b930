package app.profile

import app.account.AccountViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The account details' text-message switch (CallbackDispatcher's last kind): the choice is kept on the account's view model. */
class ViewDetailsToggleJob(
    private val viewModel: AccountViewModel,
    private val isChecked: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.optInSmsStatus = isChecked
    }
}
