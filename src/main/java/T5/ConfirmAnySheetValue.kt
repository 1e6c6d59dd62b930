/** The payment detail sheet's confirmValueChange (every value is allowed). */
package T5

object ConfirmAnySheetValue {
    @JvmField
    val h: (Any?) -> Boolean = { true }
}
