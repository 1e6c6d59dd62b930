/** Bridge: the shrunk name of androidx.compose.material.Colors (what consume(LocalColors) is cast to). */
package P

typealias F0_2 = androidx.compose.material.Colors
