package app.ui.actions

/** An action held for a later call (DispatchingLambda kind 9 runs it); no file holds it: written from that call. */
class ActionCallbackHolder(val onAction: () -> Unit)
