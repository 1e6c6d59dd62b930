/*
 * Packs several no-argument UI actions into one callable: invoke picks the branch by caseId and
 * casts the untyped action, scope and callback fields back to the types that branch needs. The
 * first two constructors fix caseId to 1 and 2. Case 0 and the else branch can only be reached
 * through the third constructor, which takes caseId as given. Branches that open or watch a bottom
 * sheet launch a coroutine on the stored scope instead of suspending inside invoke.
 */
package app.ui.callbacks2

import androidx.compose.runtime.MutableState
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import menu.ContentMode
import menu.MenuBottomSheetData
import app.ui.state.MenuBottomSheetType
import app.payment.ObserveLoadingSuspend
import app.payment.PaymentDataState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.lambdas2.isDirty

class ActionLambda3 : () -> Unit {
    private val caseId: Int
    private val action: Any?
    private val scope: Any?
    private val callback: Any?

    constructor(
        selector: MenuBuilderViewModel,
        captured: () -> Any?,
        function: (MenuBottomSheetData) -> Unit
    ) {
        caseId = 1
        action = captured
        scope = selector
        callback = function
    }

    constructor(
        scope: MutableState<Any?>,
        callback: Pair<*, *>,
        action: () -> Any?
    ) {
        caseId = 2
        this.action = action
        this.scope = scope
        this.callback = callback
    }

    constructor(
        action: Any?,
        scope: kotlinx.coroutines.CoroutineScope,
        callback: androidx.compose.material.ModalBottomSheetState,
        caseId: Int
    ) {
        this.caseId = caseId
        this.action = action
        this.scope = scope
        this.callback = callback
    }

    override fun invoke() = when (caseId) {
        0 -> {
            (action as () -> Any?).invoke()
            // Action runs first and synchronously; RefreshSuspendLambda then calls show() on the
            // sheet inside the launched coroutine.
            val refresh = RefreshSuspendLambda(callback as androidx.compose.material.ModalBottomSheetState)
            (scope as CoroutineScope).launch(block = refresh)
            Unit
        }
        1 -> {
            val state = scope as MenuBuilderViewModel
            // The WARNING sheet appears only when contentMode is NONE and isDirty is true. Any
            // other contentMode navigates even when the builder is dirty, and a clean builder with
            // NONE navigates too.
            val hasBanner = state.contentMode != ContentMode.NONE
            val navigate = action as () -> Any?
            if (hasBanner) {
                navigate.invoke()
            } else if (state.isDirty) {
                val bannerData = MenuBottomSheetData(MenuBottomSheetType.WARNING)
                (callback as (MenuBottomSheetData) -> Unit).invoke(bannerData)
            } else {
                navigate.invoke()
            }
            Unit
        }
        2 -> {
            val status = scope as MutableState<Any?>
            val pair = callback as Pair<*, *>
            // Acts only on a change, so a second call with the same pair.second leaves the state
            // alone and does not run action again.
            if (status.value != pair.second) {
                status.value = pair.second
                (action as () -> Any?).invoke()
            }
            Unit
        }
        else -> {
            val status = action as MutableState<Any?>
            // The state is set to DISCARD_CHANGES before the launch, so it is already in place
            // when ObserveLoadingSuspend starts.
            status.value = PaymentDataState.DISCARD_CHANGES
            val observeLoading = ObserveLoadingSuspend(callback as androidx.compose.material.ModalBottomSheetState)
            (scope as CoroutineScope).launch(block = observeLoading)
            Unit
        }
    }
}
