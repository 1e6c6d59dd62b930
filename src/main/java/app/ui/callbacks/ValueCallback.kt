/*
 * Runs one single-argument action picked by kind against the stored target, using the same
 * cast-and-dispatch pattern as the other callbacks here. Branches 2, 5, 6 and 11 return a Boolean,
 * branch 13 returns the target as a TextView, and the rest return Unit. Any kind other than 0 to
 * 18 reaches the else branch. The branches include removing a connection's weak-reference entry
 * from the target, drawing a Drawable into a draw scope, acting on order-confirmation and
 * account-deletion results, and passing registration input to the view model.
 */
package app.ui.callbacks

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.cart.CartViewModel
import app.cart7.LocationUpdateContinuation
import app.cart3.CartItemUIModel
import app.constants.CartNavigationEvent
import app.model2.RegistrationScreenContentDto
import auth.viewmodel.EmailVerifyLambda
import rewards.AppliedRewards
import app.menu.ui.PasswordTextState
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment
import com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment
import com.welriro.welriro.android.app.ui.registration.fragments.RegistrationFragment
import com.welriro.welriro.android.app.util.isNetworkAvailable
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.ui.callbacks2.navigateToRoute
import A.K
import E0.a
import E0.f
import P.a
import P.b
import W.b
import h1.a
import h1.c
import h1.d
import h1.e
import h1.f
import h1.b
import m0.a
import m0.b
import n0.a
import n0.b
import n0.d
import n0.e
import n0.c
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.graphics.nativeCanvas

/** One-argument callback shared by several screens; [kind] selects the action run on [target]. */
class ValueCallback(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // Same pattern as StateCallback kind 0, but with K; p1 is only type-checked.
            p1 as n0.d_2
            (target as A.U_2).K?.invoke()
            Unit
        }
        1 -> {
            val event = p1 as MotionEvent
            (target as A0.E_2).b.invoke(event)
            Unit
        }
        2 -> {
            (target as W.d_2).b(p1 as Modifier.Element)
            // Reports true whatever b does with the element.
            true
        }
        3 -> {
            val item = p1 as CartItemUIModel
            val viewModel = target as CartViewModel
            // The update runs in viewModelScope, so it is cancelled if the view model is cleared.
            viewModel.viewModelScope.launch(block = LocationUpdateContinuation(viewModel, item, null))
            Unit
        }
        4 -> {
            val connection = p1 as V0.t_2
            val inputConnection = connection.b
            // An open input connection is first passed to a and the field is then cleared, so a
            // repeated call does not pass it again.
            if (inputConnection != null) {
                connection.a(inputConnection)
                connection.b = null
            }
            val owner = target as H0.u1_2
            val references = owner.d
            val size = references.d
            // Position of this session's entry, or -1 when it is not registered
            var index = -1
            // This is a linear scan of the weak references. A cleared reference yields null and
            // never matches, and the first match wins. With size 3 and this connection at position
            // 1, index becomes 1 and n(1) drops that entry.
            for (position in 0 until size) {
                val reference: Any? = (references.b[position] as WeakReference<*>?)?.get()
                if (reference == connection) {
                    index = position
                    break
                }
            }
            val sessions = owner.d
            if (index >= 0) {
                sessions.n(index)
            }
            // This check runs after any removal, and it also runs when no entry was found.
            if (sessions.k()) {
                owner.b.invoke()
            }
            Unit
        }
        5 -> {
            val id = p1 as Int
            // True just when the Int argument equals the reward id.
            id == (target as AppliedRewards).rewardId
        }
        6 -> {
            val list = p1 as MutableList<Any?>
            val state = target as K.w0_2
            // d() is called twice, and the second result is the one whose a is added. When d() is
            // null the list is left unchanged and false is returned.
            if (state.d() != null) {
                val layoutResult = state.d()!!
                list.add(layoutResult.a)
                true
            } else {
                false
            }
        }
        7 -> {
            val position = (p1 as n0.d_2).a
            (target as K.H0_2).b(position)
            Unit
        }
        8 -> {
            (target as M.M_2).a(p1 as EditCommand)
            Unit
        }
        9 -> {
            val scope = p1 as androidx.compose.ui.graphics.drawscope.DrawScope
            val drawable = target as Drawable?
            if (drawable != null) {
                // Reached only for a non-null drawable. Bounds are the scope size truncated by
                // toInt, so a 120.7 by 48.9 area gives bounds 0, 0, 120, 48.
                drawable.setBounds(
                    0,
                    0,
                    n0.g_2.d(scope.d()).toInt(),
                    n0.g_2.b(scope.d()).toInt()
                )
                drawable.draw(scope.M().a().nativeCanvas)
            }
            Unit
        }
        10 -> {
            val confirmed = p1 as Boolean
            val fragment = target as OrderConfirmationFragment
            // On confirmation, the order is reset before navigating to favorites, and a bundle
            // flag records where the navigation came from. Otherwise the cart is updated only when
            // a favorite item is set.
            if (confirmed) {
                val bundle = Bundle()
                bundle.putBoolean("navigation_from_order_to_favorite", true)
                OrderConfirmationFragment.resetOrder(fragment)
                val activity = fragment.activity as MainActivity
                activity.navigateToRoute(
                    event = CartNavigationEvent.ORDER_CONFIRMATION_TO_FAVORITE,
                    bundle = bundle,
                    fragment = fragment
                )
            } else {
                val summaryViewModel = fragment.getSummaryViewModel()
                if (summaryViewModel.currentFavItem != null) {
                    summaryViewModel.updateCart(summaryViewModel.getFavoriteInput(), false, null)
                }
            }
            Unit
        }
        11 -> {
            (p1 as P.R1).a == target as androidx.compose.material.SnackbarData
        }
        12 -> {
            val scope = p1 as h1.n_2
            val anchor = (target as h1.o_2).e
            dc.g_2.G(scope.e, anchor, 0.0f, 6)
            val parent = scope.c
            A1.i_2.e0(scope.d, parent.b, 0.0f, 6)
            A1.i_2.e0(scope.f, parent.d, 0.0f, 6)
            Unit
        }
        13 -> {
            p1 as Context
            // p1 is only type-checked. The target cast to TextView is the return value.
            target as TextView
        }
        // true stores the profile screen id in the ref, and false stores the login screen id.
        14 -> {
            (target as Ref.ObjectRef<Any?>).element =
                if (p1 as Boolean) R.id.profileFragment else R.id.loginFragment
            Unit
        }
        15 -> {
            // A false argument does nothing.
            if (p1 as Boolean) {
                val bundle = Bundle()
                bundle.putBoolean("nav_acc_deletion_to_advice_login", true)
                val fragment = target as ViewDetailsFragment
                val activity = fragment.activity as MainActivity
                activity.navigateToRoute(
                    event = CartNavigationEvent.ACCOUNT_DETAILS_TO_ADVICE_LOGIN,
                    bundle = bundle,
                    fragment = fragment
                )
            }
            Unit
        }
        16 -> {
            val text = p1 as String
            (target as PasswordTextState).also {
                // The value is set before validate runs, so the check sees the new text.
                it.setValue(text)
                it.validate()
            }
            Unit
        }
        17 -> {
            val email = p1 as String
            val fragment = target as RegistrationFragment
            val context = fragment.requireContext()
            // Email verification launches in viewModelScope only when the network is available.
            // Otherwise the no-internet callback runs.
            if (isNetworkAvailable(fragment, context)) {
                val viewModel = fragment.getRegistrationViewModel()
                viewModel.viewModelScope.launch(block = EmailVerifyLambda(viewModel, email, null))
            } else {
                fragment.getRegistrationViewModel().onNoInternetCallback.invoke()
            }
            Unit
        }
        18 -> {
            // The body runs only when b() on the focus state is false. The email focus callback
            // gets the current email text first, and then a fresh network check result is stored.
            val focusState = p1 as FocusState
            if (!(focusState as m0.D_2).b()) {
                val content = target as RegistrationScreenContentDto
                content.onEmailFocusChanged.invoke(content.registrationDetails.email.getText())
                val networkAvailable = content.viewModel.getNetworkChecker().invoke()
                content.isNetworkAvailable.value = networkAvailable
            }
            Unit
        }
        else -> {
            // Any other kind passes both cast values to E0.j0_2.d with two zero arguments.
            E0.j0_2.d(p1 as E0.j0_2, target as E0.k0_2, 0, 0)
            Unit
        }
    }
}
