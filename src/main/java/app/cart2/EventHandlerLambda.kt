/*
 * Dispatches a one-argument UI event to one of nine branches chosen by kind, using target and
 * extra as captured values that each branch casts to the type it needs. The expected type of p1
 * differs by branch: a h1.n_2 scope, a LazyListScope, a Boolean, a number, a String,
 * FocusProperties, or nothing at all. A caller must therefore pair kind with a matching target,
 * extra and argument, or a cast throws ClassCastException. Kind 5 and the default branch share one
 * pattern: they query target at a tapped offset with a fixed tag and act only on a hit.
 */
package app.cart2

import androidx.compose.ui.platform.SoftwareKeyboardController as O1_2

import android.os.Bundle
import android.view.Choreographer

import androidx.compose.ui.platform.ComposeView

import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.ui.support.fragment.ContactSupportFragment

import app.navigation.NavigationEvent
import androidx.lifecycle.lifecycleScope
import kotlin.collections.firstOrNull
import kotlinx.coroutines.launch
import F.b
import androidx.compose.ui.platform.AndroidUiFrameClock
import P.b
import P0.b
import P0.d
import h1.a
import h1.c
import h1.d
import h1.e
import h1.f
import h1.b
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.AnnotatedString

/**
 * kind picks the branch in invoke. target and extra have no fixed type, and nothing checks them
 * before they are cast.
 */
class EventHandlerLambda(
    val kind: Int,
    val target: Any?,
    val extra: Any?,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 reads p1 as a h1.n_2 scope. It passes scope fields with target's e,
                // extra's b and scope.c.d to three calls, each with 0.0f and 6, and then calls
                // scope.a.
                val scope = p1 as h1.n_2
                val targetEnd = (target as h1.o_2).e
                dc.g_2.G(scope.e, targetEnd, 0.0f, 6)
                val extraBottom = (extra as h1.o_2).b
                A1.i_2.e0(scope.d, extraBottom, 0.0f, 6)
                val parentTop = scope.c.d
                A1.i_2.e0(scope.f, parentTop, 0.0f, 6)
                scope.a(h1.D_2(h1.B_2.h))
            }
            // Kind 1 ignores p1 and removes the frame callback held in extra from target's
            // choreographer.
            1 -> {
                (target as AndroidUiFrameClock).choreographer.removeFrameCallback(extra as Choreographer.FrameCallback)
            }
            2 -> {
                // target may be null; the hide is then skipped, but the FocusManager call on extra
                // still runs.
                val textInputSession = target as O1_2?
                if (textInputSession != null) {
                    textInputSession.hide()
                }
                androidx.compose.ui.focus.FocusManager.a(extra as androidx.compose.ui.focus.FocusManager)
            }
            3 -> {
                val scope = p1 as LazyListScope
                val items = target as List<*>
                val size = items.size
                // Kind 3 registers exactly items.size entries on the scope, so an empty list adds
                // none. The key provider and the item content both capture the same list.
                val keyProvider = A0.l(items, 6)
                val itemContent = N4.B0_2(items, extra as (Any?, androidx.compose.runtime.Composer, Int) -> Unit)
                val composableContent = androidx.compose.runtime.internal.composableLambdaInstance(-1091073711, true, itemContent)
                (scope as F.k_2).b(size, null, keyProvider, composableContent)
            }
            4 -> {
                // Kind 4 does nothing when p1 is false. When p1 is true it launches exactly one
                // coroutine on the main dispatcher in the fragment's lifecycleScope, picking the
                // first set flag among s, t and u and falling back to U6.i_2 when none is set.
                // Only the u branch needs extra, as a ComposeView.
                val enabled = p1 as Boolean
                if (enabled) {
                    val fragment = target as ContactSupportFragment
                    if (fragment.s) {
                        val lifecycleScope = fragment.lifecycleScope
                        lifecycleScope.launch(kotlinx.coroutines.Dispatchers.Main, block = U6.f_2(fragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                    } else if (fragment.t) {
                        val lifecycleScope = fragment.lifecycleScope
                        lifecycleScope.launch(kotlinx.coroutines.Dispatchers.Main, block = U6.g_2(fragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                    } else if (fragment.u) {
                        val lifecycleScope = fragment.lifecycleScope
                        lifecycleScope.launch(kotlinx.coroutines.Dispatchers.Main, block = U6.h_2(fragment, extra as ComposeView, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                    } else {
                        val lifecycleScope = fragment.lifecycleScope
                        lifecycleScope.launch(kotlinx.coroutines.Dispatchers.Main, block = U6.i_2(fragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                    }
                }
            }
            5 -> {
                // Kind 5 passes an offset such as 7 as both of the first two arguments, with the
                // tag "Resend". extra's e() runs only when the first result is a non-null Range.
                val offset = (p1 as Number).toInt()
                if ((((target as P0.f_2).d(offset, offset, "Resend")).firstOrNull() as AnnotatedString.Range<*>?) != null) {
                    (extra as h6.f_2).e()
                }
            }
            6 -> {
                val info = p1 as String
                // Kind 6 branches on yb.a_2.J(info). When it returns true, the route is
                // HOME_TO_MENU through MainActivity, with extra as an optional Bundle. When it
                // returns false, FragmentActionDispatcher(fragment, 12) goes to fragment.B().e.
                // The activity must be a MainActivity or the cast throws.
                val isBlank = yb.a_2.J(info)
                val fragment = target as GreetingsFragment
                if (isBlank) {
                    val activity = fragment.getActivity() as MainActivity
                    activity.navigateToRoute(NavigationEvent.HOME_TO_MENU, extra as Bundle?, fragment)
                } else {
                    fragment.B().e(app.ui.lambdas2.FragmentActionDispatcher(fragment, 12))
                }
            }
            7 -> {
                // Kind 7 sets both the down and the next focus targets on the given
                // FocusProperties.
                val focusProperties = p1 as FocusProperties
                focusProperties.down = target as FocusRequester
                focusProperties.next = extra as FocusRequester
            }
            else -> {
                // Any other kind repeats kind 5 with the tag "Sign In", and invokes extra directly
                // as a function instead of calling e().
                val offset = (p1 as Number).toInt()
                if ((((target as P0.f_2).d(offset, offset, "Sign In")).firstOrNull() as AnnotatedString.Range<*>?) != null) {
                    (extra as () -> Any?).invoke()
                }
            }
        }
    }
}
