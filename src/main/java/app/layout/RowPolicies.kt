/** Bridge: Compose's row measure policy, and the names the lowered rows hand it (AddIngredientsContent case 1: a button's content row). */
package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object RowPolicies {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        runtime.ComposeUtils.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

/** A button's content row is centred (material's Button). */
object Arrangements {
    @JvmField
    val rowArrangement: Arrangement.Horizontal = Arrangement.Center
}

/** The receiver a row hands its content: Compose's RowScopeInstance (internal to Kotlin, public to the JVM). */
object RowContentScope {
    @JvmField
    val INSTANCE: RowScope =
        Class.forName("androidx.compose.foundation.layout.RowScopeInstance").getField("INSTANCE").get(null) as RowScope
}

typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
