/*
 * Chooses which composable to show from kind and casts target to the type that branch expects: 0
 * takes a (Any?) -> Unit, 1 a HomeViewModel, and any other kind a MultiActionFunction.
 */
package unnamed

import androidx.compose.runtime.Composable
import app.ui.callbacks2.MultiActionFunction
import app.menu.ui.MoneyFormatter
import home.HomeViewModel
import app.ui.compose4.Divider
import app.ui.compose4.IconButton

@Composable
fun ContentDispatchLambda(kind: Int, target: Any) {
    when (kind) {
        0 -> {
            val action = target as (Any?) -> Unit
            Divider.ActionContent(action)
        }

        1 -> {
            // A target that is not a HomeViewModel fails this cast with a ClassCastException.
            val viewModel = target as HomeViewModel
            IconButton.Content(viewModel)
        }

        else -> {
            val actions = target as MultiActionFunction
            MoneyFormatter.Content(actions)
        }
    }
}
