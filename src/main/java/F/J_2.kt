/** Bridge: the shrunk name of androidx.compose.foundation.lazy.LazyListState (rememberLazyListState() result). */
package F

typealias J_2 = androidx.compose.foundation.lazy.LazyListState
