/*
 * Stores the value, label, placeholder, error text, color scheme, leading content, enabled flag
 * and trailing content, and on invoke passes them in that order to
 * SwipeDragCallback.renderConfirmationDialog, so the call works as a no-argument composable.
 */
package app.ui.compose6

import androidx.compose.runtime.Composable
import app.flow.ext.SwipeDragCallback

public class TextFieldWrapper(
    private val value: String,
    private val label: String,
    private val placeholder: String,
    private val error: String,
    private val options: ColorScheme,
    private val leading: () -> Unit,
    private val enabled: Boolean,
    private val trailing: () -> Unit
) {
    @Composable
    public operator fun invoke() {
        SwipeDragCallback.renderConfirmationDialog(
            value,
            label,
            placeholder,
            error,
            options,
            leading,
            enabled,
            trailing
        )
    }

}
