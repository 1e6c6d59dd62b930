/*
 * Recomposition entry that forwards the captured nullable flags, label and callbacks to Ib.K_2.p.
 * The changed argument is ignored. The captured flags go through updateChangedFlags with bit 0
 * set, while defaults is passed unchanged. Composer must be a Composer or the cast throws.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags

class TextFieldLambda(
    private val enabled: Boolean?,
    private val label: String,
    private val onClick: (() -> Unit)?,
    private val onDismiss: (() -> Unit)?,
    private val checked: Boolean?,
    private val flags: Int,
    private val defaults: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val updatedFlags = updateChangedFlags(flags or 1)
        Ib.K_2.p(
            enabled,
            label,
            onClick,
            onDismiss,
            checked,
            composer as Composer,
            updatedFlags,
            defaults
        )

        return Unit
    }
}
