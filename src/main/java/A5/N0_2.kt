/** Bridge: the shrunk name of a merged lambda class (kind 7: the contact form's full-name onValueChange, a = its u6.FullNameFieldState). */
package A5

class N0_2(private val a: Any?, private val b: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (b) {
            7 -> (a as u6.FullNameFieldState).c(value as String)
        }
    }
}
