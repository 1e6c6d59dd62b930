/**
 * Bridge: the shrunk name of androidx.compose.material.ThresholdConfig (what a swipeable's thresholds lambda returns
 * for two anchors); a(density, from, to) = computeThreshold.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package P

import androidx.compose.ui.unit.Density

typealias T1_2 = androidx.compose.material.ThresholdConfig

fun androidx.compose.material.ThresholdConfig.a(density: Density, fromValue: Float, toValue: Float): Float = with(this) { density.computeThreshold(fromValue, toValue) }
