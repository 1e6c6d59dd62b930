/*
 * Writes the captured text to contentDescription on the semantics receiver it receives and returns
 * Unit, so it fits the generic one-argument function shape.
 */
package app.ui.lambdas2

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsScope

/**
 * Sets the captured text as the semantics description.
 * Every branch does the same.
 */
class SemanticsTextLambda(
    private val text: String,
    private val branch: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (branch) {
            0, 1, 2, 3, 4, 5, 6 -> {
                // p1 must be a SemanticsPropertyReceiver or the cast throws; the stored branch
                // only selects between two identical paths.
                val context = p1 as SemanticsScope
                context.contentDescription = text
                Unit
            }

            else -> {
                val context = p1 as SemanticsScope
                context.contentDescription = text
                Unit
            }
        }
    }
}
