package app.ui.lambdas2

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/**
 * The menu's category card's merged semantics (app.ui.lambdas2.CartScreenLambda kind 1: `CardSemanticsLambda.properties`);
 * in no file, written from that call: the card is one control, a button.
 */
object CardSemanticsLambda {
    @JvmField
    val properties: (SemanticsPropertyReceiver) -> Unit = { it.role = Role.Button }
}
