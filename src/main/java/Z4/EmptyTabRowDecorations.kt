/**
 * The app's composable singletons that the my-items tab row hands to TabRow:
 * a = its indicator, b = its divider. Both draw nothing: the selected tab shows itself by its filled,
 * rounded background (app.ui.compose6.TabRowContent), and the row has its own border.
 */
package Z4

import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composer

object EmptyTabRowDecorations {
    @JvmField val a: (List<TabPosition>, Composer, Int) -> Unit = { _, _, _ -> }
    @JvmField val b: (Composer, Int) -> Unit = { _, _ -> }
}
