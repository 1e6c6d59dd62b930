/** Bridge: the shrunk name of a no-op lambda singleton (h), the dismiss action of a menu-builder message sheet (ComposeUtils.menuBottomSheetContent): the sheet closes through its own button; the same as b3_2. */
package E5

typealias c3_2 = b3_2
