/** Bridge: the shrunk name of menu.MenuBottomSheetData (a menu sheet's type and payload); b = its payload, read by the sheet's type. */
package F5

import menu.MenuBottomSheetData

typealias s_2 = MenuBottomSheetData

val MenuBottomSheetData.b: Any? get() = data
