package app.cart5

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The my-items screen's load as `ScreenActionLambda` kind 3 launches it: offline, only the no-internet callback
 * runs; online, the recent items are loaded. (`LoadAddressesAction`, the first commit's class of that load, is
 * written over another MenuViewModel2's members.)
 */
fun LoadAddressesAction(viewModel: MenuViewModel2, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    if (viewModel.isInternetAvailable()) viewModel.loadRecentItems() else viewModel.onNoInternetCallback()
}
