/** Bridge: the shrunk name of the menu builder's view model (MenuBuilderViewModel), as its bottom sheets take it. */
package I5

typealias d_2 = com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
