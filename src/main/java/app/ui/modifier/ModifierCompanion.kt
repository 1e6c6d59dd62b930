package app.ui.modifier

import androidx.compose.ui.Modifier

/** Bridge: Compose's `Modifier` companion (the empty modifier) under the name lowered layouts read it by. */
object ModifierCompanion {
    @JvmField
    val instance: Modifier = Modifier
}
