/** Bridge: the shrunk name of androidx.compose.ui.semantics.SemanticsPropertiesKt (f = contentDescription setter, g = live-region setter, h = role setter). */
package N0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion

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

    /** The live-region setter; the int is the mode's value (0 Polite, 1 Assertive), as a snackbar's semantics set it. */
    @JvmStatic
    fun g(receiver: SemanticsPropertyReceiver, mode: Int) {
        receiver.liveRegion = if (mode == 1) LiveRegionMode.Assertive else LiveRegionMode.Polite
    }
}
