package network

/** OkHttp's request, whose content type `MultiActionFunction` kind 19 parses. */
typealias Request = okhttp3.Request
