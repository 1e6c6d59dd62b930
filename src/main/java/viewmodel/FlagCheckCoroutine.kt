package viewmodel

import app.cart5.MenuViewModel
import app.constants.PreferenceKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * The menu body's check (app.ui.lambdas2.ComposeScreenContent variant 1): flagRef is set when the
 * preferences hold a signed-in customer; the body reads it as soon as the launch returns.
 */
@Suppress("UNUSED_PARAMETER")
fun FlagCheckCoroutine(flagRef: Ref.BooleanRef, viewModel: MenuViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    flagRef.element = !viewModel.dataStore.data.first()[PreferenceKeys.customerInfoKey].isNullOrEmpty()
}
