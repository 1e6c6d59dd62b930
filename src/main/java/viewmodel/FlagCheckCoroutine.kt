package viewmodel

import app.cart5.MenuViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * The menu body's check (app.ui.lambdas2.ComposeScreenContent variant 1): flagRef is set when the
 * preferences hold a signed-in customer; the body reads it as soon as the launch returns, so it is read
 * from the view model's state at once (a read of the preferences here would suspend first and leave it unset).
 */
@Suppress("UNUSED_PARAMETER")
fun FlagCheckCoroutine(flagRef: Ref.BooleanRef, viewModel: MenuViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    flagRef.element = viewModel.signedIn.value
}
