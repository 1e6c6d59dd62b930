package app.ui.lambdas2

import androidx.compose.runtime.Composer
import androidx.navigation.fragment.NavHostFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuFilterFragment
import menu.MenuFilters

/*
 * What the menu filter fragment's body (MenuFilterSheetLambda option 0) calls and no file holds; written from those calls.
 */

/** The filter sheet: the first commit's filter screen, ListItemsContent.ScreenWithActions (back, the filters, apply). */
fun MenuFilterSheet(onDismiss: Function0<*>, onApply: Function0<*>, composer: Composer, changed: Int) =
    ListItemsContent.ScreenWithActions(onDismiss, onApply, composer, changed)

/** The filter sheet's dismiss (kind 0): the filters as they were last applied, then back to the menu. */
class FilterSheetActions(private val fragment: Any, private val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        0 -> {
            MenuFilters.revertSelection()
            backToMenu(fragment)
        }
        else -> throw IllegalArgumentException("No filter sheet action of kind $kind")
    }
}

/** A fragment's action (kind 1: the filter sheet's apply: the marked filters kept for the menu screens, then back). */
class FragmentActions(private val fragment: Any, private val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        1 -> {
            MenuFilters.applySelection()
            backToMenu(fragment)
        }
        else -> throw IllegalArgumentException("No fragment action of kind $kind")
    }
}

private fun backToMenu(fragment: Any) {
    NavHostFragment.findNavController(fragment as MenuFilterFragment).popBackStack()
}
