package state

/** The cart's load state as its steps name it (LoadingStateUpdater): the running cart view model's LoadState. */
typealias LoadingStatus = app.constants.LoadState
