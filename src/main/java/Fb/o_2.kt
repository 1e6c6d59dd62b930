/** Bridge: the shrunk name of kotlin.text's StringsKt (`X0` = CharSequence.startsWith(Char), `I0` = CharSequence.isBlank()). */
package Fb

object o_2 {
    @JvmStatic
    fun X0(text: CharSequence, prefix: Char): Boolean = text.startsWith(prefix)

    @JvmStatic
    fun I0(text: CharSequence): Boolean = text.isBlank()
}
