/** Bridge: the shrunk name of what a text's "Resend" link runs (e: send the code again). */
package h6

fun interface f_2 {
    fun e()
}
