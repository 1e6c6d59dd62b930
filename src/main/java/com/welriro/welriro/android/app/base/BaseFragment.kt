/*
 * Gives every screen fragment shared Compose state and helpers: a themed wrapper stacks a progress
 * overlay, an offline screen and an error snackbar over the fragment's content, each driven by
 * state fields that the helpers set. Errors flow from showErrorMessage through errorVisible,
 * errorAction and errorSerial into a LaunchedEffect that shows the snackbar and runs any retry. A
 * connectivity receiver is registered in onResume and removed in onPause, and Firebase helpers log
 * screen views and events. onCreate must run before any snackbar shows, because it sets the error
 * texts.
 */
package com.welriro.welriro.android.app.base

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Window
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.ComposableLambda as ComposableContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import app.base.NetworkReceiver
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.util.isNetworkAvailable
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder as zzi
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.dynamictext.ErrorDynamicText
import java.util.Locale
import app.dimens.AppTheme
import app.dimens.AppThemeDimens as Dimensions
import app.dimens.AppTypography as TextStyles

/**
 * This class contains common actions for all of it's extending classes.
 */
open class BaseFragment : Fragment() {

    /**
     * Set in onCreate and read by the snackbar for its default message and action label; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var errorDynamicText: ErrorDynamicText

    // Compose state for overlay and error
    @JvmField // a field, as the first commit's Java steps read it (RewardsTierSyncCoroutine)
    val overlayVisible = mutableStateOf(false, neverEqualPolicy())

    /**
     * With neverEqualPolicy every write counts as a change, so writing true while it is already
     * true still invalidates readers.
     */
    val errorVisible = mutableStateOf(false, neverEqualPolicy())

    val errorPending = mutableStateOf<(() -> Unit)?>(null, neverEqualPolicy())

    /**
     * A plain field, not state: a new message alone triggers nothing, so showErrorMessage bumps
     * errorSerial after setting it; null falls back to the generic message.
     */
    var errorMessage: String? = null

    /**
     * Shared by SnackbarArea, which shows bars through it, and resetErrorState, which dismisses
     * the bar on screen.
     */
    val dismissibleController = SnackbarHostState()

    /**
     * A non-null value both shows the snackbar and gives it the generic action label; the callback
     * runs only when that action is tapped.
     */
    val errorAction = mutableStateOf<(() -> Unit)?>(null, neverEqualPolicy())

    /**
     * Used as a LaunchedEffect key, so a second error restarts the snackbar even when errorVisible
     * and errorAction keep their values: two plain errors in a row move it from 1 to 2 and
     * relaunch the effect.
     */
    private val errorSerial = mutableStateOf(0)

    // Loading state
    val loadingState = mutableStateOf(false, neverEqualPolicy())

    /**
     * invokeLowered hands on only the lowest bit of changed: changed 7 reaches Screen as 1.
     */
    fun composeContent(content: ComposableContent, composer: Composer, changed: Int) =
        invokeLowered(composer, changed) { Screen(content) }

    /** The name the lowered fragment bodies (`ComposeContentLambda2` kind 4, `RewardScreenLambda`) give [composeContent]. */
    fun ThemedContent(content: ComposableContent, composer: Composer, changed: Int) =
        composeContent(content, composer, changed)

    /** The name the add-ingredients body (`AddIngredientsContent` case 0) gives [composeContent]. */
    fun themedContent(content: ComposableContent, composer: Composer, changed: Int) =
        composeContent(content, composer, changed)

    /**
     * Back closes the offline screen while it shows; the content is wrapped in the theme, with the
     * progress overlay, the offline screen and the error snackbar drawn over it in that order.
     */
    @Composable
    private fun Screen(content: ComposableContent) {
        // Enabled only while loadingState is true, which is when the offline screen is drawn; at
        // other times back goes to the normal handler.
        BackHandler(loadingState.value) { setLoading(false) }
        MaterialTheme {
            Box(Modifier.fillMaxSize()) {
                // Drawn first, with changed 0, so every later layer lies above it.
                content.invoke(androidx.compose.runtime.currentComposer, 0)
                ProgressOverlay()
                // loadingState drives the offline screen, not the progress overlay;
                // onNoInternetAvailable sets it.
                if (loadingState.value) OfflineScreen()
                // A null bottom padding makes the host use the theme's snackbarBottomPadding.
                SnackbarArea(null)
            }
        }
    }

    fun applySystemBarsColor(color: Long, darkIcons: Boolean, composer: Composer, changed: Int) =
        invokeLowered(composer, changed) {
            // Color(ULong) takes the packed bits of a Compose Color as color.value gives them, not
            // a 0xAARRGGBB number, which is why the Color overload passes color.value.toLong().
            rememberSystemUiController().setSystemBarsColor(Color(color.toULong()), darkIcons)
        }

    /** The system-bar colour call of the lowered bodies that hand in a Color (`ComposableRenderer`). */
    fun applySystemBarsColor(color: Color, darkIcons: Boolean, composer: Composer, changed: Int) =
        applySystemBarsColor(color.value.toLong(), darkIcons, composer, changed)

    /** The name the lowered bodies of `ComposableRenderer` give [composeContent]. */
    fun screenContent(content: ComposableContent, composer: Composer, changed: Int) =
        composeContent(content, composer, changed)

    /** The name the lowered bodies of FragmentContentLambda give [applySystemBarsColor]; the colour as they hold it. */
    fun composeOverlay(color: Any?, darkIcons: Boolean, composer: Composer, changed: Int) =
        applySystemBarsColor(runtime.loweredColor(color).value.toLong(), darkIcons, composer, changed)

    // Network utils
    fun requireNetworkThen(action: () -> Unit) {
        // Throws IllegalStateException when the fragment is not attached.
        val context = requireContext()
        if (isNetworkAvailable(context)) {
            action.invoke()
        } else {
            // When offline, the progress overlay is hidden and an error bar with retry is shown;
            // retry repeats this whole check, so a device still offline gets the bar again and
            // action runs only once a network is found.
            setOverlayVisible(false)
            showErrorMessage(errorAction = { requireNetworkThen(action) })
        }
    }

    fun showErrorMessage(message: String? = null, errorAction: (() -> Unit)? = null) {
        errorPending.value = null
        errorMessage = message
        // A new serial restarts the snackbar effect, cancelling any bar still on screen so this
        // one replaces it.
        errorSerial.value = errorSerial.value + 1
        // A retry callback goes into errorAction and leaves errorVisible alone; without one,
        // errorVisible turns true and the bar shows with no action label.
        errorAction?.let { this@BaseFragment.errorAction.value = it } ?: run { errorVisible.value = true }
    }


    /**
     * Dismissing the bar makes showSnackbar return Dismissed, so its retry is not run; clearing
     * both triggers keeps the effect from showing it again.
     */
    fun resetErrorState() {
        errorVisible.value = false
        errorAction.value = null
        dismissibleController.currentSnackbarData?.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException outside MainActivity; a null dynamicTexts or
        // errorDynamicText falls back to the common error strings.
        errorDynamicText = (activity as MainActivity).dynamicTexts?.errorDynamicText ?: ErrorDynamicText(
            getString(R.string.common_error_message),
            getString(R.string.common_error_action)
        )
    }

    // Network handling
    val connectivityReceiver = NetworkReceiver(this)

    override fun onPause() {
        super.onPause()
        // One unregister removes the receiver for both filters that onResume added, so each resume
        // must add them again.
        activity?.unregisterReceiver(connectivityReceiver)
    }

    override fun onResume() {
        super.onResume()
        (activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
        // RECEIVER_NOT_EXPORTED keeps other apps' broadcasts out, while the system's connectivity
        // broadcast still arrives.
        activity?.registerReceiver(
            connectivityReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
            Context.RECEIVER_NOT_EXPORTED
        )
        // The same receiver also takes a custom action, so code in the app that sends that
        // broadcast reaches it.
        activity?.registerReceiver(
            connectivityReceiver,
            IntentFilter("com.example.app.NO_INTERNET_BROADCAST"),
            Context.RECEIVER_NOT_EXPORTED
        )
    }

    fun logScreenView(screenStringId: Int) {
        val analytics = Firebase.analytics
        // The screen name is the resolved text of the string resource, not its id.
        val eventBundle = zzi().apply {
            param(FirebaseAnalytics.Param.SCREEN_NAME, getString(screenStringId))
        }.bundle
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, eventBundle)
    }

    // Network callback
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Runs [callback] on the main thread each time the device gets a network, from now until
     * unregisterCallback; a device that is online runs it at once.
     */
    fun registerCallback(callback: () -> Any?) {
        // Any earlier callback is dropped first, so at most one is registered at a time.
        unregisterCallback()
        val manager = requireContext().getSystemService(ConnectivityManager::class.java)
        val activity = requireActivity()
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: android.net.Network) {
                // onAvailable runs on a ConnectivityManager thread, so the callback is posted to
                // the UI thread of the activity captured at registration.
                activity.runOnUiThread { callback() }
            }
        }.also { manager?.registerDefaultNetworkCallback(it) }
    }

    fun unregisterCallback() {
        // When the fragment is detached, context is null and no unregister call is made, yet the
        // field is still cleared.
        networkCallback?.let { context?.getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(it) }
        networkCallback = null
    }

    // Compose state setters
    fun setOverlayVisible(visible: Boolean) {
        overlayVisible.value = visible
    }

    fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }

    /**
     * The loader helpers drive the progress overlay, not loadingState.
     */
    fun hideLoader() = setOverlayVisible(false)

    fun showLoader() = setOverlayVisible(true)

    /**
     * showError, showWarning and showCommonErrorDialog all show the same error bar, with no
     * action.
     */
    fun showError(message: String?) = showErrorMessage(message)

    fun showWarning(message: String?) = showErrorMessage(message)

    fun trackScreenView(screenStringId: Int) = logScreenView(screenStringId)

    /** The error bar with its retry action, as for a missing network. */
    fun showRetryPrompt(retry: () -> Unit) = showErrorMessage(errorAction = retry)

    fun showToast(message: String, isLong: Boolean = false) =
        android.widget.Toast.makeText(requireContext(), message, if (isLong) android.widget.Toast.LENGTH_LONG else android.widget.Toast.LENGTH_SHORT).show()

    fun showCommonErrorDialog(message: String?) = showErrorMessage(message)

    fun isInternetAvailable(): Boolean = isNetworkAvailable(requireContext())

    /**
     * Shows the offline screen, which stays until back or its close button sets loadingState
     * false.
     */
    fun onNoInternetAvailable() = setLoading(true)

    fun showInternetDialog() = showErrorMessage(getString(R.string.label_no_internet))

    fun setupFragmentSize(window: Window, fitsSystemWindows: Boolean) =
        WindowCompat.setDecorFitsSystemWindows(window, fitsSystemWindows)

    fun finishActivityWithAnimation() {
        val activity = requireActivity()
        activity.finish()
        // Called right after finish so the fade applies to the activity's exit.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    fun logEvent(eventName: String) = Firebase.analytics.logEvent(eventName, null)

    companion object {
        @JvmStatic
        fun logDuration(startTime: Long, endTime: Long, eventName: String) {
            // The difference is divided by 1000 with truncation: start 1000 and end 3999 log 2,
            // and an end before the start gives a negative value.
            val duration = (endTime - startTime) / 1000L
            val analytics = Firebase.analytics
            val eventBundle = zzi().apply {
                param("duration", duration)
            }.bundle
            analytics.logEvent(eventName, eventBundle)
        }

        @JvmStatic
        fun logEventWithParams(eventName: String, vararg params: Pair<*, *>) {
            val analytics = Firebase.analytics
            val eventBundle = zzi().apply {
                for (pair in params) {
                    // Each pair's parts are cast to String, so any other key or value type throws
                    // ClassCastException.
                    param(pair.first as String, pair.second as String)
                }
            }.bundle
            analytics.logEvent(eventName, eventBundle)
        }

        // Entry points that draw one layer of a given fragment for callers outside Screen, each
        // passing changed through invokeLowered.
        @JvmStatic
        fun progressOverlay(fragment: BaseFragment, composer: Composer, changed: Int) =
            invokeLowered(composer, changed) { fragment.ProgressOverlay() }

        @JvmStatic
        fun offlineScreen(fragment: BaseFragment, composer: Composer, changed: Int) =
            invokeLowered(composer, changed) { fragment.OfflineScreen() }

        @JvmStatic
        fun snackbarHost(fragment: BaseFragment, bottomPadding: Dp?, composer: Composer, changed: Int) =
            invokeLowered(composer, changed) { fragment.SnackbarArea(bottomPadding) }

        /** Runs a composable block from the lowered callers, which hand in the composer themselves. */
        @Suppress("UNCHECKED_CAST")
        private fun invokeLowered(composer: Composer, changed: Int, block: @Composable () -> Unit) {
            (block as (Composer, Int) -> Unit).invoke(composer, changed and 1)
        }
    }

    // Nothing is emitted while the overlay is hidden. The overlay swallows clicks on the screen.
    @Composable
    private fun ProgressOverlay() {
        if (overlayVisible.value) {
            val interactionSource = remember { MutableInteractionSource() }
            // With a null indication the swallowed clicks show no ripple.
            Box(Modifier.fillMaxSize().clickable(interactionSource, null) {}) {
                Surface(
                    Modifier.align(Alignment.Center),
                    RoundedCornerShape(Dimensions.current(null).spacingMedium)
                ) {
                    CircularProgressIndicator(Modifier.padding(Dimensions.current(null).spacingMedium))
                }
            }
        }
    }

    @Composable
    private fun OfflineScreen() {
        // Unlike the progress overlay, this always emits; Screen decides whether to call it.
        val dimens = Dimensions.current(null)
        val interactionSource = remember { MutableInteractionSource() }
        // The empty click handler stops touches from reaching the content below.
        Box(Modifier.fillMaxSize().clickable(interactionSource, null) {}, contentAlignment = Alignment.Center) {
            // FillBounds stretches the background to the box, ignoring its aspect ratio.
            Image(painterResource(R.drawable.bg_leaves), null, Modifier.fillMaxSize(), contentScale = ContentScale.FillBounds)
            // The close button, like back, hides the screen by setting loadingState false.
            Image(
                painterResource(R.drawable.icon_close_round_shadow),
                stringResource(R.string.title_close_button),
                Modifier.align(Alignment.TopEnd)
                    .padding(top = dimens.closeButtonTop, end = dimens.closeButtonEnd, bottom = dimens.closeButtonBottom)
                    .clickable { setLoading(false) }
            )
            Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
                Image(
                    painterResource(R.drawable.ic_offline_tomato),
                    stringResource(R.string.label_no_internet),
                    Modifier.padding(top = dimens.offlineIconTop).size(dimens.offlineIconWidth, dimens.offlineIconHeight)
                )
                // Locale.ROOT makes the upper-casing independent of the device locale.
                val header = stringResource(R.string.label_no_internet_header).uppercase(Locale.ROOT)
                Text(
                    header, Modifier.semantics { contentDescription = header }, AppTheme.textColor,
                    textAlign = TextAlign.Center, style = TextStyles.header
                )
                val body = stringResource(R.string.label_no_internet_body)
                Text(
                    body, Modifier.padding(horizontal = dimens.bodyHorizontalPadding).semantics { contentDescription = body },
                    AppTheme.textColor, textAlign = TextAlign.Center, lineHeight = dimens.bodyLineHeight,
                    style = TextStyles.body
                )
            }
        }
    }

    @Composable
    private fun SnackbarArea(bottomPadding: Dp?) {
        val shown = errorVisible.value
        val action = errorAction.value
        // Any key change cancels a running effect and its bar, then restarts it; clearing the two
        // flags afterwards changes the keys too, but the restarted effect then finds nothing to
        // show.
        LaunchedEffect(shown, action, errorSerial.value) {
            if (shown || action != null) {
                // Suspends until the bar is dismissed or its action tapped; the action label is
                // passed only when a retry exists.
                val result = dismissibleController.showSnackbar(
                    errorMessage ?: errorDynamicText.genericErrorMessage,
                    if (action != null) errorDynamicText.genericErrorAction else null
                )
                errorVisible.value = false
                errorAction.value = null
                // The retry runs after the flags are cleared, so a retry that fails again can show
                // a new bar.
                if (result == SnackbarResult.ActionPerformed) action?.invoke()
            }
        }
        Box(Modifier.fillMaxSize()) {
            SnackbarHost(
                dismissibleController,
                Modifier.fillMaxWidth().align(Alignment.BottomCenter)
                    .padding(horizontal = Dimensions.current(null).spacingMedium)
                    .padding(bottom = bottomPadding ?: Dimensions.current(null).snackbarBottomPadding)
            ) { Snackbar(it) }
        }
    }

}

/** The progress overlay under the name the lowered handlers call (`ActionRunner`, `CallbackDispatcher`). */
fun BaseFragment.showLoading(show: Boolean) = setOverlayVisible(show)
