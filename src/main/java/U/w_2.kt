/** Bridge: the shrunk name of androidx.compose.runtime.CompositionContext. */
package U

typealias w_2 = androidx.compose.runtime.CompositionContext
