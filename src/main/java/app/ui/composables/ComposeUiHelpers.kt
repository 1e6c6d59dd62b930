package app.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.reorder.details.EmptyOrderHistoryContent

/** Packed values of the Compose UI (key codes and colours) and the shared screens' contents. */
object ComposeUiHelpers {

    /** The Compose key of the Android key code [keyCode]: the code in the upper 32 bits. */
    @JvmStatic
    fun packInt(keyCode: Int): Long = keyCode.toLong() shl 32

    /** The ARGB int of the packed Compose colour [color]. */
    @JvmStatic
    fun toIntBits(color: Long): Int = Color(color.toULong()).toArgb()

    /** The order history's empty state. */
    @Composable
    fun EmptyOrderHistory() {
        EmptyOrderHistoryContent()
    }
}
