/** Bridge: the shrunk name of androidx.compose.foundation.lazy.LazyListScope (the receiver of a lazy list's content). */
package F

typealias y_2 = androidx.compose.foundation.lazy.LazyListScope
