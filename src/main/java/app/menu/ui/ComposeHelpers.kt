package app.menu.ui

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Shared composables of the menu screens called under this name (app/base/ComposableSkipper calls
 * `ComposeHelpers.ShadowDivider(0L)`). In no file of the first commit: written from that call.
 */
object ComposeHelpers {
    /** A divider under a bar; [color] is a packed colour, 0 (unspecified) for the theme's divider colour. */
    @Composable
    fun ShadowDivider(color: Long) {
        if (color == 0L) Divider() else Divider(color = Color(color.toULong()))
    }
}
