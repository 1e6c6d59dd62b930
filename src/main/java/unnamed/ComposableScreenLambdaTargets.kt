package unnamed

import android.content.Context
import androidx.compose.material.SnackbarData
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.onboarding.AccessibilityLabelMapper

/*
 * Members that ComposableScreenLambda reads under names the running classes hold under others.
 */

/** The snackbar's message. */
val SnackbarData.a: String get() = message

/** The location access requirement's label, as ComposableScreenLambda's last branch reads it (the mapper's kind 2). */
@Suppress("UNUSED_PARAMETER")
operator fun AccessibilityLabelMapper.invoke(context: Context, kind: Int): SemanticsPropertyReceiver.() -> Unit =
    forLocationAccessSubHeader(context)
