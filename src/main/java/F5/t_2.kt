/** Bridge: the shrunk name of the menu builder's sheet type (menu.MenuBuilderBottomSheetType; its ordinal picks the sheet). */
package F5

typealias t_2 = menu.MenuBuilderBottomSheetType
