/** Bridge: the shrunk name of androidx.compose.runtime.Composer. */
package U

typealias o_2 = androidx.compose.runtime.Composer
