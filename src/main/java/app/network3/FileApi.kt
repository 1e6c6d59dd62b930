/*
 * Retrofit GET of a file at a caller-given URL, sending a token header; @Streaming leaves the body
 * unbuffered for stream reading.
 */
package app.network3

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileApi {

    @GET
    @Streaming
    suspend fun downloadFile(@Url fileUrl: String?, @Header("X-User-Token") accessToken: String?): Response<ResponseBody>
}
