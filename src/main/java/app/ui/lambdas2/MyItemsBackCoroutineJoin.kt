package app.ui.lambdas2

import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** My Items' back as a launch block (app.ui.callbacks.FragmentAction kind 3): the running MyItemsFavoriteCoroutine. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun MyItemsBackCoroutine(fragment: MyItemsFragment, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { MyItemsFavoriteCoroutine(fragment).invokeSuspend() }
