/*
 * Renders the content lambda for two kinds of slot through AnimatedSection: kind 0 picks between
 * the email entry screen and the sent icon from a Boolean, and kind 1 draws one menu row chosen by
 * index. Both constructors pack their arguments into the same five untyped fields in different
 * orders, and AnimatedSection casts them back by kind, so the two must stay in step.
 */
package app.ui.callbacks3

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.callbacks1.MenuItemActionCallback
import app.ui.callbacks1.MenuItemToggleCallback
import app.ui.compose4.ComposeScreenHelpers
import app.ui.customize.MenuListItem
import app.menu.ui.EmailState
import app.ui.handlers.ItemActionHandler
import app.ui.menurow.MenuRowComposables
import app.ui.menustate.MenuListState
import app.resetpassword.ResetPasswordViewModel

@Suppress("UNCHECKED_CAST")
class AuthContentLambda private constructor(
    private val kind: Int,
    private val viewModel: Any?,
    private val context: Any?,
    private val source: Any?,
    private val onSelect: Any?,
    private val state: Any?,
)
{
    constructor(
        viewModel: ResetPasswordViewModel,
        context: Context,
        form: EmailState,
        onSelect: (Any?) -> Unit,
        onSubmit: EmailSubmitCallback,
    ) : this(0, viewModel, context, form, onSelect, onSubmit)

    /**
     * Kind 1 stores the items in viewModel, the list state in context, the action callback in
     * source, the handler in onSelect and the toggle callback in state.
     */
    constructor(
        items: List<*>,
        listState: MenuListState,
        onItemAction: MenuItemActionCallback,
        onItemToggle: MenuItemToggleCallback,
        itemHandler: ItemActionHandler,
    ) : this(1, items, listState, onItemAction, itemHandler, onItemToggle)

    @Composable
    fun AnimatedSection(scope: Any?, argument: Any?) {
        when (kind) {
            0 -> {
                // The argument is the AnimatedContent target state: true draws the email screen
                // and false draws the icon.
                if (argument as Boolean) {
                    val select = onSelect as (Any?) -> Unit
                    // Remembering keyed on select keeps one adapter across recompositions and
                    // builds a new one only when the callback changes. Adapter kind 0 casts each
                    // value to Boolean before forwarding it.
                    val callback = remember(select) { SelectionCallbackAdapter(0, select) }
                    ComposeScreenHelpers.EmailScreen(
                        viewModel as ResetPasswordViewModel,
                        context as Context,
                        source as EmailState,
                        callback,
                        state as EmailSubmitCallback,
                    )
                } else {
                    ComposeScreenHelpers.PasswordSentIcon()
                }
            }
            else -> {
                // The argument is a row index. An index outside the list throws, and an element
                // that is not a MenuListItem fails the cast.
                val index = argument as Int
                val item = (viewModel as List<*>)[index] as MenuListItem
                MenuRowComposables.MenuItemRow(
                    item,
                    context as MenuListState,
                    source as MenuItemActionCallback,
                    state as MenuItemToggleCallback,
                    onSelect as ItemActionHandler,
                )
            }
        }
    }
}
