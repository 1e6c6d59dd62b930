/** Bridge: the shrunk name of androidx.compose.material.RippleConfiguration. */
package P

@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
typealias m3_2 = androidx.compose.material.RippleConfiguration
