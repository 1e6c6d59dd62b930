/*
 * Composable lambda that always draws Divider.LoyaltyLabel with its captured flag, text config and
 * modifier.
 */
package app.ui.callbacks2

import app.ui.compose4.Divider
import app.dynamictext.LoyaltyDynamicText
import modifiers.ElementModifier
import runtime.ComposeUtils
import androidx.compose.runtime.Composer as UiComposer

class ContentRenderer(private val flag: Boolean, private val config: LoyaltyDynamicText, private val modifier: ElementModifier, private val changedFlags: Int) : (UiComposer, Int) -> Unit {

    override fun invoke(composer: UiComposer, changed: Int) {
        // The low bit is set on the stored flags before they pass through
        // ComposeUtils.updateChangedFlags. The changed argument from the caller is never used.
        Divider.LoyaltyLabel(flag, config, modifier, composer, ComposeUtils.updateChangedFlags(changedFlags or 1))
    }
}
