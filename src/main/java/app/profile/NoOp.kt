package app.profile

/** The action that asks nothing of the view model (the rewards screen with no challenges). */
object NoOp
