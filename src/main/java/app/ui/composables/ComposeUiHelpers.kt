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

    /**
     * A top bar with the back icon and [title] (the first commit's `app.rewards.SwitchComposable`, its
     * mode other than 0; in no file, written from that call): the icon runs [onBack].
     */
    @Composable
    fun TopBarWithBack(title: String, onBack: () -> Unit) {
        androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            androidx.compose.material.IconButton(onClick = onBack) {
                app.rewards.BackButtonContent.invoke(androidx.compose.runtime.currentComposer, 0)
            }
            androidx.compose.material.Text(title, style = app.dimens.AppTypography.title)
        }
    }
}
