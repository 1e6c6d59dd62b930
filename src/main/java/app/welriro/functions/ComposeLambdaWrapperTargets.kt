package app.welriro.functions

import com.welriro.welriro.android.app.ui.menu.fragments.MenuBuilderFragment
import com.welriro.welriro.android.app.ui.menu.fragments.choose
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import kotlinx.coroutines.channels.Channel
import menumodel.MenuBuilderUIModel
import menumodel.MenuItemContent
import menumodel.MenuSection

/*
 * Targets of ComposeLambdaWrapper's branches under the names it reads, handing on to the running classes.
 */

/** The builder fragment's builder view model (kind 2). */
fun MenuBuilderFragment.viewModel(): MenuBuilderViewModel = getCartViewModel()

/** The builder's "changes not yet in the cart" flag. */
var MenuBuilderViewModel.hasChanges: Boolean
    get() = isSelectionDirty
    set(value) { isSelectionDirty = value }

/** An option tapped in its section: the running builder's choice (one more, or in a one-choice section the only one). */
fun MenuBuilderViewModel.onOptionSelected(option: MenuItemContent, section: MenuSection) = choose(this, section, option)

/** The builder's screen state. */
fun MenuBuilderViewModel.uiState(): MenuBuilderUIModel = state()

/** The sections the builder's screen shows. */
val MenuBuilderUIModel.sections: List<MenuSection> get() = displaySections

/** The drag node's channel of drag events (kind 0). */
val DragNode.channel: Channel<Any?>? get() = dragEventChannel

/** The drag event of a drag by [delta] (DragEvent.DragDelta, a private constructor), as AddressOffsetValue makes DragStarted. */
fun DragDelta(delta: Long): Any =
    Class.forName("androidx.compose.foundation.gestures.DragEvent\$DragDelta")
        .getDeclaredConstructor(Long::class.javaPrimitiveType).apply { isAccessible = true }
        .newInstance(delta)
