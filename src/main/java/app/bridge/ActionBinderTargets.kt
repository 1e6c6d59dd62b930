package app.bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** What a pointer interop filter knows of the gesture: 2 when the view took its first event, 3 when not. */
class PressStateHolder(var state: Int = 0)

/** The content a wrapped composition sets on its original: [content], drawn where [holder] puts it. */
class WrappedContentLambda(
    private val kind: Int,
    private val holder: Any,
    private val content: @Composable () -> Unit,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last pass: the content stays as it is.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (content as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
}
