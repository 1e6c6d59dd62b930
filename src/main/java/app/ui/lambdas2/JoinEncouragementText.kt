/*
 * Renders one Text whose string is read through UiHelpers with the current composer and whose
 * style is AppTypography.joinStyle; the changed argument is not used.
 */
package app.ui.lambdas2

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.dimens.AppTypography
import app.ui.helpers.UiHelpers
import com.welriro.welriro.android.app.R

// Static UI fragment: join encouragement label in the app's typography
object JoinEncouragementText : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) = runtime.inComposition(composer) {
        Text(
            text = UiHelpers.getString(composer, R.string.join_encouragement_join),
            style = AppTypography.joinStyle
        )
    }
}
