/** Bridge: the shrunk name of androidx.compose.ui.focus.FocusChangedModifierKt (a = Modifier.onFocusChanged). */
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, onFocusChanged: (FocusState) -> Unit): Modifier = modifier.onFocusChanged(onFocusChanged)
}
