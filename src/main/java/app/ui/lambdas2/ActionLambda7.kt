/*
 * Runs one of two no-argument actions picked by type, casting the three untyped fields to
 * different types in each branch, so a field of the wrong type throws ClassCastException only when
 * invoked. Type 0 points the menu builder view model at a content section and hands a
 * ContentAddType to a three-argument callback. Any other type starts hiding a bottom sheet and
 * tells the rewards view model it was dismissed.
 */
package app.ui.lambdas2

import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import app.rewards.SheetHideCoroutine
import app.rewards2.RewardsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda
import menu.ContentAddType
import menu.MenuItemContentSection

// Shared body of several no-argument actions; [type] selects the one that runs.
class ActionLambda7(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val type: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (type) {
            0 -> {
                val section = second as MenuItemContentSection
                val id = section.id
                val viewModel = first as MenuBuilderViewModel
                // The query and the cleared filter are set before the callback runs, and the
                // callback always gets null as its second argument.
                viewModel.setSearchQuery(id)
                viewModel.itemNameFilter = ""
                val subSections = section.menuItemContentSubSections
                // More than one sub-section gives DRESSING, zero or one gives EXTRA_DRESSING, and
                // a null list gives YOURS_SELECTIONS; e.g. three sub-sections pick DRESSING and an
                // empty list picks EXTRA_DRESSING.
                val contentAddType = if (subSections != null && subSections.size > 1) {
                    ContentAddType.DRESSING
                } else if (subSections != null && subSections.size <= 1) {
                    ContentAddType.EXTRA_DRESSING
                } else {
                    ContentAddType.YOURS_SELECTIONS
                }
                (third as Function3<Any?, Any?, Any?, Any?>).invoke(contentAddType, null, section)
                return Unit
            }
            else -> {
                // launch returns without waiting, so onBottomSheetDismissed is called before the
                // hide coroutine has finished.
                val hideSheet = SheetHideCoroutine(third as androidx.compose.material.ModalBottomSheetState, null)
                (first as CoroutineScope).launch(block = hideSheet)
                (second as RewardsViewModel).onBottomSheetDismissed()
                return Unit
            }
        }
    }
}
