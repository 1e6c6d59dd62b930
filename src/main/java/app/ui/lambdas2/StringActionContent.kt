/*
 * Composable that forwards its text, action and enabled flag unchanged to yb.a_2.l.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composable

@Composable
fun StringActionContent(
    text: String,
    action: () -> Unit,
    enabled: Boolean,
) {
    yb.a_2.l(text, action, enabled)
}
