/** Bridge: the shrunk name of androidx.compose.material.TypographyKt (b = LocalTypography, internal there). */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package P

import androidx.compose.material.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

object J5_2 {
    @JvmField
    val b: ProvidableCompositionLocal<Typography> = androidx.compose.material.LocalTypography
}
