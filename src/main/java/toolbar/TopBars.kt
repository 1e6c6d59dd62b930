package toolbar

import androidx.compose.runtime.Composer
import app.hex.AppUiHelpers

/**
 * The lowered screens' top bars. NavigationIcon(title, onClick) is the bar with the back arrow
 * and the title (ActionLambda kind 2, FAQ and support), the same bar as AppUiHelpers.topBarTitle.
 */
object TopBars {
    @JvmStatic
    fun NavigationIcon(title: String, onClick: () -> Unit, composer: Composer, changed: Int) =
        AppUiHelpers.topBarTitle(title, onClick, composer, changed)
}
