/** Bridge: the shrunk name of androidx.compose.ui.semantics.SemanticsPropertiesKt (f = contentDescription setter, g = live-region setter, h = role setter). */
package N0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.onClick

object C_2 {
    @JvmStatic
    fun f(receiver: SemanticsPropertyReceiver, text: String?) {
        receiver.contentDescription = text!!
    }

    /** The role setter; the int is the Role's value (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList). */
    @JvmStatic
    fun h(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = runtime.loweredRole(role)!!
    }

    /**
     * The onClick setter: e(receiver, label, action). A merged action class may return Unit (CartLambda kind 5's
     * resend, ActionLambda kind 16): that counts as handled.
     */
    @JvmStatic
    fun e(receiver: SemanticsPropertyReceiver, label: String?, action: Function0<*>?) {
        receiver.onClick(label, action?.let { run -> { run() as? Boolean ?: true } })
    }

    /**
     * The live region, given as LiveRegionMode's int value (0 Polite, 1 Assertive): g(semantics, 1) before a
     * price's description (app.ui.semantics `g`, SemanticsTextSetter2), g(semantics, 0) with an emptied one
     * (app/cart2/SemanticsClearer). In the setters' order f (contentDescription) < g < h (role).
     */
    @JvmStatic
    fun g(receiver: SemanticsPropertyReceiver, mode: Int) {
        receiver.liveRegion = if (mode == 1) LiveRegionMode.Assertive else LiveRegionMode.Polite
    }
}
