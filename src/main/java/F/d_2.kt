/** Bridge: the shrunk name of androidx.compose.foundation.lazy.LazyItemScope (receiver of item content lambdas). */
package F

typealias d_2 = androidx.compose.foundation.lazy.LazyItemScope
