/*
 * Calls PaymentFormScaffold again with the saved flags, setting their lowest bit first and then
 * passing them through updateChangedFlags.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.ui.forms.PaymentFormScaffold

class ComposeRecomposeAction(
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) {
        PaymentFormScaffold(composer, updateChangedFlags(changedFlags or 1))
    }
}
