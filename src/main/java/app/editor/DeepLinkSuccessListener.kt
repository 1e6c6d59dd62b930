package app.editor

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.welriro.welriro.android.app.util.LogUtil

/** Receives the dynamic link that opened the app, if any. */
class DeepLinkSuccessListener : OnSuccessListener<PendingDynamicLinkData?> {
    override fun onSuccess(data: PendingDynamicLinkData?) {
        LogUtil.d("MainActivity", "Dynamic link: ${data?.link}")
    }
}
