/**
 * Bridges: the shrunk names of Compose's MultiParagraphIntrinsics and ParagraphIntrinsicInfo (internal), as the widest
 * paragraph is found (app/ui/lambdas2/ViewAction kind 9; its members there: e = the paragraphs' intrinsics, a = one's
 * intrinsics, a() = their max intrinsic width).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package P0

typealias p_2 = androidx.compose.ui.text.MultiParagraphIntrinsics

internal typealias r_2 = androidx.compose.ui.text.ParagraphIntrinsicInfo

/** Its constructor as a text cache calls it, the placeholders as an untyped empty list (app/ui/lambdas2/UiCallback kind 3). */
@Suppress("UNCHECKED_CAST")
fun p_2(
    text: androidx.compose.ui.text.AnnotatedString, style: androidx.compose.ui.text.TextStyle, placeholders: List<Any?>,
    density: androidx.compose.ui.unit.Density, fontFamilyResolver: androidx.compose.ui.text.font.FontFamily.Resolver,
) = androidx.compose.ui.text.MultiParagraphIntrinsics(
    text, style, placeholders as List<androidx.compose.ui.text.AnnotatedString.Range<androidx.compose.ui.text.Placeholder>>, density, fontFamilyResolver
)
