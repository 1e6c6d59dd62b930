/** Bridge: the shrunk name of a merged lambda class (kind 12: the contact form's email onValueChange, a = its u6.e_2). */
package C

class K0_2(private val a: Any?, private val b: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (b) {
            12 -> (a as u6.e_2).c(value as String)
        }
    }
}
