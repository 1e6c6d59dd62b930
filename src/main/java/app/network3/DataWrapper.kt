/*
 * Wraps one call result, either a single item or a list, with status, message, numeric code,
 * internal error code and an optional list of extra error objects. The secondary constructors fill
 * the fields they omit with defaults: an empty message, code -1001 and ErrorCode.DEFAULT. The two
 * constructors that take a message and a code always set status to FAILED.
 */
package app.network3

import app.constants.ErrorCode

data class DataWrapper<out T>(
    val data: T? = null, val listData: List<T>? = null, val status: ResultStatus? = null, val message: String? = "",
    val code: Int? = -1001, val errorCodeInternal: ErrorCode = ErrorCode.DEFAULT, val customErrorObject: List<Any?>? = null
) {

    constructor(data: T?, status: ResultStatus) : this(
        data,
        null,
        status,
        "",
        - 1001,
        ErrorCode.DEFAULT,
        null
    )


    constructor(listData: List<T>?, status: ResultStatus) : this(
        null,
        listData,
        status,
        "",
        - 1001,
        ErrorCode.DEFAULT,
        null
    )

    constructor(data: T?, status: ResultStatus?, message: String?, code: Int?) : this(
        data,
        null,
        status,
        message,
        code,
        ErrorCode.DEFAULT,
        null
    )

    constructor(
        message: String?,
        code: Int,
        errorCodeInternal: ErrorCode,
        customErrorObject: List<Any?>?
    ) : this(
        null,
        null,
        ResultStatus.FAILED,
        message,
        code,
        errorCodeInternal,
        customErrorObject
    )

    constructor(
        orderConfirmationUIModel: T?,
        message: String?,
        code: Int,
        customErrorObject: List<Any?>?
    ) : this(
        orderConfirmationUIModel,
        null,
        ResultStatus.FAILED,
        message,
        code,
        ErrorCode.DEFAULT,
        customErrorObject
    )

    /**
     * Code 200 counts as success whatever the status; otherwise the status must be SUCCESS, so
     * code 500 with SUCCESS status is still successful.
     */
    val isSuccessful: Boolean
        get() = if (code != null && code == 200) true else status == ResultStatus.SUCCESS
}
