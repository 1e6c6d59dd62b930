package app.nav

import androidx.navigation.NavDeepLink

/** A navigation deep link, under the name SwitchFunction0 kind 13 builds it by (its uri pattern, action and type). */
typealias UriDeepLink = NavDeepLink

/** The link built from its parts (NavDeepLink keeps that constructor internal), as kind 13 calls it. */
fun UriDeepLink(uriPattern: String?, action: String?, mimeType: String?): UriDeepLink =
    NavDeepLink.Builder().apply {
        uriPattern?.let { setUriPattern(it) }
        action?.let { setAction(it) }
        mimeType?.let { setMimeType(it) }
    }.build()
