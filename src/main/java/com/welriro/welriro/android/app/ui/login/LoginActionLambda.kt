package com.welriro.welriro.android.app.ui.login

import app.ui.lambdas2.NavigationAction

/**
 * Sign-in actions; [kind] selects what runs for [target]. Written from its call in `ComposeContentLambda2` kind 3: kind 8,
 * the advice login's "sign in", is the first commit's `NavigationAction` kind 7: the sign-in screen gets the advice
 * screen's arguments, so that its "navigate_from" tells the login result (`app.login.LoginResultObserver`) where to go on.
 */
class LoginActionLambda(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8 -> NavigationAction(target, 7).invoke()
            else -> throw IllegalArgumentException("No login action of kind $kind")
        }
    }
}
