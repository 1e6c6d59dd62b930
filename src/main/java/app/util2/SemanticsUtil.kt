/**
 * Bridge: the content description setter of Compose semantics (`N0.C_2.f` elsewhere) under the name
 * app/ui/lambdas2 ServingAnnouncementLambda and MixedActionLambda call.
 */
package app.util2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SemanticsUtil {
    @JvmStatic
    fun setDescription(scope: SemanticsPropertyReceiver, text: String) = N0.C_2.f(scope, text)
}
