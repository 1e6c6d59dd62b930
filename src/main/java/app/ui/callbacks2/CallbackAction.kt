/*
 * Runs one of six no-argument actions chosen by kind, casting target and argument to whatever that
 * branch needs, so a wrong pairing fails with ClassCastException only when invoke runs. The
 * branches launch coroutines that hide a bottom sheet or await progress, resolve a default
 * ViewModel factory, handle the cart on a compose view, apply a stored one-argument function, or
 * compare a password with its confirmation. Branches that launch return Unit at once; the others
 * return their computed value.
 */
package app.ui.callbacks2

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.cart7.DispatchCallbackJob
import app.greetings.AwaitProgressCoroutine
import app.menu.ui.PasswordTextState
import app.menu.ui.ValidatedField
import app.ui.callbacks.ActionCallback
import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class CallbackAction(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?,
) : () -> Any? {

    /**
     * Any kind other than 0 to 4 falls to the password check, so a new action needs its own branch
     * before else.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val sheetState = argument as ModalBottomSheetState
            (target as CoroutineScope).launch { RefreshCollector(sheetState)() }
            // Returns without waiting, so the sheet hides later inside the launched coroutine.
            Unit
        }
        1 -> {
            // Reading value initialises the Lazy here; the owner's own default factory wins, and
            // the fragment's factory is used only when the owner does not provide one.
            @Suppress("UNCHECKED_CAST")
            (argument as Lazy<ViewModelStoreOwner>).value.let {
                (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as Fragment).defaultViewModelProviderFactory
            }
        }
        2 -> {
            val fragment = target as CartFragment
            val viewModel = fragment.cartViewModel
            val composeView = argument as ComposeView

            // A null item list counts as empty, the same as an empty list.
            if (viewModel.items.isNullOrEmpty()) {
                A0.r_2.y(composeView).r()
            } else {
                viewModel.viewModelScope.launch(
                    block = DispatchCallbackJob(viewModel, ActionCallback(composeView, 5), null)
                )
            }
            Unit
        }
        3 -> {
            @Suppress("UNCHECKED_CAST")
            (target as kotlin.jvm.functions.Function1<Any?, kotlin.Unit>).invoke(argument)
        }
        4 -> {
            (target as CoroutineScope).launch(
                block = AwaitProgressCoroutine(argument as z.e_2, null)
            )
            Unit
        }
        else -> {
            // Both fields must be valid and hold the same text.
            val password: ValidatedField = target as PasswordTextState
            // && short-circuits, so the confirmation is not cast or checked when the password
            // itself is invalid.
            password.isValid() && (argument as PasswordTextState).let { confirmation ->
                confirmation.isValid() && password.currentText() == confirmation.currentText()
            }
        }
    }
}
