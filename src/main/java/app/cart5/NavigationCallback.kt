/*
 * Packs three untyped values and a type code into one zero-argument function and casts them back
 * when invoked. Code 0 launches addRecentItemToCart in the view model's scope, code 1 decides
 * whether saving a profile form is allowed, and any other code marks pending navigation
 * transitions complete. The secondary constructor always uses code 2 and does not keep the
 * back-stack entry.
 */
package app.cart5

import android.util.Log
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.cart3.CartItemUIModel
import app.model.RecentOrderItemUiModel
import app.model.UserDto
import app.model.UserFormDto
import app.nav.ContainerNavigator
import app.navigation.BackStackEntry
import app.navigation.NavigationStateHolder
import app.util.preconditions.ComposeUtils
import kotlinx.coroutines.launch
import app.nav.isLoggingEnabled

class NavigationCallback(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val type: Int,
) : () -> Any {

    /**
     * Arguments shift one place: the state holder, navigator and fragment become first, second and
     * third.
     */
    constructor(
        entry: BackStackEntry,
        navigationState: NavigationStateHolder,
        navigator: ContainerNavigator,
        fragment: Fragment,
    ) : this(navigationState, navigator, fragment, 2)

    /**
     * The result is Unit for codes 0 and 2 and a Boolean for code 1; a value of the wrong type
     * makes a cast throw ClassCastException.
     */
    override fun invoke(): Any {
        when (type) {
            0 -> {
                val viewModel = first as MenuViewModel2
                val recentItem = second as RecentOrderItemUiModel
                val cartItem = third as CartItemUIModel
                // The launch is not awaited, so invoke returns before the item is added.
                viewModel.viewModelScope.launch {
                    addRecentItemToCart(
                        cartItem = cartItem,
                        viewModel = viewModel,
                        recentItem = recentItem
                    )
                }
                return Unit
            }
            1 -> {
                val user = first as UserDto
                val form = second as UserFormDto
                val isSaveEnabled = third as () -> State<Boolean>

                // With every field unchanged, the password pair alone decides.
                if (user.firstName == form.firstNameState.value &&
                    user.lastName == form.lastNameState.value &&
                    user.email == form.emailState.value &&
                    ComposeUtils.formatBirthDate(user.birthDate) == form.birthDateState.value &&
                    ComposeUtils.normalizePhone(user.phone) == form.phoneState.value
                ) {
                    val passwordState = form.passwordState
                    // This is the only early rejection; a valid, matching password still falls
                    // through to isSaveEnabled.
                    if (!passwordState.isValid() ||
                        passwordState.getValue() != form.confirmPasswordState.value
                    ) {
                        return false
                    }
                }

                return isSaveEnabled().value
            }
            else -> {
                val navigationState = first as NavigationStateHolder
                // Only the entries still in transition are marked complete. Logging just adds
                // the message.
                for (entry in navigationState.transitionsInProgress.value) {
                    if ((second as ContainerNavigator).isLoggingEnabled()) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry $entry due to fragment ${third as Fragment} viewmodel being cleared"
                        )
                    }
                    navigationState.markTransitionComplete(entry)
                }
                return Unit
            }
        }
    }
}
