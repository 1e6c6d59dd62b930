/*
 * Composable that shows the localized nutrition preferences string as text styled with
 * AppTypography.body.
 */
package app.ui.lambdas2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welriro.welriro.android.app.R
import app.dimens.AppTypography

@Composable
internal fun NutritionPreferencesContent() {
    Text(stringResource(R.string.nutrition_preferences), style = AppTypography.body)
}
