/**
 * Bridge: the shrunk name of the menu builder's ingredient-details payload, written from the sheet that reads it
 * (ComposeUtils.menuBottomSheetContent ordinal 1): b = the ingredient's name, h = its calories, a = its description.
 */
package F5

class D_2(@JvmField val b: String?, @JvmField val h: Int, @JvmField val a: String?)
