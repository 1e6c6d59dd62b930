/*
 * Lays out a dialog's bottom button bar: a charcoal divider, a small gap, then a row with a cancel
 * button and a confirm button of equal width. Cancel is always clickable and calls onCancel.
 * Confirm calls composerActivityPortal and is clickable only while confirmEnabled is true. Bar
 * height, spacing and padding come from AppTheme.myColor.
 */
package app.ui.callbacks2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.dimens.AppColors
import app.dimens.AppTheme
import com.welriro.welriro.android.app.R

internal class DialogButtonsContent(private val onCancel: () -> Unit, private val confirmEnabled: Boolean, private val composerActivityPortal: () -> Unit) {

	@Composable
	internal operator fun invoke() {
		Column(modifier = Modifier.height(AppTheme.myColor.buttonBarHeight).fillMaxWidth()) {
			Divider(color = colorResource(R.color.charcoal), thickness = 1.dp)
			Spacer(modifier = Modifier.height(AppTheme.myColor.smallSpacing))
			// The buttons are 16 dp apart, and each has weight 1f, so the width left in the row is
			// split evenly between them.
			Row(modifier = Modifier.fillMaxSize().padding(horizontal = AppTheme.myColor.horizontalPadding), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
				// Each click lambda is remembered against its callback, so a recomposition with
				// the same callback reuses the lambda instead of creating a new one.
				AppButton(
					modifier = Modifier.fillMaxWidth().height(AppTheme.myColor.buttonHeight).weight(1f),
					enabled = true,
					elevation = 0.dp,
					backgroundColor = AppColors.buttonBackground,
					borderColor = colorResource(R.color.charcoal),
					content = { CancelDetailsButtonContent() },
					onClick = remember(onCancel) { { onCancel() } }
				)
				AppButton(
					modifier = Modifier.fillMaxWidth().height(AppTheme.myColor.buttonHeight).weight(1f),
					enabled = confirmEnabled,
					elevation = 0.dp,
					content = { ConfirmButtonContent() },
					onClick = remember(composerActivityPortal) { { composerActivityPortal() } }
				)
			}
		}
	}
}
