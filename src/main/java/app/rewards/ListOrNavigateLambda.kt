/*
 * One-argument callback with two uses chosen by mode. Mode 0 is a LazyList content block: it reads
 * the current challenge list from a State and adds one item per challenge, each drawn by
 * ListItemComposable in mode 0. In that call, fragment and arguments are passed through as its
 * text and view model. Any other mode handles a Boolean result for GreetingsFragment: on true it
 * records whether a salad is found and then routes the user; on either value it finally hides the
 * overlay.
 */
package app.rewards

import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.util.LogUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.constants.CartNavigationEvent
import app.ui.lambdas2.ClearAndSetSemanticsLambda
import kotlin.jvm.internal.Ref

class ListOrNavigateLambda(private val source: Any, private val fragment: Any, private val arguments: Any, private val mode: Int) : (Any?) -> Unit {
    override operator fun invoke(it: Any?) {
    when (mode) {
    // Adds one lazy list item per challenge.
    0 -> {
        val scope = it as LazyListScope
        @Suppress("UNCHECKED_CAST")
        val challenges = source as State<List<ChallengesUiModel>>
        challenges.value.forEach { item -> scope.item { ListItemComposable(item, fragment, arguments, 0).invoke(this) } }
    }
    // Navigates from the greeting once the result arrives, then hides the overlay.
    else -> {
        val greetingsFragment = fragment as GreetingsFragment
        if (it as Boolean) {
            // The result is written into the caller's BooleanRef, so code sharing that ref can
            // read it after this callback runs.
            val cartExists = source as Ref.BooleanRef
            cartExists.element = greetingsFragment.viewModel.isSaladFound()
            val ingredients = greetingsFragment.viewModel.savedSalad?.ingredients as Collection<*>?
            val bundle = arguments as Bundle
            // Traced outcomes: a salad is found with non-empty ingredients leads to the builder
            // route; no salad found leads to loadMenu; a salad found with null or empty
            // ingredients falls to the customer craft route.
            if (!ingredients.isNullOrEmpty() || !cartExists.element) {
                if (cartExists.element) {
                    (greetingsFragment.activity as MainActivity).navigateToRoute(
                    CartNavigationEvent.HOME_TO_BUILDER,
                    bundle,
                    greetingsFragment
                )
                } else {
                    LogUtil.d("-@-", "salad NOT found navigating")
                    FirebaseCrashlytics.getInstance()
                    .log("handle navigation cta nav builder else condition go to menu")
                    greetingsFragment.viewModel.loadMenu(ClearAndSetSemanticsLambda(4, greetingsFragment, bundle))
                }
            } else {
                (greetingsFragment.activity as MainActivity).navigateToRoute(
                CartNavigationEvent.HOME_TO_CUSTOMER_CRAFT,
                bundle,
                greetingsFragment
            )
            }
        }
        greetingsFragment.setOverlayVisible(false)
    }
}
}
}
