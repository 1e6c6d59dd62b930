package app.ui.modifier

import androidx.compose.ui.Alignment

/** The alignment a lowered button row centres its content by (material's Button). */
object Alignments {
    @JvmField
    val rowAlignment: Alignment.Vertical = Alignment.CenterVertically
}
