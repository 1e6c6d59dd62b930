/*
 * Runs one of four loyalty-screen actions chosen by an integer id fixed at construction, with
 * target holding whatever object that action needs. The fragment constructor picks id 0, the
 * close-callback constructor picks 3, and the view-model constructor takes the id from its caller.
 * invoke dispatches on the id, casts target to the type that branch expects, and launches any
 * sheet work in the given scope.
 */
package app.ui.callbacks2

import app.cart5.MenuViewModel2
import app.loyalty.items.OrderUser
import app.rewards.SheetShowCoroutine
import app.rewards2.RewardsListViewModel
import app.ui.common.ComposeUtils
import app.ui.callbacks2.ScreenEventLambda
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.loyalty.fragments.LoyaltyFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handler for loyalty screen actions, selected by [actionId].
 */
class LoyaltyActionHandler private constructor(
    private val actionId: Int,
    private val scope: CoroutineScope,
    private val bottomSheetState: androidx.compose.material.ModalBottomSheetState,
    private val target: Any
) : () -> Unit {

    constructor(scope: CoroutineScope, bottomSheetState: androidx.compose.material.ModalBottomSheetState, onClose: () -> Unit) :
        this(3, scope, bottomSheetState, onClose)

    /**
     * Precondition: pass id 1 with a MenuViewModel2 or id 2 with a RewardsListViewModel, because
     * invoke casts target to the type tied to the id and throws ClassCastException on a mismatch.
     */
    constructor(scope: CoroutineScope, viewModel: androidx.lifecycle.ViewModel, bottomSheetState: androidx.compose.material.ModalBottomSheetState, actionId: Int) :
        this(actionId, scope, bottomSheetState, viewModel)

    constructor(fragment: LoyaltyFragment, bottomSheetState: androidx.compose.material.ModalBottomSheetState, scope: CoroutineScope) :
        this(0, scope, bottomSheetState, fragment)

    override fun invoke() {
        when (actionId) {
            0 -> {
                val fragment = target as LoyaltyFragment
                val orders = fragment.rewardsViewModel.rewards.value
                // The first OrderUser flagged as selected is copied into selectedReward; if none
                // is selected, selectedReward is left unchanged.
                val loyaltyOrder = orders.firstOrNull { it is OrderUser && it.isSelected }
                if (loyaltyOrder != null) {
                    fragment.rewardsViewModel.selectedReward.value = loyaltyOrder
                }

                val hasActiveReward = orders.isNotEmpty() && fragment.rewardsViewModel.activeReward() != null

                // Hides the sheet only when it is expanded and a reward is active. For example, an
                // expanded sheet with an empty rewards list falls through to a back press instead.
                if (bottomSheetState.currentValue == androidx.compose.material.ModalBottomSheetValue.Expanded && hasActiveReward) {
                    scope.launch(block = BottomSheetExpandContinuation(bottomSheetState))
                } else {
                    (fragment.activity as MainActivity).onBackPressedDispatcher.onBackPressed()
                }
            }
            1 -> {
                // launch returns without waiting for the block, so loading is cleared without
                // waiting for the sheet work.
                scope.launch(block = ScreenEventLambda(bottomSheetState, null))
                (target as MenuViewModel2).loading.value = false
            }
            2 -> {
                scope.launch(block = SheetShowCoroutine(bottomSheetState, null))
                (target as RewardsListViewModel).refresh()
            }
            else -> {
                ComposeUtils.checkNotNullParam(scope, bottomSheetState)
                // Reached for id 3 and for any id other than 0, 1 or 2, so target must be a
                // no-argument function.
                val callback = target as kotlin.jvm.functions.Function0<*>
                callback.invoke()
            }
        }
    }
}
