/*
 * Recomposition entry that renders IconResources.MenuItemList from the captured menu item, list
 * state and two booleans. It ignores the changed argument and passes the captured flags, with bit
 * 0 set, through updateChangedFlags. Composer must be a Composer or the cast throws.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import menuitems.MenuItemUiModel
import app.menu.ui.IconResources

class ComposableStateLambda(
    private val state: MenuItemUiModel,
    private val config: androidx.compose.foundation.lazy.LazyListState,
    private val enabled: Boolean,
    private val visible: Boolean,
    private val flags: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val updatedFlags = updateChangedFlags(flags or 1)
        IconResources.MenuItemList(
            state,
            config,
            enabled,
            visible,
            composer as Composer,
            updatedFlags
        )
        return Unit
    }
}
