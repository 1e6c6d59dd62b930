/** Bridge: the shrunk name of a no-op lambda singleton (h), the dismiss action of a menu-builder message sheet (ComposeUtils.menuBottomSheetContent): the sheet closes through its own button. */
package E5

object g3_2 {
    @JvmField
    val h: () -> Unit = {}
}
