/** Bridge: the shrunk name of androidx.compose.ui.semantics.SemanticsConfiguration (the receiver of semantics blocks). */
package N0

typealias j_2 = androidx.compose.ui.semantics.SemanticsConfiguration

/** b(key, value): SemanticsConfiguration.set. */
fun <T> j_2.b(key: androidx.compose.ui.semantics.SemanticsPropertyKey<T>, value: T) = set(key, value)

/** d = isClearingSemantics, c = isMergingSemanticsOfDescendants. */
var androidx.compose.ui.semantics.SemanticsConfiguration.d: Boolean
    get() = isClearingSemantics
    set(value) { isClearingSemantics = value }
var androidx.compose.ui.semantics.SemanticsConfiguration.c: Boolean
    get() = isMergingSemanticsOfDescendants
    set(value) { isMergingSemanticsOfDescendants = value }
