package app.model

import androidx.compose.runtime.MutableState as u0_2
import androidx.compose.material.SnackbarHostState as Q3_2
import app.dynamictext.AccountDetailsDynamicText
import app.ui.lambdas2.MenuFilterSheetLambda
// The cancel that the change-password body hands in (its ViewClosableActionLambda): SwitchLambda is a merged class
// of other screens that can't build.
import app.ui.views.ViewClosableActionLambda as SwitchLambda
import app.welriro.functions.UiActionLambda

/**
 * Every field must be supplied; there are no defaults or nullable members here.
 */
data class ChangePasswordDto(
    val buttonLoaderState: u0_2<Boolean>,
    val errorSnackbarHostState: Q3_2,
    val dynamicVariables: AccountDetailsDynamicText,
    val onSave: MenuFilterSheetLambda,
    val onCancel: SwitchLambda,
    val isNetworkAvailable: UiActionLambda
)
