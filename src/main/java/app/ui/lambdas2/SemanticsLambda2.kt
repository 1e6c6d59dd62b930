package app.ui.lambdas2

import P0.f_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.ui.components.formatIngredients
import P0.b

/**
 * Sets the content description of a semantics receiver from [source];
 * tag 0 formats the text first, any other tag uses it as it is.
 */
class SemanticsLambda2(
    val source: f_2,
    val tag: Int,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(scope: SemanticsPropertyReceiver) {

        // Either branch replaces any content description already set on the receiver.
        when (tag) {

            // Tag 0 sets the formatted text; any other tag sets source.b unformatted.
            0 -> {
                val text = formatIngredients(source)
                scope.contentDescription = text
            }

            else -> {
                val text = source.b
                scope.contentDescription = text
            }
        }
    }
}
