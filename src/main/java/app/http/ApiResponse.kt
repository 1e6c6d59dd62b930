package app.http

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * A server reply as Retrofit hands it over; the properties name its parts the way the
 * repositories' parse methods read them.
 */
typealias ApiResponse<T> = Response<T>

val <T> ApiResponse<T>.rawResponse: ApiResponse<T>
    get() = this

val <T> ApiResponse<T>.body: T?
    get() = body()

val ApiResponse<*>.errorBody: ResponseBody?
    get() = errorBody()
