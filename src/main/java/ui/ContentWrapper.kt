package ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer

class ContentWrapper(content: ComposableLambda) : (String, Composer, Int) -> Unit {

    val content: (Composer, Int) -> Any? = content

    override fun invoke(it: String, composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: jump over this group
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Content always receives 0 for its changed flags, whatever this call was given.
            content(composer, 0)
        }
    }
}
