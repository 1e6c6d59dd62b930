/** Bridge: the shrunk name of androidx.compose.runtime.ComposablesKt's invalidApplier (d0), as the lowered layouts call it. */
package A1

object i_2 {
    @JvmStatic
    fun d0() = runtime.ComposeUtils.invalidApplier()
}
