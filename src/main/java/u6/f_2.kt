/** Bridge: the shrunk name of a merged class of the app's lowered composables (m = the app's snackbar host with a dismiss action;
 * e = material's Divider merged in, lowered: modifier, colour, thickness, start indent, composer, changed, default mask). */
package u6

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object f_2 {
    @JvmStatic
    fun e(modifier: Modifier?, color: Any?, thickness: Any?, startIndent: Any?, composer: Composer, changed: Int, default: Int) =
        app.ui.widgets.Dividers.divider(modifier, color, thickness, startIndent, composer, changed, default)

    /** m(hostState, modifier, padding, onDismiss, composer, changed, default): the app's snackbar host (bits 1 and 2: no modifier, no padding). */
    @JvmStatic
    fun m(hostState: SnackbarHostState, modifier: Modifier?, padding: PaddingValues?, onDismiss: () -> Unit, composer: Composer, changed: Int, default: Int) =
        runtime.inComposition(composer) {
            app.ui.compose.AppSnackbarHost(
                hostState, if (default and 4 == 0) padding else null, null,
                if (default and 2 == 0 && modifier != null) modifier else Modifier, onDismiss,
            )
        }
}
