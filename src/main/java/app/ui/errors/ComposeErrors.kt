/** Bridge: invalidApplier() of Compose (`A1.i_2.d0` elsewhere) under the name the lowered layouts call, as ApplierErrors. */
package app.ui.errors

typealias ComposeErrors = ApplierErrors
