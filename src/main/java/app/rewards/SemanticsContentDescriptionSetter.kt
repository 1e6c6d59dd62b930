/*
 * Semantics block that writes the string as a test tag when tag is 1 and as the content
 * description for every other tag, including 0.
 */
package app.rewards

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

class SemanticsContentDescriptionSetter(val value: String, val tag: Int) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        when (tag) {
            0 -> p1.contentDescription = value
            1 -> p1.testTag = value
            else -> p1.contentDescription = value

        }

    }

}
