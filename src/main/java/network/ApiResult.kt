package network

/** A server call's result (status, code, message, data), as the address screens' result handlers (ActionLambda2 kinds 9 and 10) name it. */
typealias ApiResult = app.network3.DataWrapper<*>

/** A server call's outcome, as those handlers name it. */
typealias ApiStatus = app.network3.ResultStatus
