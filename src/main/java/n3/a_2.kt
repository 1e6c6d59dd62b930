/** Bridge: the shrunk name of a merged class of the app's small composables (d = an error message under a field). */
package n3

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    /** The error text, in the error colour and the caption style. */
    @JvmStatic
    fun d(changed: Int, composer: Composer, modifier: Modifier, text: String) = runtime.inComposition(composer) {
        Text(text, modifier, color = MaterialTheme.colors.error, style = MaterialTheme.typography.caption)
    }
}
