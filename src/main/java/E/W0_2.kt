/** Bridge: the shrunk name of androidx.compose.foundation.layout.SpacerMeasurePolicy (internal; a = the policy). */
package E

import androidx.compose.ui.layout.MeasurePolicy

object W0_2 {
    /** Takes the fixed size the constraints give, else none, and places nothing (Spacer's policy). */
    @JvmField
    val a: MeasurePolicy = MeasurePolicy { _, constraints ->
        layout(
            if (constraints.hasFixedWidth) constraints.maxWidth else 0,
            if (constraints.hasFixedHeight) constraints.maxHeight else 0
        ) {}
    }
}
