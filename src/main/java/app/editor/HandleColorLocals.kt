package app.editor

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.ui.graphics.Color

/** The selection handle and highlight colours a text selection shows when no theme provides its own. */
object HandleColorLocals {
    val defaultColors = TextSelectionColors(handleColor = Color(0xFF4286F4), backgroundColor = Color(0x664286F4))
}
