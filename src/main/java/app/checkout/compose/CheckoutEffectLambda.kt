/*
 * Holds two callbacks behind one Function1, chosen by the kind that each public constructor fixes.
 * Kind 0 receives a checkout result, hides the keyboard if a controller is present, and launches
 * handleCheckoutResult in the scope with the fragment, sheet state and compose view. Kind 1
 * receives a focus state. When m0.D_2.b() is true for it, kind 1 passes both snackbar host states
 * to A1.i_2.a0 and launches ScrollOffsetCoroutine on the scroll state and holder.
 */
package app.checkout.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.focus.FocusState

/**
 * The private constructor stores everything as Any?. Only the two public constructors pair a kind
 * with argument types, so the casts in invoke line up with them.
 */
class CheckoutEffectLambda private constructor(
    val kind: Int,
    val scope: CoroutineScope,
    val handle: Any?,
    val fragment: Any?,
    val state: Any?,
    val view: Any?
) : Function1<Any?, Unit> {

    constructor(
        handle: androidx.compose.ui.platform.SoftwareKeyboardController?,
        scope: CoroutineScope,
        fragment: CheckoutFragment,
        state: androidx.compose.material.ModalBottomSheetState,
        view: ComposeView
    ) : this(0, scope, handle, fragment, state, view)

    constructor(
        first: androidx.compose.material.SnackbarHostState,
        second: androidx.compose.material.SnackbarHostState,
        scope: CoroutineScope,
        target: ScrollState,
        holder: MutableState<*>
    ) : this(1, scope, first, second, target, holder)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val result = p1 as DataWrapper<*>
                (handle as androidx.compose.ui.platform.SoftwareKeyboardController?)?.let { it.hide() }
                val composeView = view as ComposeView
                val checkoutFragment = fragment as CheckoutFragment
                val sheetState = state as androidx.compose.material.ModalBottomSheetState
                // The keyboard is hidden synchronously before the coroutine is launched, so it is
                // dismissed before any result handling runs.
                scope.launch {
                    handleCheckoutResult(result, checkoutFragment, sheetState, composeView)
                }
            }
            else -> {
                val sheetState = p1 as FocusState
                // When b() returns false, the event is dropped entirely: no snackbar call and no
                // scroll coroutine.
                if ((sheetState as m0.D_2).b()) {
                    A1.i_2.a0(handle as androidx.compose.material.SnackbarHostState)
                    A1.i_2.a0(fragment as androidx.compose.material.SnackbarHostState)
                    val target = state as ScrollState
                    val holder = view as MutableState<*>
                    scope.launch {
                        ScrollOffsetCoroutine(target, holder)
                    }
                }
            }
        }
    }
}
