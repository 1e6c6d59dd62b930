/*
 * Stores a snackbar host state, two padding values, a modifier and content, and on invoke forwards
 * them in constructor order to app.ui.compose.AppSnackbarHost, so the call can be passed on as a
 * no-argument composable.
 */
package app.ui.compose6

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

public class PickerContentWrapper(
    private val scope: SnackbarHostState,
    private val start: PaddingValues,
    private val end: PaddingValues,
    private val modifier: Modifier,
    private val content: () -> Unit
) {
    @Composable
    public operator fun invoke() {
        app.ui.compose.AppSnackbarHost(
            this.scope,
            this.start,
            this.end,
            this.modifier,
            this.content
        )
    }

}
