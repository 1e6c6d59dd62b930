/*
 * Stores a tooltip composable's arguments so it can be called again: invoke passes them all, along
 * with the given composer, to TooltipComposables.showTooltip.
 */
package app.tooltip

import app.ui.compose4.TooltipComposables
import composable.ButtonStyle
import modifier.Modifier2
import runtime.ComposeScope
import runtime.ComposeUtils
import runtime.StateHolder

class TooltipContentLambda(
    val state: StateHolder<Any?>,
    val text: String,
    val modifier: Modifier2,
    val enabled: Boolean,
    val expanded: StateHolder<Any?>,
    val offset: Float,
    val content: ButtonStyle,
    val changed: Int,
    val defaultChanged: Int,
) : Function2<ComposeScope, Int, Unit> {
    override fun invoke(composer: ComposeScope, changedArg: Int) {
        // The changedArg parameter goes unused; the stored changed bits, with bit 0 set, are
        // passed through ComposeUtils.flags.
        TooltipComposables.showTooltip(
            state,
            text,
            modifier,
            enabled,
            expanded,
            offset,
            content,
            composer,
            ComposeUtils.flags(changed or 1),
            defaultChanged,
        )
    }
}
