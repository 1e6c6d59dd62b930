/**
 * Bridges: the shrunk names of Compose's MultiParagraphIntrinsics and ParagraphIntrinsicInfo (internal), as the widest
 * paragraph is found (app/ui/lambdas2/ViewAction kind 9; its members there: e = the paragraphs' intrinsics, a = one's
 * intrinsics, a() = their max intrinsic width).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package P0

typealias p_2 = androidx.compose.ui.text.MultiParagraphIntrinsics

internal typealias r_2 = androidx.compose.ui.text.ParagraphIntrinsicInfo
