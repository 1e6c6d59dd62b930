/**
 * Bridge: the shrunk name of the menu builder's unavailable-items payload, written from the sheet that reads it
 * (ComposeUtils.menuBottomSheetContent ordinal 0): a = the server's message, b = the unavailable entries
 * (inventory.UnavailableEntry; the first one's item type tells an option from a whole item).
 */
package H4

import inventory.UnavailableEntry

class u_2(@JvmField val a: String?, @JvmField val b: List<UnavailableEntry>?)
