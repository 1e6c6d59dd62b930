/** Bridge: the shrunk name of kotlin.text's StringsKt (JVM part: `u0` = String.startsWith(prefix, ignoreCase)). */
package Fb

object v_2 {
    /** a response's content type checked for "application/json" (`payment/session/ApiVersionInfo.java`). */
    @JvmStatic
    fun u0(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
