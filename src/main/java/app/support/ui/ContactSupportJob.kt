package app.support.ui

import app.support.loadUserInfo
import com.welriro.welriro.android.app.ui.support.fragment.ContactSupportFragment
import com.welriro.welriro.android.app.util.LogUtil
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Contact support's account details loaded again (app/ui/lambdas2/ViewAction kind 11), as the fragment loads them for a signed-in user. */
class ContactSupportJob(
    private val fragment: ContactSupportFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (fragment.isLoggedIn) try {
            fragment.viewModel.loadUserInfo()
        } catch (e: IOException) {
            LogUtil.d(fragment.viewModel.TAG, "Data store getting user id failed")
        }
    }
}
