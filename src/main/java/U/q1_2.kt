/** Bridge: the shrunk name of androidx.compose.runtime.ProvidableCompositionLocal (named with no type argument). */
package U

typealias q1_2 = androidx.compose.runtime.ProvidableCompositionLocal<*>
