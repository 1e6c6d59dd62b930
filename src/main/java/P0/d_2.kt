/**
 * Bridge: the shrunk name of androidx.compose.ui.text.AnnotatedString.Range (an annotation of an AnnotatedString:
 * a = its item, b = start, c = end, as hasLinkAnnotations and the link handlers read them).
 */
package P0

import androidx.compose.ui.text.AnnotatedString

typealias d_2<T> = AnnotatedString.Range<T>

val <T> AnnotatedString.Range<T>.a: T get() = item

val AnnotatedString.Range<*>.b: Int get() = start

val AnnotatedString.Range<*>.c: Int get() = end
