package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.menu.actions.ButtonClickAction
import com.welriro.welriro.android.app.R
import runtime.inComposition

/**
 * A top bar's row content over a button action (app.ui.lambdas2.CartScreenLambda kind 4:
 * `ButtonContentLambda(action, 1)` in a green TopAppBar); in no file, written from that call. Kind 1 is the back
 * button, which runs the action.
 */
class ButtonContentLambda(private val action: ButtonClickAction, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = when (kind) {
        1 -> inComposition(composer) {
            IconButton({ action.onClick() }) {
                Icon(painterResource(R.drawable.ic_back_button_shadow), stringResource(R.string.label_back_button), tint = Color.Unspecified)
            }
        }
        else -> throw IllegalArgumentException("No button content of kind $kind")
    }
}
