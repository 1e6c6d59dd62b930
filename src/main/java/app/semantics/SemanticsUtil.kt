package app.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Semantics setters under the name app.greetings.SemanticsConfigurer calls. */
object SemanticsUtil {
    /** Sets the element's role, given as the Role's int value (as the lowered code passes it: 1 is Checkbox). */
    @JvmStatic
    fun setProperty(scope: SemanticsPropertyReceiver, role: Int) = N0.C_2.h(scope, role)
}
