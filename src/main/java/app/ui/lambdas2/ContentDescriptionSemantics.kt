package app.ui.lambdas2

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.contentDescription

/** Semantics blocks by kind. 5: the text read out is the chip's name. */
class ContentDescriptionSemantics(private val text: String, private val kind: Int) : (SemanticsConfiguration) -> Unit {
    override fun invoke(semantics: SemanticsConfiguration) {
        when (kind) {
            5 -> semantics.contentDescription = text
        }
    }
}
