package app.core

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks every server call for a JSON answer.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
