/**
 * Bridge: the shrunk name of androidx.compose.foundation.lazy.LazyListIntervalContent (internal), the lazy list's
 * content as a LazyListScope; `k_2(content)` builds it from the list's content lambda; b(count, key, contentType,
 * itemContent) = items.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package F

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope

typealias k_2 = LazyListScope

fun k_2(content: Function1<Any?, Unit>): LazyListScope = LazyListIntervalContent(content)

@Suppress("UNCHECKED_CAST")
fun LazyListScope.b(count: Int, key: Any?, contentType: Any?, itemContent: Any?) = items(
    count,
    key as ((Int) -> Any)?,
    (contentType as ((Int) -> Any?)?) ?: { null },
    itemContent as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit,
)
