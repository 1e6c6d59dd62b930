/**
 * Bridge: the shrunk name of androidx.compose.foundation.lazy.LazyListIntervalContent (internal), the lazy list's
 * content as a LazyListScope; `k_2(content)` builds it from the list's content lambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package F

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope

typealias k_2 = LazyListScope

fun k_2(content: Function1<Any?, Unit>): LazyListScope = LazyListIntervalContent(content)
