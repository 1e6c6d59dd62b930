package app.ui.modifier

import androidx.compose.ui.Modifier

/** The empty modifier (Compose's `Modifier` companion) under the name the lowered lambdas read it by. */
object EmptyModifier {
    @JvmField
    val INSTANCE: Modifier = Modifier
}
