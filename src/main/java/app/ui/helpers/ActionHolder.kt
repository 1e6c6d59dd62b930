package app.ui.helpers

/** A held action (ActionDispatcher2 kind 12 runs it), in no file of the first commit and written from that call. */
class ActionHolder(val action: () -> Unit)
