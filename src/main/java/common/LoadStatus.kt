package common

/** The menu's load state, under the name the lowered menu body uses. */
typealias LoadStatus = app.constants.LoadState
