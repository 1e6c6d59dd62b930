package session

/** DispatchAction kind 1 signs out through it: the account view model, whose sign-out ends the session. */
typealias SessionViewModel = app.account.AccountViewModel
