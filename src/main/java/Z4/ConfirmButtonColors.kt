package Z4

import androidx.compose.ui.graphics.Color

/** The confirm button's colour of a confirmation modal (the destructive colour for deletes and discards). */
class ConfirmButtonColors(val color: Color, private val mask: Int)
