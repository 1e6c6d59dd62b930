package app.ui.callbacks2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welriro.welriro.android.app.R
import app.dimens.AppColors

/** Composables shared by the screens' bars. */
object SharedComposables {

    /** A cancel and a confirm button side by side; confirm is enabled only when [confirmEnabled]. */
    @Composable
    fun ConfirmCancelButtons(onConfirm: () -> Unit, onCancel: () -> Unit, confirmEnabled: Boolean, modifier: Modifier) {
        Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            OutlinedButton(onClick = onCancel) { Text(stringResource(R.string.cancel_btn_text)) }
            Button(onClick = onConfirm, enabled = confirmEnabled) { Text(stringResource(R.string.label_confirm_button)) }
        }
    }

    /** The line under a section's header (ItemTopBarContent kind 0). */
    @Composable
    fun SectionDivider() {
        Divider(color = AppColors.divider)
    }
}
