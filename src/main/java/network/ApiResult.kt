package network

/** A server call's result (status, code, message, data), as the address screens' result handlers (ActionLambda2 kinds 9 and 10) name it. */
typealias ApiResult = app.network3.DataWrapper<*>

/** A server call's outcome, as those handlers name it. */
typealias ApiStatus = app.network3.ResultStatus

/** A server call's result as the password-sent screen's response handler (FragmentResultHandler mode 0) names it. */
typealias ApiResponse = app.network3.DataWrapper<*>

/** Its HTTP status and the server's message, under the names that handler reads. */
val ApiResponse.statusCode: Int? get() = code
val ApiResponse.error: String? get() = message
