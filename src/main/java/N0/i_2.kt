/**
 * Bridge: the shrunk name of androidx.compose.ui.semantics.SemanticsActions, the keys its callers set: d = ScrollBy
 * (an AccessibilityAction of the scroll lambda), e = ScrollByOffset (the offset lambda itself), r = Expand (offered
 * while a sheet is collapsed), s = Collapse (offered otherwise).
 */
package N0

import androidx.compose.ui.semantics.SemanticsActions

object i_2 {
    @JvmField
    val d = SemanticsActions.ScrollBy

    @JvmField
    val e = SemanticsActions.ScrollByOffset

    @JvmField
    val r = SemanticsActions.Expand

    @JvmField
    val s = SemanticsActions.Collapse
}
