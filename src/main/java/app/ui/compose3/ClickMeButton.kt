/*
 * Row-scoped composable slot content that shows the fixed label Click me.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val ClickMeButton: @Composable RowScope.() -> Unit = {
	Text("Click me")
}
