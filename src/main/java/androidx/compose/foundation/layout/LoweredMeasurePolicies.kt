/**
 * Bridge: the lowered forms of foundation-layout's columnMeasurePolicy and rowMeasurePolicy (arrangement, alignment,
 * composer, changed) that lowered code calls under their real names; the library's are internal, so they hand on to
 * them through runtime.ComposeUtils.
 */
@file:JvmName("LoweredMeasurePolicies")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

fun columnMeasurePolicy(
    verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int
): MeasurePolicy = runtime.ComposeUtils.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed)

fun rowMeasurePolicy(
    horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int
): MeasurePolicy = runtime.ComposeUtils.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed)
