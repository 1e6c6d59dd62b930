package app.network3

/**
 * Outcome of one server call as DataWrapper reports it; SUCCESS is ordinal 0.
 */
enum class ResultStatus {
    SUCCESS,
    FAILED,
    PARSING_FAILED,
    JSON_SYNTAX_EXCEPTION,
    TIMEOUT_EXCEPTION,
    REQUEST_TIMEOUT,
    REFRESH_TOKEN
}
