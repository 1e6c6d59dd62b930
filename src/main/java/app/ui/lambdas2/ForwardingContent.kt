/*
 * Composable lambda that forwards its stored menu item model, content and enabled flag to
 * MenuItemRow.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.ui.components.MenuItemRow
import menu.MenuItemUIModel

class ForwardingContent(
    val style: MenuItemUIModel,
    val content: Function2<Composer?, Int, Unit>,
    val enabled: Boolean,
    val changedFlags: Int,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {

        // The incoming changed value is ignored; the stored flags, with bit 1 set, go through
        // updateChangedFlags instead.
        MenuItemRow(style, content, enabled, composer, updateChangedFlags(changedFlags or 1))
    }
}
