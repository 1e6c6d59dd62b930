/*
 * Wraps one of two composable calls so it can serve as a (Composer, Int) content lambda. The
 * constructor used sets kind. The modifier form calls c_2.i with the modifier, label and style;
 * the action form calls Divider.render with the label, payload text and click action. Both set bit
 * 1 in the stored flags and pass them through updateChangedFlags. The incoming Int is not used.
 */
package app.cart2

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.compose4.Divider
import app.ui.typography.LabelStyle

class ComposableWrapper2 : (Composer, Int) -> Unit {
    private var kind: Int = 0
    private var label: String = ""
    // Holds the click action (kind 1) or the label style (kind 0)
    private var action: Any? = null
    private var flags: Int = 0
    /**
     * Holds a Modifier for kind 0 and a String for kind 1; invoke casts it back to match.
     */
    private var payload: Any? = null

    constructor(flags: Int, label: String, payload: String, action: () -> Unit) {
        this.kind = 1
        this.label = label
        this.payload = payload
        this.action = action
        this.flags = flags
    }

    constructor(modifier: Modifier, label: String, state: LabelStyle, flags: Int) {
        this.kind = 0
        this.payload = modifier
        this.label = label
        this.action = state
        this.flags = flags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> {
                val updatedFlags = updateChangedFlags(flags or 1)
                com.bumptech.glide.c_2.i(payload as Modifier, label, action as LabelStyle, p1, updatedFlags)
            }
            else -> {
                val updatedFlags = updateChangedFlags(flags or 1)
                Divider.render(updatedFlags, p1, label, payload as String, action as () -> Unit)
            }
        }
    }
}
