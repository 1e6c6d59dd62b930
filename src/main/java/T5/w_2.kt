/** Bridge: the shrunk name of the payment detail sheet's confirmValueChange (every value is allowed). */
package T5

object w_2 {
    @JvmField
    val h: (Any?) -> Boolean = { true }
}
