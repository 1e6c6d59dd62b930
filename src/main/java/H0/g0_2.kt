/**
 * Bridge: the shrunk name of a merged class of Compose foundation's scroll statics (e0 = rememberScrollState()
 * with its default initial 0, l0 = Modifier.verticalScroll(state) with its defaults).
 */
package H0

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object g0_2 {
    @JvmStatic
    fun e0(composer: Composer): ScrollState = runtime.inComposition(composer) { rememberScrollState() }

    @JvmStatic
    fun l0(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
}
