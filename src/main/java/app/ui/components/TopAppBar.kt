package app.ui.components

import androidx.compose.runtime.Composer
import app.ui.composables.ComposeUiHelpers

/**
 * A title bar with its back, as the first commit's lowered title bars call it (app/cart2/CartComposeLambda, the
 * order history's MY ORDERS), in no file: the running top bar with a back (ComposeUiHelpers.TopBarWithBack).
 */
@Suppress("UNUSED_PARAMETER")
fun topAppBar(title: String, onBack: () -> Unit, composer: Composer, changed: Int) =
    runtime.inComposition(composer) { ComposeUiHelpers.TopBarWithBack(title, onBack) }
