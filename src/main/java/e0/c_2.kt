/** Bridge: the shrunk name of androidx.compose.runtime.saveable.SaverScope (a Saver's save receiver). */
package e0

typealias c_2 = androidx.compose.runtime.saveable.SaverScope
