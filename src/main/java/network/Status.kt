package network

/** A server call's outcome, as the reward item loader names it. */
typealias Status = app.network3.ResultStatus
