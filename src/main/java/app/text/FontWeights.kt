package app.text

import androidx.compose.ui.text.font.FontWeight

/** Bridge: Compose's FontWeight.Medium under the name a lowered address row's label reads. */
object FontWeights {
    @JvmField
    val medium: FontWeight = FontWeight.Medium
}
