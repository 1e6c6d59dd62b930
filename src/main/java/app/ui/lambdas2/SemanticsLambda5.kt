/*
 * Acts as one of two callbacks. Index 1 is a string predicate that is true when the argument
 * equals text. Any other index is a semantics block that sets contentDescription to text and
 * returns Unit.
 */
package app.ui.lambdas2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class SemanticsLambda5(
    private val text: String,
    private val caseIndex: Int
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (caseIndex) {
            1 -> {
                val fragment = p1 as String
                return fragment == text
            }

            else -> {
                val fragment = p1 as SemanticsPropertyReceiver
                fragment.contentDescription = text
            }
        }
        return Unit
    }
}
