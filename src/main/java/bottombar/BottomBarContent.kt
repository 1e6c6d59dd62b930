package bottombar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dimens.AppTheme
import app.dimens.AppTypography
import com.welriro.welriro.android.app.R

/**
 * A screen's bottom bar (in no file of the first commit; written from its call in AddPaymentScreen):
 * the screen's snackbar host above its action button, enabled while [enabledState] holds. Kind 1, the
 * add-card screen: the button adds the card.
 */
class BottomBarContent(
    private val hostState: SnackbarHostState,
    private val onClick: () -> Unit,
    private val enabledState: State<Boolean>,
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        Column(Modifier.fillMaxWidth()) {
            SnackbarHost(hostState)
            Button(
                onClick = onClick,
                enabled = enabledState.value,
                modifier = Modifier.fillMaxWidth().padding(AppTheme.dimens.fieldSpacing)
            ) {
                Text(stringResource(R.string.label_add_payment_method_cta).uppercase(), style = AppTypography.button)
            }
        }
    }
}
