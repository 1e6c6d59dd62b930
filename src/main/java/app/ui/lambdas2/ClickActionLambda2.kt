/*
 * Runs one of three click actions chosen by kind, casting the untyped view and target to what that
 * action expects. Kind 0 works on a ComposeView and then has an AddIngredientsFragment's view
 * model handle a selection-type change with its context and content type; kind 1 passes a section
 * to a DTO's more-click callback; any other kind clears a fetching flag and nulls a state.
 */
package app.ui.lambdas2

import app.ui.callbacks2.AnyMutableState as MutableState
import androidx.compose.ui.platform.ComposeView
import app.home2.HomeViewModel
import menu.MenuItemContentSection
import menu.MenuItemContentSectionsDto
import com.welriro.welriro.android.app.ui.menu.fragments.AddIngredientsFragment
import kotlin.jvm.internal.Lambda
import A0.r

class ClickActionLambda2(
    val kind: Int,
    val view: Any?,
    val target: Any?,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Any kind outside 0 and 1, negatives included, falls to the reset branch, and each cast
        // throws ClassCastException if view or target doesn't match the kind.
        when (this.kind) {
            0 -> {
                A0.r_2.y(this.view as ComposeView).r()
                val fragment = this.target as AddIngredientsFragment
                fragment.viewModel.handleSelectionTypeChange(fragment.requireContext(), fragment.contentType)
            }
            1 -> (this.view as MenuItemContentSectionsDto).onMoreClicked.invoke(this.target as MenuItemContentSection)
            else -> {
                (this.view as HomeViewModel).isFetching.value = false
                (this.target as MutableState).value = null
            }
        }
    }
}

/** The DTO's "more" callback takes the section by its id (kind 1 hands it the section). */
private operator fun ((String) -> Unit).invoke(section: MenuItemContentSection) = invoke(section.id)
