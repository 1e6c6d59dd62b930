package app.navigation

import android.net.Uri
import java.util.regex.Pattern

/**
 * Bridge: the shrunk name of navigation's NavDeepLink as its query parse (DispatchingLambda kind 11) reads it; the
 * served class keeps these members private: a = the URI pattern, g = whether it has a query, i = a query parameter
 * with no value is the only value, r = the argument placeholder pattern.
 */
class A_2(val a: String) {
    val g: Lazy<Boolean> = lazy { Uri.parse(a).query != null }
    var i = false

    companion object {
        @JvmField val r: Pattern = Pattern.compile("\\{(.+?)\\}")
    }
}
