/** Bridge: the shrunk name of androidx.compose.material.RippleKt (b = LocalRippleConfiguration). */
package P

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.RippleConfiguration
import androidx.compose.runtime.ProvidableCompositionLocal

@OptIn(ExperimentalMaterialApi::class)
object p3_2 {
    @JvmField val b: ProvidableCompositionLocal<RippleConfiguration?> = LocalRippleConfiguration
}
