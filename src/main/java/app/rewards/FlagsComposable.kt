/*
 * Composable wrapper whose invocation only renders IconButton with no arguments.
 */
package app.rewards

import androidx.compose.runtime.Composable
import app.ui.compose4.IconButton

class FlagsComposable(private val flags: Int) {
    @Composable
operator fun invoke() {
    IconButton()
}
}
