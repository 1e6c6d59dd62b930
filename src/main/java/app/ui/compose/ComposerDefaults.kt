package app.ui.compose

import androidx.compose.runtime.Composer

/** Bridge: Compose's `Composer.Empty` (the slot table's empty marker) under the name lowered remember blocks compare with. */
object ComposerDefaults {
    @JvmField
    val empty: Any = Composer.Empty
}
