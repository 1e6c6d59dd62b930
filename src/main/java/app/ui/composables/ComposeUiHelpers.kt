package app.ui.composables

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Packed values of the Compose UI: key codes and colours. */
object ComposeUiHelpers {

    /** The Compose key of the Android key code [keyCode]: the code in the upper 32 bits. */
    @JvmStatic
    fun packInt(keyCode: Int): Long = keyCode.toLong() shl 32

    /** The ARGB int of the packed Compose colour [color]. */
    @JvmStatic
    fun toIntBits(color: Long): Int = Color(color.toULong()).toArgb()
}
