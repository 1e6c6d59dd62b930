package com.welriro.welriro.android.app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.dimens.AppTheme
import app.dimens.AppTypography
import app.ui.compose.AppSnackbarHost

/** The two colours of a confirmation sheet: the confirm button's and the dismiss text's. */
class DialogColors(val primary: Color, val secondary: Color)

/**
 * A confirmation in a bottom sheet, written from the payment detail sheet's calls
 * (`app.payment.PaymentMethodSheetLayout`): title, message, the confirm button and the dismiss one.
 */
@Composable
fun renderConfirmationDialog(
    title: String,
    message: String,
    confirmText: String,
    dismissText: String,
    colors: DialogColors,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    Column(Modifier.fillMaxWidth().padding(AppTheme.dimens.horizontalPadding)) {
        Text(title, style = AppTypography.header)
        Text(message, Modifier.padding(vertical = AppTheme.dimens.verticalPadding), style = AppTypography.body)
        Button(onConfirm, Modifier.fillMaxWidth(), colors = ButtonDefaults.buttonColors(backgroundColor = colors.primary, contentColor = Color.White)) {
            Text(confirmText)
        }
        TextButton(onDismiss, Modifier.fillMaxWidth()) { Text(dismissText, color = colors.secondary) }
    }
}

/** The sheet's snackbar host whose action runs [onAction] (the app's host, `AppSnackbarHost`). */
@Composable
fun ActionSnackbarHost(hostState: SnackbarHostState, modifier: Modifier = Modifier, onAction: () -> Unit) =
    AppSnackbarHost(hostState, modifier = modifier, onDismiss = onAction)
