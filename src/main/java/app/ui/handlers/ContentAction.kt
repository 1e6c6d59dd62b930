package app.ui.handlers

/** The action of a bar's content (app.ui.lambdas2.ComposeFragment variant 0): in no file, a plain action. */
typealias ContentAction = () -> Unit
