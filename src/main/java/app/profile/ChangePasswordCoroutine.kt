package app.profile

import app.ui.screens.changePasswordProgressJob
import com.welriro.welriro.android.app.ui.profile.fragments.ChangePasswordFragment

/**
 * The change-password screen's error message (NavigationActionRunner kind 9 launches it and hides the progress),
 * written from that call: the first commit's ChangePasswordProgressJob (the snackbar showing closed, then the generic
 * error until it is dismissed).
 */
class ChangePasswordCoroutine(private val fragment: ChangePasswordFragment) {
    suspend fun run() = fragment.changePasswordProgressJob()
}
