// Stand-in for Firebase Dynamic Links, which no registry serves here (the service is shut down):
// a link that opened the app is handed back as it came, with no server to expand it.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDynamicLinks private constructor() {
    fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData?> =
        Tasks.forResult(intent.data?.let { PendingDynamicLinkData(it) })

    companion object {
        private val instance = FirebaseDynamicLinks()

        @JvmStatic
        fun getInstance(): FirebaseDynamicLinks = instance
    }
}

class PendingDynamicLinkData(val link: Uri?)
