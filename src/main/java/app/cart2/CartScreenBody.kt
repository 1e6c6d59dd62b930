package app.cart2

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.cart.actions.CartItemAction
import app.cart3.CartItemUIModel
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
import com.welriro.welriro.android.app.R
import runtime.inComposition
import androidx.compose.runtime.State

/**
 * The CartFragment's cart screen (in no file; written from the call of its restart lambda ScreenContentLambda4, which
 * re-runs it with the same values): the first commit's cart screen A.l1_2.v (the empty cart or the lowered list, its
 * message hosts and the sheet of the lines the restaurant can't make) on the fragment's handlers. The rows' actions go
 * through [viewModel] (CartItemClickReference: the heart, a quantity, a removal), a row's tap to [onError] (CartLambda
 * kind 0: the item opened again), the promo code typed ([navigationState]) to [onAction] (FragmentEventHandler kind 1),
 * the guest's banner to [onNavigate] (SwitchFunction0 kind 5: registration), the checkout to [onSubmit]
 * (FragmentActionDispatcher's cart kind); [onBack] (RefreshCoroutine) runs as it is shown. [uiState] holds whether the
 * unavailable lines' sheet shows. The list's message host is the tracker's screen host ([theme]), [resources] the
 * screen's own at its foot; the summary's and the favourites' hosts are its own, the favourites' messages those of the
 * cart's favourites view model. The fragment's other handlers ([onRetry], [onSelect], [onDismiss], [onConfirm],
 * [onRefresh], [onClose]) have no place in that screen's values and are not run from here.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ComposeUiUtils.renderCartScreen(
    uiState: MutableState<*>, navigationState: State<*>, isEnabled: Boolean?, title: String, bannerState: CartViewModel,
    dataSource: AllDynamicTexts, viewModel: CartItemClickReference, onAction: FragmentEventHandler, onBack: RefreshCoroutine,
    onRetry: CartCallbackAction, onSelect: ViewActionLambda, onDismiss: ActionRunner, onConfirm: ActionLambda,
    onError: CartLambda, onRefresh: ScreenEventLambda, onNavigate: SwitchFunction0, onClose: FragmentActionLambda,
    onSubmit: FragmentActionDispatcher, resources: SnackbarHostState, theme: FavouriteTracker,
    composer: Composer, changed: Int, changed1: Int,
) {
    val restart = composer.startRestartGroup(0x6362)
    inComposition(restart) {
        val summary = remember { SnackbarHostState() }
        val favourites = remember { SnackbarHostState() }
        val context = LocalContext.current
        LaunchedEffect(Unit) { onBack(this) }
        LaunchedEffect(Unit) {
            // The favourites view model's events: (done, marked, item name).
            bannerState.favourites.events.collect { (_, marked, name) ->
                val text = if (marked) R.string.favorite_item_selected else R.string.favorite_item_removed
                favourites.showSnackbar(context.getString(text, name))
            }
        }
        val sheet = uiState as MutableState<Any?>
        A.l1_2.v(
            uiState, theme.screenSnackbarHostState ?: resources, summary, favourites, resources, navigationState,
            isEnabled, title, bannerState,
            { item, _ ->
                // The heart's second value is its animation's state: whether the row is marked is its own.
                val row = item as CartItemUIModel
                viewModel(row, CartItemAction.Favourite(row.isFavorite.value))
            },
            dataSource,
            { item -> onError(item) },
            { onNavigate() },
            { onAction((navigationState.value as String).trim()) },
            { onSubmit() },
            { change ->
                val (item, quantity) = change as Pair<*, *>
                viewModel(item as CartItemUIModel, CartItemAction.Quantity(quantity as Int))
            },
            { sheet.value = true },
            {
                // The rows the restaurant can't make leave the cart.
                bannerState.errorState.value.forEach { bannerState.updateCartQuantity(0, it.id, false) }
                sheet.value = false
            },
            { sheet.value = false },
            { item, _ -> viewModel(item as CartItemUIModel, CartItemAction.Remove) },
            { sheet.value = true },
            currentComposer, 0, 0, 0,
        )
    }
    restart.endRestartGroup()?.updateScope(
        ScreenContentLambda4(
            uiState, navigationState, isEnabled, title, bannerState, dataSource, viewModel, onAction, onBack, onRetry,
            onSelect, onDismiss, onConfirm, onError, onRefresh, onNavigate, onClose, onSubmit, resources, theme,
            changed, changed1,
        )
    )
}
