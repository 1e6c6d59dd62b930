/*
 * Backs four kinds of one-argument callbacks, chosen by variant: menu item selection (0 and 1),
 * semantics setup (2), edit command log lines (3), and focus changes (any other value). Every
 * branch returns Unit except variant 3, which returns the formatted string. Captured key and
 * target take a different type in each branch.
 */
package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import app.checkout.support.MiscUtils
import menu.MenuItemContent
import menu.MenuItemContentSection
import menu.MenuItemContentSectionsDto
import P.b
import P0.b
import m0.b
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetSelectionCommand

class DispatchLambda(
    private val variant: Int,
    private val key: Any?,
    private val target: Any?
) : Function1<Any, Any> {

    override fun invoke(receiver: Any): Any {
        return when (variant) {
            0 -> {
                val item = receiver as MenuItemContent
                val sectionsDto = key as MenuItemContentSectionsDto
                val sections = sectionsDto.menuItemContentSections
                val selectedSection = target as MenuItemContentSection
                // indexOf gives -1 when the section is not in the list, and that -1 is passed to
                // onItemSelected unchanged.
                val position = sections.indexOf(selectedSection)
                sectionsDto.onItemSelected.invoke(item, position, selectedSection)
                Unit
            }
            1 -> {
                val item = receiver as MenuItemContent
                // The callback is cast with unchecked generic types. A callback with other
                // parameter types fails only when it is invoked.
                val callback = key as Function2<MenuItemContent, MenuItemContentSection, Unit>
                val section = target as MenuItemContentSection
                callback.invoke(item, section)
                Unit
            }
            2 -> {
                val semantics = receiver as SemanticsPropertyReceiver
                // Wraps the captured Function0 so that it can be registered below as the click
                // action.
                val onClick = ClickActionLambda(2, target as Function0<Unit>)
                N0.C_2.h(semantics, 0)
                N0.C_2.f(semantics, (key as P0.f_2).b)
                N0.C_2.e(semantics, null, onClick)
                Unit
            }
            3 -> {
                val editCommand = receiver as EditCommand
                // Marks the command that caused the failure in the logged batch.
                val tag = if (key === editCommand) " > " else "   "
                // Text commands log only the text length and cursor, never the text itself. For
                // example, CommitTextCommand with "hello" and cursor 1 gives
                // "CommitTextCommand(text.length=5, newCursorPosition=1)".
                val message = when (editCommand) {
                    is CommitTextCommand -> "CommitTextCommand(text.length=" + editCommand.text.length + ", newCursorPosition=" + editCommand.newCursorPosition + ")"
                    is SetComposingTextCommand -> "SetComposingTextCommand(text.length=" + editCommand.text.length + ", newCursorPosition=" + editCommand.newCursorPosition + ")"
                    is SetComposingRegionCommand -> editCommand.toString()
                    is DeleteSurroundingTextCommand -> editCommand.toString()
                    is DeleteSurroundingTextInCodePointsCommand -> editCommand.toString()
                    is SetSelectionCommand -> editCommand.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: " + (editCommand::class.simpleName ?: "{anonymous EditCommand}")
                }
                // The result is the prefix followed by the description, for example " >
                // DeleteAllCommand()" for the command that failed.
                MiscUtils.newBuilderWith(tag).append(message).toString()
            }
            else -> {
                val focusState = receiver as FocusState
                val isFocused = (focusState as m0.D_2).b()
                val focusedState = target as MutableState<Boolean>
                // The state is written before the callback runs, so the callback sees the updated
                // value.
                focusedState.value = isFocused
                val callback = key as Function1<Boolean, Unit>
                // Both branches pass the value just stored, so the callback gets the focus flag on
                // every focus event, including repeated identical states.
                if (focusedState.value) {
                    callback.invoke(true)
                } else {
                    callback.invoke(false)
                }
                Unit
            }
        }
    }
}
