/** Bridge: materializeModifier of Compose (`dc.k_2.Q` elsewhere) under the name the lowered layouts call. */
package app.ui.materialize

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ComposedModifiers {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = runtime.ComposeUtils.materializeModifier(composer, modifier)
}
