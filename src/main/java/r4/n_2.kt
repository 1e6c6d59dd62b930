/** Bridge: the shrunk name of inventory.UnavailableEntry; a() = its item, and the item's b() = its type ("option" or another). */
package r4

import inventory.UnavailableEntry
import inventory.UnavailableItem

typealias n_2 = UnavailableEntry

fun UnavailableEntry.a(): UnavailableItem? = item

fun UnavailableItem.b(): String? = type
