package app.ui.callbacks

/**
 * The change-password form's online check (ChangePasswordDto.isNetworkAvailable), as ProfileFilterLambda builds it:
 * ClosableActionLambda2(fragment, 14), the built UiActionLambda's kind 14 under the name that call uses.
 */
typealias ClosableActionLambda2 = app.welriro.functions.UiActionLambda
