package app.greetings

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

// Measures with a fixed square size; Constraints.fixed rejects negative sizes.
internal object FixedSizeMeasurePolicy : Function2<Measurable, Int, Placeable> {
    override operator fun invoke(measurable: Measurable, size: Int): Placeable {
        // Both sides equal size, so 48 gives a 48 by 48 placeable.
        return measurable.measure(Constraints.fixed(size, size))
    }
}
