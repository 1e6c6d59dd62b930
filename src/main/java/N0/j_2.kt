/** Bridge: the shrunk name of androidx.compose.ui.semantics.SemanticsConfiguration (the receiver of semantics blocks). */
package N0

typealias j_2 = androidx.compose.ui.semantics.SemanticsConfiguration

/** b(key, value): SemanticsConfiguration.set. */
fun <T> j_2.b(key: androidx.compose.ui.semantics.SemanticsPropertyKey<T>, value: T) = set(key, value)
