/** A no-op lambda singleton (h), the dismiss action of a menu-builder message sheet (ComposeUtils.menuBottomSheetContent): the sheet closes through its own button. */
package E5

object NoOpDismiss {
    @JvmField
    val h: () -> Unit = {}
}
