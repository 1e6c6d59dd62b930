package app.ui.lambdas2

/**
 * The change-password form's save (ChangePasswordDto.onSave, a MenuFilterSheetLambda), as ProfileFilterLambda builds
 * it: ClosableActionLambda(fragment, 6) is the merged class's password option (its last branch), handed the new
 * password and its confirmation as typed.
 */
typealias ClosableActionLambda = MenuFilterSheetLambda
