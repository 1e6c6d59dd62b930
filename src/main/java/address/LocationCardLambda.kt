/*
 * Replays a TopAppBarTitle call with the captured title, modifier, two colors and back callback.
 * The incoming changed value is unused; the stored flags with the lowest bit set go through
 * updateChangedFlags instead.
 */
package address

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import screens.TopAppBarTitle

class LocationCardLambda(
    private val title: String,
    private val modifier: Modifier,
    private val color1: Long,
    private val color2: Long,
    private val onBack: Function0<Unit>,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        TopAppBarTitle(title, modifier, color1, color2, onBack, composer, updateChangedFlags(changedFlags or 1))
    }
}
