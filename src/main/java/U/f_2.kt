/** Bridge: the shrunk name of androidx.compose.runtime.Applier (checked before a layout node starts). */
package U

typealias f_2 = androidx.compose.runtime.Applier<*>
