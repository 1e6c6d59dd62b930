/*
 * A click action whose behavior is fixed by the constructor used. The callback form launches a
 * CartSyncCoroutine, which hides the sheet and then runs the callback on the main dispatcher. The
 * fragment form launches the sheet hide and, without waiting for it, dismisses the greeting. It
 * also clears the greeting's visibility and selection in the home view model.
 */
package app.cart2

import androidx.compose.material3.SheetState
import app.ui.callbacks.FragmentActionLambda
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchAction : Function0<Unit> {

    /**
     * kind is 0 when built with a callback and 1 when built with a GreetingsFragment, and target
     * holds the matching object.
     */
    private val kind: Int
    private val scope: CoroutineScope
    private val sheetState: SheetState
    private val target: Any

    constructor(scope: CoroutineScope, sheetState: SheetState, onHidden: FragmentActionLambda) {
        this.kind = 0
        this.scope = scope
        this.sheetState = sheetState
        this.target = onHidden
    }

    constructor(scope: CoroutineScope, sheetState: SheetState, fragment: GreetingsFragment) {
        this.kind = 1
        this.scope = scope
        this.target = fragment
        this.sheetState = sheetState
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                scope.launch(block = CartSyncCoroutine(sheetState, target as FragmentActionLambda))
            }

            else -> {
                // launch returns at once, so the lines below run before the sheet has finished
                // hiding.
                scope.launch {
                    sheetState.hide()
                }

                val fragment = target as GreetingsFragment
                fragment.dismissGreetings()
                fragment.homeViewModel.isGreetingVisible.value = false
                fragment.homeViewModel.selectGreeting(null)
            }
        }
    }

}
