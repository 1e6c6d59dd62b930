/*
 * Lays out the bottom bar of the payment details screen as a column: a snackbar host area, a
 * divider, then the save button with spacing above and below. Both the snackbar action and the
 * save button end in the same onSubmit callback, so submitting behaves the same from either place.
 * All padding, thickness and spacing values come from the theme's dimensions rather than fixed
 * numbers.
 */
package app.payment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.bumptech.glide.h
import com.welriro.welriro.android.app.R
import theme.DividerColor
import app.dimens.AppTheme.dimens as appDimens
import ui.PrimaryButton
import vehicle.AppDivider
import vehiclestate.VehicleScreenState

/** Bottom bar: snackbar host, divider and the submit button. */
@Composable
fun PaymentDetailsBottomBar(
    snackbarHostState: SnackbarHostState,
    onSubmit: () -> Unit,
    hasChanges: State<Boolean>,
    screenState: MutableState<VehicleScreenState>,
) {
    Column {
        // Its action callback first dismisses the current snackbar and then submits. The ?. call
        // skips the dismiss when no snackbar is current.
        h(
            snackbarHostState,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = appDimens().horizontalPadding)
                .padding(bottom = appDimens().bottomPadding),
            onAction = {
                snackbarHostState.currentSnackbarData?.dismiss()
                onSubmit()
            },
        )
        // DividerColor and the theme's divider thickness separate the snackbar area from the
        // button.
        AppDivider(color = DividerColor, thickness = appDimens().dividerThickness)
        Spacer(modifier = Modifier.height(appDimens().spaceAboveButton))
        // hasChanges.value is read during composition, so the button recomposes whenever the
        // change flag flips. The flag is passed as the button's second argument.
        PrimaryButton(
            Modifier.fillMaxWidth(),
            hasChanges.value,
            content = { Text(text = stringResource(R.string.button_save)) },
            onClick = { onSubmit() },
        )
        // The spacer below the button uses its own theme dimension, separate from the one above.
        Spacer(modifier = Modifier.height(appDimens().spaceBelowButton))
    }
}
