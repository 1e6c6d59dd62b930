/** Bridge: the shrunk name of ConstraintLayout's ToolingUtilsKt (a(receiver, provider) = the designInfoProvider semantics setter). */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package h1

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.designInfoProvider

object J_2 {
    @JvmStatic
    fun a(receiver: SemanticsPropertyReceiver, provider: DesignInfoProvider) {
        receiver.designInfoProvider = provider
    }
}
