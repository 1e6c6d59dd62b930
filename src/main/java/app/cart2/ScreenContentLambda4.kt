/*
 * Replays one call of the cart screen composable. The object captures every argument of
 * ComposeUiUtils.renderCartScreen plus two change-flag words, and each invoke with a Composer
 * calls that renderer again with the same values. No field can be reassigned, so every replay
 * renders from the state and callbacks held at construction.
 */
package app.cart2

import androidx.compose.material.SnackbarHostState as Q3_2
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.runtime.Composer as o_2
import androidx.compose.runtime.MutableState as u0_2
import app.cart7.CartViewModel
import app.dynamictext.AllDynamicTexts
import app.loyalty2.FavouriteTracker
import app.ui.callbacks.ComposeUiUtils
import app.ui.callbacks.FragmentActionLambda
import app.ui.callbacks.SwitchFunction0
import app.ui.callbacks2.ActionLambda
import app.ui.callbacks2.ActionRunner
import app.ui.callbacks2.ScreenEventLambda
import app.ui.lambdas2.CartCallbackAction
import app.ui.lambdas2.FragmentActionDispatcher
import app.ui.lambdas2.FragmentEventHandler
import app.ui.lambdas2.ViewActionLambda
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.State

/**
 * Arity 2 matches the (Composer, Int) function type it implements. changed and changed1 are the
 * flag words of the call being replayed, and they are handed back as the renderer's two trailing
 * flag parameters.
 */
class ScreenContentLambda4(
    @JvmField val uiState: u0_2<*>,
    @JvmField val navigationState: State<*>,
    @JvmField val isEnabled: Boolean?,
    @JvmField val title: String,
    @JvmField val bannerState: CartViewModel,
    @JvmField val dataSource: AllDynamicTexts,
    @JvmField val viewModel: CartItemClickReference,
    @JvmField val onAction: FragmentEventHandler,
    @JvmField val onBack: RefreshCoroutine,
    @JvmField val onRetry: CartCallbackAction,
    @JvmField val onSelect: ViewActionLambda,
    @JvmField val onDismiss: ActionRunner,
    @JvmField val onConfirm: ActionLambda,
    @JvmField val onError: CartLambda,
    @JvmField val onRefresh: ScreenEventLambda,
    @JvmField val onNavigate: SwitchFunction0,
    @JvmField val onClose: FragmentActionLambda,
    @JvmField val onSubmit: FragmentActionDispatcher,
    @JvmField val resources: Q3_2,
    @JvmField val theme: FavouriteTracker,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
) : Lambda<Unit>(2), (o_2, Int) -> Unit {
    /**
     * The flags argument is ignored, so only the stored words feed the renderer.
     */
    override fun invoke(composer: o_2, flags: Int) {
        // Re-runs the screen with the stored change flags
        val changedFlags = updateChangedFlags(changed or 1)
        // Unlike the first word, changed1 gets no bit set and goes through updateChangedFlags as
        // stored. For example, changed 4 becomes 5 before its update, while changed1 stays as it
        // is.
        val changedFlags1 = updateChangedFlags(changed1)
        ComposeUiUtils.renderCartScreen(
            uiState, navigationState, isEnabled, title, bannerState, dataSource, viewModel,
            onAction, onBack, onRetry, onSelect, onDismiss, onConfirm,
            onError, onRefresh, onNavigate, onClose, onSubmit, resources, theme,
            composer, changedFlags, changedFlags1,
        )
    }
}
