/*
 * Implements several one-argument UI actions selected by kind, using input, owner and state as
 * captured values cast per branch. The secondary constructor builds kind 0 and reorders its
 * arguments: its second parameter becomes state and its third becomes owner, so the dimens end up
 * in state. Kind 1 keeps two text states in step and reports changes, kind 2 registers a lifecycle
 * observer, and kind 3 navigates by login status. All other kinds derive a packed o0.Z_2 value
 * from EnterExitState and the two transitions.
 */
package app.cart2

import androidx.compose.runtime.MutableState
import android.content.Context
import android.os.Bundle

import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment

import app.navigation.NavigationEvent
import app.dimens.AppThemeDimens as Dimens
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.fragment.app.Fragment
import androidx.compose.ui.text.input.TextFieldValue

class ScreenActionLambda(
    val input: Any?,
    val owner: Any?,
    val state: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    constructor(reference: h1.o_2, dimens: Dimens, anchorReference: h1.o_2) : this(reference, anchorReference, dimens, 0)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as h1.n_2
                val topAnchor = (input as h1.o_2).d
                val dimens = state as Dimens
                val startMargin = dimens.itemSpacing
                // Kind 0 uses dimens.itemSpacing in the first and last of the three calls and 0.0f
                // in the middle one.
                A1.i_2.e0(scope.d, topAnchor, startMargin, 4)
                val parentEnd = scope.c.e
                dc.g_2.G(scope.g, parentEnd, 0.0f, 6)
                val anchorEnd = (owner as h1.o_2).e
                val endMargin = dimens.itemSpacing
                dc.g_2.G(scope.e, anchorEnd, endMargin, 4)
                return Unit
            }
            1 -> {
                val textFieldValue = p1 as TextFieldValue
                (owner as MutableState).setValue(textFieldValue)
                val textState = state as MutableState
                // The comparison runs before textState is overwritten, so input is called only
                // when the new b string differs from the stored one. owner always receives the
                // full TextFieldValue.
                val textChanged = (textState.getValue() as String?) != textFieldValue.a.b
                val annotatedText = textFieldValue.a
                textState.setValue(annotatedText.b)
                if (textChanged) {
                    (input as (Any?) -> Any?).invoke(annotatedText.b)
                }
                return Unit
            }
            2 -> {
                val lifecycleObserver = unnamed.LifecycleEventObserverLambda(0, owner as Context, state as MutableState)
                (input as androidx.lifecycle.LifecycleOwner).getLifecycle().a(lifecycleObserver)
                // The result wraps the same owner and observer that were just registered.
                return unnamed.LifecycleDisposeResult(input as androidx.lifecycle.LifecycleOwner, lifecycleObserver)
            }
            3 -> {
                val isLoggedIn = p1 as Boolean
                val fragment: Fragment = owner as GreetingsFragment
                if (isLoggedIn) {
                    val bundle = Bundle()
                    // Only the two exact link strings select tabs 1 and 2; any other input selects
                    // tab 0.
                    val destinationTab = when (input as String) {
                        "demoapp://rewards.example/redeem" -> 1
                        "demoapp://rewards.example/challenges" -> 2
                        else -> 0
                    }
                    bundle.putInt("destination_tab", destinationTab)
                    val activity = fragment.getActivity() as MainActivity
                    activity.navigateToRoute(NavigationEvent.HOME_TO_REWARDS, bundle, fragment)
                } else {
                    // The captured Bundle is changed in place, so every logged-out call rewrites
                    // navigate_from to 7 in the same object.
                    val bundle = state as Bundle
                    bundle.putInt("navigate_from", 7)
                    val activity = fragment.getActivity() as MainActivity
                    activity.navigateToRoute(NavigationEvent.WELCOME, bundle, fragment)
                }
                return Unit
            }
            else -> {
                val ordinal = (p1 as EnterExitState).ordinal
                var offset: o0.Z_2? = null
                val startState = owner as EnterTransition
                val endState = state as ExitTransition
                // EnterExitState ordinals are PreEnter, Visible and PostExit. PreEnter prefers the
                // enter transition's b.d and falls back to the exit transition's c.d. PostExit
                // does the reverse, and Visible takes input as given, which may be null.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw NoWhenBranchMatchedException()
                        }
                        val endInfo = (endState as y.c0_2).c.d
                        if (endInfo != null) {
                            offset = o0.Z_2(endInfo.b)
                        } else {
                            val startInfo = (startState as y.a0_2).b.d
                            if (startInfo != null) {
                                offset = o0.Z_2(startInfo.b)
                            }
                        }
                    } else {
                        offset = input as o0.Z_2?
                    }
                } else {
                    val startInfo = (startState as y.a0_2).b.d
                    if (startInfo != null) {
                        offset = o0.Z_2(startInfo.b)
                    } else {
                        val endInfo = (endState as y.c0_2).c.d
                        if (endInfo != null) {
                            offset = o0.Z_2(endInfo.b)
                        }
                    }
                }
                // When no source is found, for example PostExit with both c.d and b.d null, the
                // result wraps o0.Z_2.b.
                val packedValue = if (offset != null) offset.a else o0.Z_2.b
                return o0.Z_2(packedValue)
            }
        }
    }
}
