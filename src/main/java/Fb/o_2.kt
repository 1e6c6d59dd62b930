/** Bridge: the shrunk name of kotlin.text's StringsKt (`X0` = CharSequence.startsWith(Char)). */
package Fb

object o_2 {
    @JvmStatic
    fun X0(text: CharSequence, prefix: Char): Boolean = text.startsWith(prefix)
}
