package app.choptdrop.ui

/**
 * The Chopt Drop view model, which stands in com.welriro.welriro.android.app.ui.chopt_drop.viewmodel.
 */
typealias ChoptDropViewModel = com.welriro.welriro.android.app.ui.chopt_drop.viewmodel.ChoptDropViewModel
