/*
 * Composable label for an apply button: the localized apply string drawn in black.
 */
package app.ui.lambdas2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.welriro.welriro.android.app.R

@Composable
fun ApplyButtonContent() {
    Text(stringResource(R.string.apply), color = Color.Black)
}
