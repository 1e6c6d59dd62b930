package app.account

import app.constants.CartEvent
import com.welriro.welriro.android.app.ui.profile.fragments.ChangePasswordFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Once the password is changed (CallbackDispatcher kind 14), the other screens are told so. */
class PasswordChangedJob(
    private val fragment: ChangePasswordFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.eventBus.send(CartEvent.CHANGE_PASSWORD_SUCCESS)
}
