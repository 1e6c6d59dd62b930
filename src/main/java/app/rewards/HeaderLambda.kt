/*
 * Composable callable that keeps padding values, flags and four strings, and passes them in that
 * order to A.l1_2.l each time it is invoked.
 */
package app.rewards

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.PaddingValues

class HeaderLambda(
    private val colors: PaddingValues,
    private val flags: Int,
    private val title: String,
    private val subtitle: String,
    private val body: String,
    private val footer: String,
    // recomposition flags of the restarted call
    private val changed: Int
) {
    @Composable
    operator fun invoke() {
        A.l1_2.l(colors, flags, title, subtitle, body, footer)
    }
}
