/*
 * A no-argument callback whose action code selects one of five branches, each casting the three
 * captured arguments to the types that branch needs. Action 0 starts payment processing on the
 * loyalty fragment's rewards view model with a bottom-sheet callback, 1 drains a request vector
 * held by a C.n_2, 2 sets the picker type to delete-payment-method and launches a sheet coroutine,
 * 3 completes or starts a fragment animation, and any other value calls the ChangePasswordDto save
 * callback. A wrong argument type for the chosen action throws ClassCastException.
 */
package app.ui.callbacks2

import androidx.compose.runtime.MutableState
import app.payment.PaymentAction
import app.payment.SheetCoroutineBlock
import app.model.ChangePasswordDto
import app.ui.helpers.TooltipTextLambda
import com.welriro.welriro.android.app.ui.loyalty.fragments.LoyaltyFragment
import android.util.Log
import android.view.ViewGroup
import kotlinx.coroutines.launch
import P.a
import P.b
import W.b
import n0.a
import n0.b
import androidx.core.os.CancellationSignal
import androidx.compose.ui.geometry.Rect

class FragmentActionLambda2(
    val arg1: Any,
    val arg2: Any,
    val arg3: Any,
    val action: Int
) : (() -> Unit) {

    override fun invoke() {

        if (action == 0) {
            val (res, trigger, item) = arrayOf<Any?>(arg1, arg2, arg3)
            // resolve LoyaltyFragment viewModel
            val fragment = res as LoyaltyFragment
            val vm = fragment.rewardsViewModel

            val bsInstance = item as androidx.compose.material.ModalBottomSheetState

            val ctxHolder = trigger as kotlinx.coroutines.CoroutineScope

            // build closure UiCallbackLambda with captured ctxHolder and bsInstance
            val entryClosure = UiCallbackLambda(
                0,
                ctxHolder,
                bsInstance
            )

            // call processPayment with current items value and the closure
            val currentItems = vm.items.value
            // The items are read when the callback runs, not when it is built.
            vm.processPayment(currentItems, entryClosure)

        }else if(action == 1){
            val (bound, af, itemAf) = arrayOf(arg1, arg2, arg3)

            val builder = bound as C.n_2

            // resume and remove requests from the end of the queue while their bounds are null or pass N0
            val stable = builder.s
            while ((stable.b as W.d_2).l()) {
                val requests = stable.b as W.d_2
                if (requests.k()) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                // d - 1 is the last index, so with d = 3 the element at 2 is checked first; the
                // first element that fails N0 stays queued along with all before it.
                val bounds = (requests.b[requests.d - 1] as C.j_2).a.invoke() as Rect?
                if (bounds != null && !builder.N0(bounds, builder.w)) break
                (requests.n(requests.d - 1) as C.j_2).b.resumeWith(Result.success(Unit))
            }

            // The flag v is cleared only when M0 gives non-null bounds that pass N0 against w.
            if (builder.v) {
                val n = builder.M0()
                if(n != null && builder.N0(n, builder.w))
                    builder.v = false
            }
            val resolvedUd = C.n_2.L0(builder, itemAf as C.f_2)
            (af as C.I1_2).e = resolvedUd
        }
        else if(action == 2){
            val (pickerTypeHolder, scope, state) = arrayOf<Any?>(arg1, arg2, arg3)

            // set current picker type
            val typeState = pickerTypeHolder as MutableState<Any?>
            // The type is set before launch, so it is already in place when the sheet coroutine
            // runs.
            typeState.setValue(PaymentAction.DELETE_PAYMENT_METHOD)

            (scope as kotlinx.coroutines.CoroutineScope).launch(block = SheetCoroutineBlock(state as androidx.compose.material.ModalBottomSheetState, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
        else if(action == 3){
            val store = arg1 as androidx.fragment.app.v_2
            val needToAnimate = store.c as Iterable<Any?>
            val f = store.f
            // If any entry's a.g is false, the animation is completed at once instead of started.
            if (needToAnimate.any { fragment -> !(fragment as androidx.fragment.app.w_2).a.g }) {
                // 2 is Log.VERBOSE, matching the Log.v call.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Completing animating immediately")
                }
                val completionSignal = CancellationSignal()
                // store.c is non-empty here because any matched an element, so get(0) cannot fail.
                val previousFragment = (store.c.get(0) as androidx.fragment.app.w_2).a.c
                f.u(previousFragment, arg2, completionSignal, H0.K_2(store, 1))
                // a() is called on the signal right after f.u has been given it.
                completionSignal.a()
                return
            }
            if (Log.isLoggable("FragmentManager", 2)) {
                Log.v("FragmentManager", "Animating to start")
            }
            // store.q must be non-null here or !! throws NullPointerException.
            val container2 = store.q!!
            val viewGroup = arg3 as ViewGroup
            f.d(container2, androidx.fragment.app.t_2(store, viewGroup))
        }
        else {
            val (bound, af, ask) = arrayOf(arg1, arg2, arg3)

            val dto = bound as ChangePasswordDto

            val onSave = dto.onSave
            // A1.i_2.a0 gets the snackbar host state before either text is read.
            A1.i_2.a0(dto.errorSnackbarHostState)

            val bl = (af as TooltipTextLambda).text()

            val b1 = (ask as TooltipTextLambda).text()

            // onSave gets arg2's text first and arg3's text second.
            onSave(bl, b1)
        }
    }

}
