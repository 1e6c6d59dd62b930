/** Bridge: the shrunk name of androidx.compose.ui.unit.TextUnit's statics (a = equals of two packed TextUnits). */
package b1

object m {
    /** Two packed TextUnits are equal when their packed values are (TextUnit's equals-impl0). */
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second
}
