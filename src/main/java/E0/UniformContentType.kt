/**
 * The content type of a lazy list's rows over [items] (ResetPasswordLambda's list branch): every row
 * is of one type, so the list reuses any row's layout for any other.
 */
package E0

class UniformContentType(val kind: Int, val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
