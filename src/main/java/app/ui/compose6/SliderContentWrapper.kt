/*
 * Forwards the snackbar host state, the double value, the step count and the callback, in that
 * order, to com.bumptech.glide.c_2.b when invoked as a composable.
 */
package app.ui.compose6

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

class SliderContentWrapper(
    private val state: SnackbarHostState,
    private val value: Double,
    private val steps: Int,
    private val onChange: () -> Unit
) {
    @Composable
    public operator fun invoke() {
        com.bumptech.glide.c_2.b(
            this.state,
            this.value,
            this.steps,
            this.onChange
        )
    }

}
