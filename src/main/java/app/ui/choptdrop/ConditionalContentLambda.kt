/*
 * Wraps one of two composable calls as a (Composer, Int) lambda, chosen by which constructor built
 * it. The text-and-modifier constructor sets mode 1 and draws ErrorMessage; the DropUiModel
 * constructor sets mode 0 and draws Divider.DropButtons. The fields state and modifierOrAction
 * change type with mode, so invoke casts them back according to mode.
 */
package app.ui.choptdrop

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.compose4.Divider
import app.ui.compose4.DropButtons
import app.drop.model.DropUiModel
import app.ui.components.ErrorMessage

// Shared body of two lambdas, picked by [mode]
class ConditionalContentLambda : (Composer, Int) -> Unit {
    val mode: Int
    val state: Any?
    val modifierOrAction: Any?
    val onAction: () -> Unit
    val flags: Int

    constructor(flags: Int, modifier: Modifier, text: String, onAction: () -> Unit) {
        mode = 1
        state = text
        modifierOrAction = modifier
        this.onAction = onAction
        this.flags = flags
    }

    constructor(content: DropUiModel, onAction: () -> Unit, onSecondaryAction: () -> Unit, flags: Int) {
        mode = 0
        state = content
        this.onAction = onAction
        modifierOrAction = onSecondaryAction
        this.flags = flags
    }

    /**
     * The incoming changed value is ignored; the flags captured at construction are passed on with
     * bit 0 set, so 4 becomes 5 and 5 stays 5.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> Divider.DropButtons(
                    state as DropUiModel,
                    onAction,
                    modifierOrAction as () -> Unit,
                    composer,
                    updateChangedFlags(flags or 0b1)
            )
            else -> ErrorMessage(
                    updateChangedFlags(flags or 0b1),
                    composer,
                    modifierOrAction as Modifier,
                    state as String,
                    onAction
            )
        }
    }
}
