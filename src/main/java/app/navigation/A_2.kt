/**
 * Bridge: the shrunk name of androidx.navigation.NavDeepLink, as its query-arguments parse reads it (DispatchingLambda
 * kind 11): a = uriPattern, g = the lazy isParameterizedQuery, i = isSingleQueryParamValueOnly (set when a parameter
 * has no value). g and i are private (no API opens them), so they are reached on the link itself. Its FILL_IN_PATTERN
 * (`A_2.r`, on a private companion) and the private ParamQuery class (`i2.z_2`) can't be named from outside: no bridge.
 */
package app.navigation

import androidx.navigation.NavDeepLink

typealias A_2 = NavDeepLink

private fun field(name: String) = NavDeepLink::class.java.getDeclaredField(name).apply { isAccessible = true }

val NavDeepLink.a: String? get() = uriPattern

val NavDeepLink.g: Lazy<*> get() = field("isParameterizedQuery\$delegate").get(this) as Lazy<*>

var NavDeepLink.i: Boolean
    get() = field("isSingleQueryParamValueOnly").getBoolean(this)
    set(value) = field("isSingleQueryParamValueOnly").setBoolean(this, value)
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
