/*
 * Keeps the arguments of a tooltip popup composable so invoke can rerun it, handing them and the
 * supplied composer to ComposeViewUtils.showTooltip.
 */
package app.tooltip

import composable.ButtonStyle
import modifier.Modifier2
import runtime.ComposeScope
import runtime.ComposeUtils
import runtime.StateHolder
import views.ComposeViewUtils

class TooltipPopupLambda(
    val state: StateHolder<Any?>,
    val anchorModifier: ButtonStyle,
    val style: Modifier2,
    val onDismiss: () -> Unit,
    val offset: Float,
    val enabled: Boolean,
    val modifier: ButtonStyle,
    val changed: Int,
    val defaultChanged: Int,
) : Function2<ComposeScope, Int, Unit> {
    override fun invoke(composer: ComposeScope, changedArg: Int) {
        // changedArg is not read; instead the captured changed value, ORed with 1 so its low bit
        // is set, goes through ComposeUtils.flags.
        ComposeViewUtils.showTooltip(
            state,
            anchorModifier,
            style,
            onDismiss,
            offset,
            enabled,
            modifier,
            composer,
            ComposeUtils.flags(changed or 1),
            defaultChanged,
        )
    }
}
