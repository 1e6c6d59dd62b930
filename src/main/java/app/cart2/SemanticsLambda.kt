/*
 * Sets the content description to the stored text. Kind 4 also gives the node the Image role,
 * while every other kind sets only the description.
 */
package app.cart2

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

class SemanticsLambda(
    private val text: String,
    private val kind: Int,
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(scope: SemanticsPropertyReceiver) {
        when (kind) {
            4 -> {
                scope.contentDescription = text

                scope.role = Role.Image
            }

            else -> {
                scope.contentDescription = text
            }
        }
    }

}
