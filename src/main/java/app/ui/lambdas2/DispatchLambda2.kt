/*
 * Runs one stored action chosen by tag and casts the two captured values to what that action
 * needs. Tags 0 and 4 and the fallback hand the second value to a callback held in the first. The
 * other tags toggle a state, launch a coroutine, dismiss a snackbar and reset a view model,
 * forward a request to onClickSave, or resolve a view model factory. Only tag 6 returns something
 * other than Unit.
 */
package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.account.AccountViewModel
import app.cart2.RepositoryRefreshAction
import app.layout.ConstrainedLayout
import androidx.compose.material.ModalBottomSheetState as BottomSheetState
import androidx.compose.material.SnackbarHostState
import app.ui.interaction.InteractionFlag
import com.welriro.welriro.android.app.ui.location.models.AddressApiRequest
import com.welriro.welriro.android.app.ui.location.models.EditAddressContentDto
import com.welriro.welriro.android.app.ui.reorder.models.Order
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import menu.MenuCategoryUiModel

/**
 * No-argument callback shared by several screens; [tag] selects the action.
 * Tag 6 returns a view model provider factory, every other tag returns [Unit].
 */
class DispatchLambda2(
    val tag: Int,
    val first: Any,
    val second: Any,
) : () -> Any {

    override fun invoke(): Any {
        when (tag) {
            0 -> {
                // The cast to a function type only checks that the value is a one-argument
                // function; a mismatched parameter type fails later, inside cb.
                val cb = first as (MenuCategoryUiModel) -> Unit
                val data = second as MenuCategoryUiModel
                cb.invoke(data)
            }

            1 -> {
                val scope = first as CoroutineScope
                val state = second as BottomSheetState
                // launch returns at once, so invoke does not wait for RepositoryRefreshAction, and
                // the returned Job is not kept.
                scope.launch(
                    block = RepositoryRefreshAction(state, null),
                )
            }

            2 -> {
                val state = first as MutableState<Boolean>
                val done = second as InteractionFlag
                // Flips the value, for example from false to true, before the flag is marked
                // handled.
                state.value = !state.value
                done.handled = true
            }

            3 -> {
                val snackbarHostState = first as SnackbarHostState
                val vm = second as AccountViewModel
                ConstrainedLayout.dismiss(snackbarHostState)
                vm.reset()
                vm.onCallback()
            }

            4 -> {
                val cb = first as (AddressApiRequest) -> Unit
                val request = second as AddressApiRequest
                cb.invoke(request)
            }

            5 -> {
                val dto = first as EditAddressContentDto
                val request = second as AddressApiRequest
                dto.editAddressClickables.onClickSave(request)
            }

            6 -> {
                // Reading value forces the lazy owner. If the owner has no default factory, the
                // safe cast yields null and the fragment's factory is returned instead.
                val owner = (second as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory
                return owner?.defaultViewModelProviderFactory
                    ?: (first as Fragment).defaultViewModelProviderFactory
            }

            else -> {
                val cb = first as (Order) -> Unit
                val data = second as Order
                cb.invoke(data)
            }
        }
        // Every tag except 6 ends here and returns Unit.
        return Unit
    }
}
