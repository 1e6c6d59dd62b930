package app.navigation

import android.net.Uri
import java.util.regex.Pattern

/**
 * Bridge: the shrunk name of navigation's NavDeepLink as its query parse (DispatchingLambda kind 11) reads it; the
 * served class keeps these members private: a = the URI pattern, g = whether it has a query, i = a query parameter
 * with no value is the only value, r = the argument placeholder pattern; j = the fragment's argument names and
 * pattern, parsed once (FragmentActionRunner kind 11, read by ActionDispatcher2 kind 16), a(uri, args, regex) = the
 * pattern built from [uri], its argument names added to args.
 */
class A_2(val a: String) {
    val g: Lazy<Boolean> = lazy { Uri.parse(a).query != null }
    var i = false
    val j: Lazy<Any?> = lazy(app.ui.callbacks3.FragmentActionRunner(this, 11))

    companion object {
        @JvmField val r: Pattern = Pattern.compile("\\{(.+?)\\}")

        fun a(uri: String, args: MutableList<String>, regex: StringBuilder) {
            val matcher = r.matcher(uri)
            var end = 0
            while (matcher.find()) {
                args.add(matcher.group(1)!!)
                if (matcher.start() > end) regex.append(Pattern.quote(uri.substring(end, matcher.start())))
                regex.append("([^/]+?)")
                end = matcher.end()
            }
            if (end < uri.length) regex.append(Pattern.quote(uri.substring(end)))
        }
    }
}
