/*
 * One Function1 class serves several unrelated callbacks. The kind fixed at construction picks the
 * branch in invoke, and receiver and argument are cast per branch, so a mismatched pairing fails
 * with ClassCastException only when the callback fires. The branches register a TextLinkScope
 * listener, feed text into a ValidateState, pass a Boolean to a callback and a MutableState,
 * record a Compose write, store a string before running a Function0, inflate a view binding and
 * finish a GreetingsFragment's pending work; kinds 0, 5 and 6 return an object and the rest return
 * Unit.
 */
package app.ui.compose2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ControlledComposition
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.flow.ext.ValidateState
import app.rewards.ResultLambda
import app.ui.lambdas2.ActionLambda4
import app.ui.lambdas2.DispatchAction0
import app.ui.lambdas2.ToggleLambda
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import androidx.compose.foundation.text.TextLinkScope
import androidx.fragment.app.Fragment
import androidx.collection.MutableScatterSet

class CallbackDispatch(val kind: Int, val receiver: Any?, val argument: Any?) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Kind 2 reads the state from receiver and the toggle from argument, so the two constructor
     * arguments are swapped into those slots.
     */
    constructor(toggle: ToggleLambda, state: MutableState) : this(2, state, toggle)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Registers the listener; the returned result removes it again
                val keepRef = (receiver as TextLinkScope)
                val listeners = keepRef.d
                val listener = (argument as Function1<*, *>)
                listeners.add(listener)
                return K.q1_2(keepRef, listener)
            }
            1 -> {
                // Kind 1 requires a String argument; the input is updated before validate runs, so
                // validation sees the new text.
                val textVal = p1 as String
                val vmRef = (receiver as ValidateState)
                vmRef.input.update(textVal)
                vmRef.input.validate()
                kotlin.jvm.internal.D_2.b0(vmRef, (argument as Function1<*, *>))
                return Unit
            }
            2 -> {
                val action = (p1 as Boolean)
                val cb = (argument as Function1<Any?, Any?>)
                // The callback runs before the state is written, so anything it reads from that
                // state still holds the previous value.
                cb(action)
                (receiver as MutableState).value = action
                return Unit
            }
            // A null p1 fails the non-null cast at recordWriteOf, before anything is recorded or
            // added to the set.
            3 -> {
                (receiver as ControlledComposition).recordWriteOf(p1 as Any)
                val cb = (argument as MutableScatterSet<Any>?)
                // With a null callback, only recordWriteOf runs.
                cb?.add(p1 as Any)
                return Unit
            }
            4 -> {
                // The string is stored in b before the Function0 runs, so that call can already
                // read it.
                val s = (p1 as String)
                (receiver as kotlin.jvm.internal.A_2).b = s
                (argument as kotlin.Function0<*>).invoke()
                return Unit
            }
            5 -> {
                // Inflates the view binding into a new container and tags the root with it
                val ctx = (p1 as Context)
                val fragment = (receiver as Fragment?)
                // Without a fragment, the inflater comes from the Context passed in.
                val layoutInflater = fragment?.layoutInflater ?: LayoutInflater.from(ctx)
                val root = FrameLayout(ctx)
                val bindingLocal = (argument as kotlin.Function3<*, *, *, *>).invoke(layoutInflater, root, false) as F2.a_2
                val view: View = bindingLocal.a()
                view.setTag(R.id.binding_reference, bindingLocal)
                return view
            }
            6 -> {
                val popup = (receiver as f1.L_2)
                popup.setPositionProvider(argument as f1.N_2)
                popup.m()
                return f1.k_2()
            }
            7 -> {
                val modifierLocal = (p1 as E0.j0_2)
                val contentLambda2 = (receiver as h1.H_2)
                val items = (argument as List<*>)
                contentLambda2.g(modifierLocal, items)
                return Unit
            }
            else -> {
                // Any kind outside 0 to 7 lands here; a null or false result returns Unit without
                // touching the fragment.
                val result = (p1 as Boolean?)
                if (result == true) {
                    val f = (receiver as GreetingsFragment)
                    if (f.requireViewModel().hasPending) {
                        val inner = f.requireViewModel().pending
                        if (inner != null) {
                            f.handlePending(inner)
                            // Cleared after handling so the same pending value is not handled
                            // again.
                            f.requireViewModel().pending = null
                        }
                    }
                    // Reset even when pending was null, so the flag is false after every true
                    // result.
                    f.requireViewModel().hasPending = false
                    val listener = (argument as DispatchAction0)
                    GreetingsFragment.observeAction(f, ActionLambda4(9, listener))
                    GreetingsFragment.observeResult(f, ResultLambda(1, listener))
                }
                return Unit
            }
        }
    }
}
