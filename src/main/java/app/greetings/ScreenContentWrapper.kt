/*
 * Keeps the eight arguments of a ContinueButton call with their flag words and repeats the call on
 * every invoke, using the Composer given then.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.greetings

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.home2.HomeViewModel
import app.dynamictext.AllDynamicTexts
import app.menu.ui.ComposeHelpers

/** Restart lambda that recomposes [ComposeHelpers.ContinueButton]. */
class ScreenContentWrapper(
    private val title: String,
    private val model: DataStore<Preferences>,
    private val uiState: HomeViewModel,
    private val enabled: Boolean,
    private val colors: Modifier,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val dynamicTexts: AllDynamicTexts,
    private val changedBits: Int,
    private val defaultBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // changedBits is forced to have bit 0 and run through updateChangedFlags; p2 does not take
        // part.
        val c = updateChangedFlags(changedBits or 1)
        // defaultBits follows c as given, without any adjustment; onClick and onLongClick are
        // passed, not run.
        ComposeHelpers.ContinueButton(title, model, uiState, enabled, colors, onClick, onLongClick, dynamicTexts, p1, c, defaultBits)
    }
}
