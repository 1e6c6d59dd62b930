package components

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.location.address.LocationViewModel
import app.ui.callbacks2.LocationPromptContent
import unnamed.ComposableScreenLambda

/**
 * The location screen's snackbar host, written from its restart lambda's call (address/SnackbarHostLambda): the
 * snackbars of [hostState]. The one without a message, which address/PermissionSnackbarCoroutine shows while no
 * location permission is granted, is the location-access prompt: the first commit's text (unnamed/ComposableScreenLambda,
 * its last branch) and its "Enable location" (app/ui/callbacks2/LocationPromptContent), which opens the app's settings.
 */
@Suppress("UNUSED_PARAMETER")
fun LocationSnackbarHost(viewModel: LocationViewModel, hostState: SnackbarHostState, flag: Boolean, composer: Composer, changed: Int) =
    runtime.inComposition(composer) {
        val context = LocalContext.current
        SnackbarHost(hostState) { data ->
            if (data.message.isNotEmpty()) Snackbar(data) else Snackbar(action = {
                TextButton(onClick = {
                    data.dismiss()
                    context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
                }) { LocationPromptContent(context, 1).invoke(currentComposer, 0) }
            }) { ComposableScreenLambda(context, 6).invoke(currentComposer, 0) }
        }
    }
