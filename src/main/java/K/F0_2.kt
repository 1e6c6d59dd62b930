/**
 * Bridge: the shrunk name of androidx.compose.foundation.text.TextAnnotatorScope (private to its library file), the
 * scope a text's link annotators run on, made from an AnnotatedString.Builder; with the members of TextLinkScope
 * (TextLinkScope) that its applyAnnotators step reads: a = initialText, c = text (the cached result), d = annotators.
 * Those are internal or private to the library: read by reflection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package K

import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.ui.text.AnnotatedString

private val annotatorScopeConstructor by lazy {
    Class.forName("androidx.compose.foundation.text.TextAnnotatorScope")
        .getDeclaredConstructor(AnnotatedString.Builder::class.java).apply { isAccessible = true }
}

/** F0_2(builder): a TextAnnotatorScope over the builder. */
fun F0_2(builder: AnnotatedString.Builder): Any = annotatorScopeConstructor.newInstance(builder)

private fun linkScopeField(name: String) = TextLinkScope::class.java.getDeclaredField(name).apply { isAccessible = true }
private val initialTextField by lazy { linkScopeField("initialText") }
private val textField by lazy { linkScopeField("text") }
private val annotatorsField by lazy { linkScopeField("annotators") }

internal val TextLinkScope.a: AnnotatedString get() = initialTextField.get(this) as AnnotatedString

internal var TextLinkScope.c: AnnotatedString?
    get() = textField.get(this) as AnnotatedString?
    set(value) = textField.set(this, value)

@Suppress("UNCHECKED_CAST")
internal val TextLinkScope.d: List<(Any?) -> Unit> get() = annotatorsField.get(this) as List<(Any?) -> Unit>
