package app.ui.lambdas2

import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** My Items' back as ActionDispatcher2 kind 3 launches it: the built version of that back, MyItemsFavoriteCoroutine. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun MyItemsBackHandler(fragment: MyItemsFragment, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { MyItemsFavoriteCoroutine(fragment).invokeSuspend() }
