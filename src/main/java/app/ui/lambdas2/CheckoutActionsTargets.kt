package app.ui.lambdas2

import app.checkout.compose.ClickLambda
import com.welriro.welriro.android.app.base.BaseFragment

/* CheckoutActions kind 2's calls on the location screen, written from them. */

/** Runs [action] once the network is there (else the screen's no-internet dialog, whose retry asks again). */
fun BaseFragment.requireAction(action: () -> Any?) = requireNetworkThen { action() }

/** The click of [kind] with the ref's latest location, typed as it may be none; ClickLambda takes it set. */
fun ClickLambda(kind: Int, receiver: Any, callback: Any?): ClickLambda = ClickLambda(kind, receiver, callback as Any)
