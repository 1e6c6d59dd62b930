/*
 * Composable lambda that calls ItemCardSection again with the captured view model, three snackbar
 * hosts and weight. index is not a position here: it is forwarded as the changed bits, with its
 * lowest bit set by index or 1, through updateChangedFlags.
 */
package app.ui.lambdas2

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.cart5.MenuViewModel2
import app.ui.cards.ItemCardSection

/**
 * Calls [ItemCardSection] again with the captured arguments.
 */
class ForwardingComposable(
    val state: MenuViewModel2,
    val first: SnackbarHostState,
    val second: SnackbarHostState,
    val third: SnackbarHostState,
    val weight: Double,
    val index: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ItemCardSection(
            state, first, second, third, weight, composer, updateChangedFlags(index or 1)
        )
    }
}
