/**
 * Bridge: the shrunk name of androidx.compose.ui.focus.FocusEventModifierKt (a = Modifier.onFocusEvent), the focus
 * facade beside `a_2` (onFocusChanged): a text field's focus callback that scrolls the field into view
 * (`AuthFormsKt.SpecialInstructionSection`'s ScrollIntoViewOnFocus, the search field of ComposeUtilsPending).
 */
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object b_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(modifier: Modifier, onFocusEvent: Function1<*, *>): Modifier =
        modifier.onFocusEvent { (onFocusEvent as (Any?) -> Any?)(it) }
}
