/**
 * Bridge: the content description setter of Compose semantics (`N0.C_2.f` elsewhere) under the name
 * app/ui/callbacks2 SemanticsConfigurer and UiEventHandler call.
 */
package semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SemanticsUtil {
    @JvmStatic
    fun setContentDescription(scope: SemanticsPropertyReceiver, text: String) = N0.C_2.f(scope, text)
}
