package app.cart5

/** The menu builder's view model under the name app.ui.lambdas2.LocationPickerLambda imports: the running one. */
typealias MenuBuilderViewModel = com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
