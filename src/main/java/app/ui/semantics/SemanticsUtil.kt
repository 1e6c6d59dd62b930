/**
 * Bridge: Compose semantics setters under the names app/ui/callbacks/SwitchFunction1 and
 * app/ui/callbacks2/ActionHandler call: setContentDescription (`N0.C_2.f` elsewhere) and setText (the
 * element's text, as an AnnotatedString).
 */
package app.ui.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString

object SemanticsUtil {
    @JvmStatic
    fun setContentDescription(scope: SemanticsPropertyReceiver, text: String) = N0.C_2.f(scope, text)

    @JvmStatic
    fun setText(scope: SemanticsPropertyReceiver, value: String) {
        scope.text = AnnotatedString(value)
    }
}

/** f(text): the content description (as `N0.C_2.f`), for SemanticsTextSetter2's `block.f(text)`. */
fun SemanticsPropertyReceiver.f(text: String) = N0.C_2.f(this, text)

/** g(mode): the live region (as `N0.C_2.g`: 0 Polite, 1 Assertive), set before a changing price is described. */
fun SemanticsPropertyReceiver.g(mode: Int) = N0.C_2.g(this, mode)
