/** Bridge: invalidApplier() of Compose (`A1.i_2.d0` elsewhere) under the name the lowered layouts call. */
package app.ui.errors

object ApplierErrors {
    @JvmStatic
    fun invalidApplier() = runtime.ComposeUtils.invalidApplier()
}
