/** Bridge: the shrunk name of androidx.compose.ui.semantics.SemanticsConfiguration (the receiver of semantics blocks). */
package N0

typealias j_2 = androidx.compose.ui.semantics.SemanticsConfiguration
