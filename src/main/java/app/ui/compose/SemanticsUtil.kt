/** `app.ui.compose.SemanticsUtil`, as the checkout's `PermissionEffectHandler` names it: the content description of app.ui.semantics.SemanticsUtil. */
package app.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SemanticsUtil {
    @JvmStatic
    fun setDescription(scope: SemanticsPropertyReceiver, text: String) = app.ui.semantics.SemanticsUtil.setContentDescription(scope, text)
}
