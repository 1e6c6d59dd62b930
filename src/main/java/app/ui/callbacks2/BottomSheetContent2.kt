/*
 * Takes the state holders, snackbar host, callbacks and payment sheet config from a caller and,
 * when invoked inside a column, renders PaymentBottomSheet with them unchanged.
 */
package app.ui.callbacks2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.payment.compose.PaymentSheetConfig
import app.ui.compose4.PaymentBottomSheet

public class BottomSheetContent2(
    private val containerColor: State<*>,
    private val border: MutableState<*>,
    private val shadowElevation: androidx.compose.material.SnackbarHostState,
    private val width: (Any?) -> Unit,
    private val height: () -> Unit,
    private val primary: () -> Unit,
    private val onSurface: () -> Unit,
    private val secondary: PaymentSheetConfig,
) {
    @Composable
    public operator fun ColumnScope.invoke() {
        // Argument order must match the parameter list of PaymentBottomSheet, because several
        // parameters share a function type and a swap would still compile.
        PaymentBottomSheet(containerColor, border, shadowElevation, width, height, primary, onSurface, secondary)
    }
}
