/*
 * Callback whose tag decides the argument type. For tags 0 and 1 the argument must be a semantics
 * receiver, which gets the string as its content description, and the call returns Unit. For any
 * other tag the argument must be a pair.
 */
package app.rewards

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class SemanticsTextSetter(
    val value: String,
    val tag: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (tag) {
            0 -> {
                (p1 as SemanticsPropertyReceiver).contentDescription = value
                return Unit
            }
            1 -> {
                (p1 as SemanticsPropertyReceiver).contentDescription = value
                return Unit
            }
            // Pair filter: matches when the second element equals the value
            else -> return (p1 as Pair<*, *>).second == value
        }
    }
}
