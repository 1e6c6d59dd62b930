/**
 * Bridge: ui-text's MultiParagraphIntrinsics under the name FragmentActionLambda3 kind 3 gives it (the lowered lazy of
 * its maxIntrinsicWidth): infos = its paragraphs' infoList, paragraph = an entry's intrinsics, width() = their
 * maxIntrinsicWidth (the list and its entries are internal in ui-text).
 */
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE"
)

package app.paragraph

import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.ParagraphIntrinsicInfo
import androidx.compose.ui.text.ParagraphIntrinsics

typealias ParagraphSet = MultiParagraphIntrinsics

val ParagraphSet.infos: List<ParagraphIntrinsicInfo> get() = infoList

val ParagraphIntrinsicInfo.paragraph: ParagraphIntrinsics get() = this.intrinsics

fun ParagraphIntrinsics.width(): Float = maxIntrinsicWidth
