/**
 * Bridge: the shrunk name of androidx.compose.ui.text.AnnotatedString (f_2(mask, text, null) builds one from its
 * text with the span lists defaulted, as VisualTransformation.filter takes it; b = its text; d(start, end, tag) =
 * getStringAnnotations(tag, start, end), the tapped offset's "Resend", "Sign In" or "Learn More" annotations).
 */
package P0

import androidx.compose.ui.text.AnnotatedString

typealias f_2 = AnnotatedString

@Suppress("UNUSED_PARAMETER")
fun f_2(mask: Int, text: String, spanStyles: Any?): AnnotatedString = AnnotatedString(text)

val AnnotatedString.b: String get() = text

fun AnnotatedString.d(start: Int, end: Int, tag: String): List<AnnotatedString.Range<String>> =
    getStringAnnotations(tag, start, end)
