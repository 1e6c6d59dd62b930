package drop

/** The Chopt Drop view model under the name `MultiActionFunction` kind 13 gives it (as `dropui.DropViewModel`). */
typealias DropViewModel = com.welriro.welriro.android.app.ui.chopt_drop.viewmodel.ChoptDropViewModel
