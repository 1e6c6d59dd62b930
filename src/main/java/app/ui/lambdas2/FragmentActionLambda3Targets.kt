package app.ui.lambdas2

import app.ui.callbacks3.CallbackDispatcher

/** FragmentActionLambda3 kind 4's read (no file creates that kind): the dispatcher run as a call without argument. */
val CallbackDispatcher.callback: () -> Any? get() = { invoke(null) }
