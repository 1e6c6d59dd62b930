/*
 * Runs one single-argument action picked by kind, casting the argument p1 and the stored target to
 * the types that branch needs. Branches 4, 5 and 11 return a Boolean and the rest return Unit. Any
 * kind other than 0 to 13 reaches the else branch, which submits a registration request. Branches
 * 1, 6, 8 and 13 share one pattern: each passes a string taken from target, along with the
 * receiver, to N0.C_2.f. Branch 10 moves the target through Recomposer shutdown states under a
 * lock, and the secondary constructor fixes the kind at 5.
 */
package app.ui.callbacks

import androidx.compose.runtime.State
import android.view.MotionEvent
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.dynamictext.AccountDetailsDynamicText
import app.dynamictext.RewardDynamicText
import menu.MenuCategoryUiModel
import app.model2.RegistrationApiRequest
import auth.viewmodel.SubmitSignupLambda
import app.ui.screens.RewardsLoader
import app.ui.lambdas.CompletionCallback
import app.cart2.ItemKeyProvider
import app.cart2.ItemListRenderer
import com.welriro.welriro.android.app.ui.profile.fragments.RewardsFragment
import com.welriro.welriro.android.app.ui.registration.fragments.RegistrationFragment
import com.welriro.welriro.android.app.util.isNetworkAvailable
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextRange

/** One-argument callback shared by several screens; [kind] selects the action run on [target]. */
class StateCallback(val target: Any?, val kind: Int) : Function1<Any?, Any?> {

    // The semantics receiver is accepted but not kept; this form always runs the text commit action.
    constructor(state: K.w0_2, semantics: N0.j_2) : this(state, 5)

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // p1 is only type-checked. J is invoked just when it is non-null.
            p1 as n0.d_2
            (target as A.U_2).J?.invoke()
            Unit
        }
        1 -> {
            val receiver = p1 as N0.j_2
            N0.C_2.f(receiver, (target as MenuCategoryUiModel).adaText)
            Unit
        }
        2 -> {
            val receiver = p1 as N0.j_2
            h1.J_2.a(receiver, target as h1.H_2)
            Unit
        }
        3 -> {
            val scope = p1 as LazyListScope
            // The list is read from the State when this runs, so the count and the item lambdas
            // match that snapshot.
            val items = (target as State<*>).value as List<*>
            val size = items.size
            val contentType = ItemKeyProvider(0, items)
            val renderer = ItemListRenderer(items)
            // The renderer is wrapped in a tracked composable lambda under a fixed key. Then the
            // size, key provider and content are handed to the scope.
            val itemContent = androidx.compose.runtime.internal.composableLambdaInstance(-632812321, true, renderer)
            (scope as F.k_2).b(size, null, contentType, itemContent)
            Unit
        }
        4 -> {
            // A null result from Y is turned into true.
            app.ui3.H_2.Y(p1 as m0.E_2, (target as m0.b_2).a) ?: true
        }
        5 -> {
            val text = p1 as P0.f_2
            val state = target as K.w0_2
            val session = state.e
            val onValueChange = state.t
            session?.let {
                // With a session, the text replaces the whole buffer. Everything is deleted, then
                // the text is committed with cursor position 1, which places the cursor right
                // after it.
                val commands = listOf<EditCommand>(DeleteAllCommand(), CommitTextCommand(text, 1))
                val value = state.d.b(commands)
                // The session receives the new value before onValueChange sees it.
                it.a(null, value)
                onValueChange.invoke(value)
                Unit
            } ?: run {
                // Without a session, a value is built from the plain string with both positions at
                // its length; "abc" gives TextRange(3, 3). Both paths return true.
                val string = text.b
                val length = string.length
                onValueChange.invoke(TextFieldValue(string, TextRange(length, length)))
            }
            true
        }
        6 -> {
            val receiver = p1 as N0.j_2
            // element is read at call time, so an earlier assignment to the ref is seen. A
            // non-String element throws at the cast.
            N0.C_2.f(receiver, (target as Ref.ObjectRef<*>).element as String)
            Unit
        }
        7 -> {
            p1 as KeyboardActionScope
            (target as m0.n_2).f(6)
            Unit
        }
        8 -> {
            val receiver = p1 as N0.j_2
            N0.C_2.f(receiver, (target as RewardDynamicText).msgPointBalanceChangesRecord)
            Unit
        }
        9 -> {
            val scope = p1 as h1.n_2
            val anchor = (target as h1.o_2).e
            dc.g_2.G(scope.e, anchor, 0.0f, 6)
            A1.i_2.e0(scope.d, scope.c.b, 0.0f, 6)
            Unit
        }
        10 -> {
            val cause = p1 as Throwable?
            val cancellation = CancellationException("Recomposer effect job completed")
            // The incoming cause, which may be null, is chained under a new cancellation
            // exception.
            cancellation.initCause(cause)
            val recomposer = target as U.O0_2
            // All reads and writes of recomposer fields below happen while holding the monitor of
            // recomposer.b.
            synchronized(recomposer.b) {
                val job = recomposer.c
                // With a job present, shutdown takes two steps: the state moves to ShuttingDown,
                // the job is cancelled and a CompletionCallback is registered for when it ends.
                // Without a job, the cancellation is stored and the state goes straight to
                // ShutDown.
                if (job != null) {
                    recomposer.r.m(null, androidx.compose.runtime.Recomposer.State.ShuttingDown)
                    job.cancel(cancellation)
                    recomposer.o = null
                    // If the job has already completed, invokeOnCompletion runs the handler
                    // immediately.
                    job.invokeOnCompletion(CompletionCallback(2, recomposer, cause))
                } else {
                    recomposer.d = cancellation
                    recomposer.r.m(null, androidx.compose.runtime.Recomposer.State.ShutDown)
                }
            }
            Unit
        }
        11 -> {
            val event = p1 as MotionEvent
            // 1 is MotionEvent.ACTION_UP
            if (event.action == 1) {
                (target as Function0<*>).invoke()
            }
            // Every event is reported as consumed, including those that don't run the callback.
            true
        }
        12 -> {
            val fragment = target as RewardsFragment
            // The loader runs in the fragment's lifecycle scope, so it is cancelled when that
            // lifecycle is destroyed. p1 may be null.
            fragment.lifecycleScope.launch(block = RewardsLoader(fragment, p1 as String?, null))
            Unit
        }
        13 -> {
            val receiver = p1 as N0.j_2
            N0.C_2.f(receiver, (target as AccountDetailsDynamicText).adaText)
            Unit
        }
        else -> {
            val request = p1 as RegistrationApiRequest
            val fragment = target as RegistrationFragment
            val viewModel = fragment.getRegistrationViewModel()
            // The email-valid flag is cleared before the network check, so it ends up false on
            // both paths.
            viewModel.isEmailValid.value = false
            val context = fragment.requireContext()
            if (isNetworkAvailable(fragment, context)) {
                val registrationViewModel = fragment.getRegistrationViewModel()
                // The loading and submitting flags are raised before the submit coroutine
                // launches. With no network they are left as they were, and the no-internet
                // callback runs instead.
                registrationViewModel.isLoading.value = true
                registrationViewModel.isSubmitting.value = true
                registrationViewModel.viewModelScope.launch(
                    block = SubmitSignupLambda(registrationViewModel, request, null)
                )
            } else {
                fragment.getRegistrationViewModel().onNoInternetCallback.invoke()
            }
            Unit
        }
    }
}
