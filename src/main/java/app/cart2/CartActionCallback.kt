/*
 * Packs three unrelated no-argument actions into one function object; kind picks the action, and
 * the four untyped slots are cast to whatever that action needs. Kind 0 applies a reward to the
 * cart on the view model's scope and, separately, hides the bottom sheet on the caller's scope.
 * Kind 1 may request focus and may emit into a shared flow, then returns true. Every other kind
 * resets a reference, a text state and a string callback, then dismisses the location view model's
 * error.
 */
package app.cart2

import app.cart7.CartViewModel
import app.location.address.LocationViewModel
import rewards.MyRewardUIModel
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.focus.FocusRequester

/**
 * The casts are unchecked, so a kind paired with the wrong slot types throws ClassCastException
 * when invoke runs, not when the object is built.
 */
@OptIn(ExperimentalMaterialApi::class)
@Suppress("UNCHECKED_CAST")
class CartActionCallback(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val viewModel = this.first as CartViewModel
                val cartUiState = viewModel.cartItemsState.value
                // With no cart state, the reward is not applied and the sheet is not hidden.
                if (cartUiState != null) {
                    val myRewardUIModel = this.second as MyRewardUIModel
                    val rewardId = myRewardUIModel.rewardId
                    // The counter goes up before the launch and comes back down in finally, so it
                    // returns to its old value even if applyRewardInternal throws or is cancelled.
                    // For example, it reads 0, then 1 while applying, then 0 again.
                    viewModel.pendingActionCount.value = viewModel.pendingActionCount.value + 1
                    viewModel.viewModelScope.launch {
                        try {
                            viewModel.applyRewardInternal(rewardId, cartUiState)
                        } finally {
                            viewModel.pendingActionCount.value = viewModel.pendingActionCount.value - 1
                        }
                    }
                    // Hiding runs in its own coroutine, so the sheet starts closing without
                    // waiting for the reward call to finish.
                    val sheetState = this.fourth as ModalBottomSheetState
                    (this.third as CoroutineScope).launch {
                        sheetState.hide()
                    }
                }
                return Unit
            }
            1 -> {
                // Focus is requested only when b() returns false.
                if (!(first as K.w0_2).b()) {
                    (second as FocusRequester).requestFocus()
                }
                val imeOptions = third as ImeOptions
                // Password keyboards (7 and 8) do not get the request
                if (!V0.s_2.a(imeOptions.d, 7) && !V0.s_2.a(imeOptions.d, 8)) {
                    // tryEmit never suspends, so the signal can be dropped if the flow's buffer is
                    // full.
                    val requests = (fourth as M.h_2).i()
                    if (requests != null) {
                        (requests as kotlinx.coroutines.flow.MutableSharedFlow<Any?>).tryEmit(Unit)
                    }
                }
                return true
            }
            else -> {
                (first as Ref.ObjectRef<Any?>).element = null
                (second as MutableState<String>).value = ""
                (third as (String) -> Unit).invoke("")
                (fourth as LocationViewModel).dismissError()
                // The steps run in a fixed order: reference, text state, callback with an empty
                // string, then dismissError last.
                return Unit
            }
        }
    }
}
