/** Bridge: the shrunk name of androidx.compose.material.ColorsKt (a = LocalColors, internal there: `composer.m(H0_2.a) as Colors`). */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package P

import androidx.compose.material.Colors
import androidx.compose.runtime.ProvidableCompositionLocal

object H0_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Colors> = androidx.compose.material.LocalColors
}
