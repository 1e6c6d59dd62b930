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

    /**
     * n = the signed-out account screen's picture (unnamed/AccountContentLambda body 2: `n(0, composer,
     * modifier, uiState.g)`): the drawable [image] shown in [modifier], with no description of its own.
     */
    @JvmStatic
    fun n(changed: Int, composer: Composer, modifier: Modifier, image: Int) = runtime.inComposition(composer) {
        androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(image), null, modifier)
    }
}
