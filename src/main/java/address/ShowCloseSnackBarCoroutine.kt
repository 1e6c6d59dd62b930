/*
 * Shows the fragment's browsing message in a snackbar with a close action. It uses indefinite
 * duration, so the snackbar stays until it is dismissed or its action is used.
 */
package address

import androidx.compose.material.SnackbarDuration
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.fragments.LocationFragment

suspend fun LocationFragment.showCloseSnackBarCoroutine() {
    resultHolder.showSnackbar(
        browsingMessage,
        getString(R.string.snack_bar_close),
        SnackbarDuration.Indefinite
    )
}
