/** Bridge: the shrunk name of androidx.compose.runtime.Recomposer (a recomposer whose state is compared and set on shutdown). */
package U

typealias O0_2 = androidx.compose.runtime.Recomposer
