package app.ui.modifier

import androidx.compose.ui.Alignment

/**
 * The alignments lowered layouts read by name: a button row centres its content (material's Button); a column's
 * default and explicit start alignment (`columnAlignment`, `start`); a box's top-start alignment.
 */
object Alignments {
    @JvmField
    val rowAlignment: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val columnAlignment: Alignment.Horizontal = Alignment.Start

    @JvmField
    val start: Alignment.Horizontal = Alignment.Start

    @JvmField
    val topStart: Alignment = Alignment.TopStart
}
