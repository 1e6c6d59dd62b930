package dropui

/** The Chopt Drop view model, as the component graph names it. */
typealias DropViewModel = com.welriro.welriro.android.app.ui.chopt_drop.viewmodel.ChoptDropViewModel
