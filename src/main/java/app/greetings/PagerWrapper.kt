/*
 * Captures thirteen arguments and two change-flag words, then repeats one call to f.e_2.u with
 * each Composer it receives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.greetings

import androidx.compose.runtime.State
import app.ui.callbacks2.CallbackDispatcher
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.home2.HomeViewModel
import androidx.compose.ui.Modifier
import app.location.compose.IndexRepository
import app.theme.ColorSet
import coil.ImageLoader

/** Restart lambda that recomposes the home content composable. */
class PagerWrapper(
    private val model: ImageLoader,
    private val onPage: StringResources,
    private val onSwipe: CallbackDispatcher,
    private val uiState: HomeViewModel,
    private val pagerState: State<*>,
    private val colors: ColorSet,
    private val onSelect: (Any?) -> Unit,
    private val flagState: MutableState<Boolean>,
    private val elevation: Float,
    private val shape: Modifier,
    private val contentPadding: IndexRepository,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val content: (Any?) -> Unit,
    private val changedBits: Int,
    private val changedBits2: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The first flag word gets bit 0 set before updateChangedFlags; p2 is not read.
        val c = updateChangedFlags(changedBits or 1)
        // The second word is passed through updateChangedFlags without forcing bit 0.
        val c2 = updateChangedFlags(changedBits2)
        // Order is the thirteen captured values, then p1, c and c2; scope and content are
        // forwarded, not run here.
        f.e_2.u(model, onPage, onSwipe, uiState, pagerState, colors, onSelect, flagState, elevation, shape, contentPadding, scope, content, p1, c, c2)
    }
}
