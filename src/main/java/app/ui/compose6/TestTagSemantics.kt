/*
 * Sets the content description to a dollar sign, then the scale, a space and the tag; for scale
 * 2.5 and tag "x" it is "$2.5 x".
 */
package app.ui.compose6

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class TestTagSemantics(
    private val tag: String,
    private val scale: Double
) : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(semanticsScope: SemanticsPropertyReceiver) {
        semanticsScope.contentDescription = "$" + scale + " " + tag
    }

}
