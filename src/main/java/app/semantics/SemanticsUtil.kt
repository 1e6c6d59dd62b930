package app.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick

/** Semantics setters under the name app.greetings.SemanticsConfigurer and address.SemanticsConfigurer call. */
object SemanticsUtil {
    /** Sets the element's role, given as the Role's int value (as the lowered code passes it: 1 is Checkbox). */
    @JvmStatic
    fun setProperty(scope: SemanticsPropertyReceiver, role: Int) = N0.C_2.h(scope, role)

    /** The role (the Role's int value, 3 = RadioButton), as setProperty. */
    @JvmStatic
    fun setRole(scope: SemanticsPropertyReceiver, role: Int) = N0.C_2.h(scope, role)

    /** onClick(label, action): the element's click action. */
    @JvmStatic
    fun setClickAction(scope: SemanticsPropertyReceiver, label: String?, action: () -> Boolean) =
        scope.onClick(label, action)

    @JvmStatic
    fun setContentDescription(scope: SemanticsPropertyReceiver, text: String) = N0.C_2.f(scope, text)
}
