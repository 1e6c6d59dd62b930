/*
 * A semantics block that sets the node's contentDescription to the captured testTag string.
 */
package app.checkout.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.semantics.contentDescription

class SemanticsTestTagLambda(
    val testTag: String,
    val caseIndex: Int
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        // Both branches do the same thing, so caseIndex has no effect on the result.
        when (caseIndex) {
            0 -> {
                // p1 must be a SemanticsPropertyReceiver, or the cast throws.
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.contentDescription = testTag
                return Unit
            }

            else -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.contentDescription = testTag
                return Unit
            }

        }
    }
}
