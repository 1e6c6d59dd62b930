package app.menu.actions

/**
 * The action of a green top bar's button (app.ui.lambdas2.CartScreenLambda kind 4 hands it to
 * app.ui.components.ButtonContentLambda); in no file of the first commit, written from that call.
 */
fun interface ButtonClickAction {
    fun onClick()
}
