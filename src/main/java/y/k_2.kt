/** Bridge: the shrunk name of androidx.compose.animation.AnimatedContentScope (a destination's content scope). */
package y

typealias k_2 = androidx.compose.animation.AnimatedContentScope
