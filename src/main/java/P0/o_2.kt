/** Bridge: the shrunk name of androidx.compose.ui.text.MultiParagraph's constructor (intrinsics, packed constraints, maxLines, ellipsis) (app/ui/lambdas2/UiCallback kind 3). */
package P0

import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.unit.Constraints

fun o_2(intrinsics: MultiParagraphIntrinsics, constraints: Long, maxLines: Int, ellipsis: Boolean) =
    MultiParagraph(intrinsics, Constraints(constraints), maxLines, ellipsis)
