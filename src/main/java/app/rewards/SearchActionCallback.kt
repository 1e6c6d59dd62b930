/*
 * Wraps two actions, chosen by kind. Kind 0 flips a Boolean state when RewardsViewModel reports
 * internet available, otherwise calls its no-internet callback, and in both cases then passes the
 * state value to callback. Other kinds return a derived state built from a NavigationCallback.
 */
package app.rewards

import app.model.UserDto
import app.model.UserFormDto
import app.rewards2.RewardsViewModel
import app.ui.callbacks.NavigationCallback
import androidx.compose.runtime.MutableState
import app.ui.compose.StateFactory

class SearchActionCallback(
    val kind: Int,
    val callback: Function<*>,
    val first: Any?,
    val second: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val viewModel = first as RewardsViewModel
            val available = viewModel.isInternetAvailable.invoke()
            val uiState = second as MutableState<Boolean>
            // Toggles only while online; otherwise reports the missing connection.
            if (available) {
                uiState.value = !uiState.value
            } else {
                viewModel.onNoInternetCallback.invoke()
            }
            (callback as (Any?) -> Any?).invoke(uiState.value)
            Unit
        }
        else -> StateFactory.derivedStateOf(NavigationCallback(first as UserDto, second as UserFormDto, callback as () -> Any?, 1))
    }
}
