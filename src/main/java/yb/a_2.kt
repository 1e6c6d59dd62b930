/**
 * Bridge: the shrunk name of a merged class of statics; l = a text action (written from its call in
 * app/ui/lambdas2/StringActionContent: the text, the action it runs, whether it is enabled): a text button.
 */
package yb

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

object a_2 {
    @Composable
    @JvmStatic
    fun l(text: String, action: () -> Unit, enabled: Boolean) {
        TextButton(onClick = action, enabled = enabled) { Text(text) }
    }
}
