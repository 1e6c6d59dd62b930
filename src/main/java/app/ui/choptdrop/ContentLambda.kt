/*
 * Captures a DropUiModel, an enabled flag and two flag words, and replays them into
 * Divider.DropContent when invoked, ignoring the incoming changed value; only changedFlags gets
 * bit 0 set, while extraFlags passes through untouched.
 */
package app.ui.choptdrop

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.ui.compose4.Divider
import app.ui.compose4.DropContent
import app.drop.model.DropUiModel

class ContentLambda(
    val content: DropUiModel,
    val enabled: Boolean,
    val changedFlags: Int,
    val extraFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val changed1 = updateChangedFlags(changedFlags or 0b1)
        Divider.DropContent(content, enabled, composer, changed1, extraFlags)
    }
}
