/** Bridge: the shrunk name of androidx.compose.runtime.Recomposer.State (entries ShuttingDown, ShutDown compared with the recomposer's state). */
package U

typealias H0_2 = androidx.compose.runtime.Recomposer.State
