/*
 * Builds semantics lambdas that set a screen-reader content description, reading the string from
 * the given Context when the lambda is applied.
 */
package app.onboarding

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.welriro.welriro.android.app.R

object AccessibilityLabelMapper {
    /**
     * Sets the continue label; PhoneNumberFieldContent attaches it to its submit control.
     */
    fun forForgotLocationPermission(context: Context): SemanticsPropertyReceiver.() -> Unit =
        { contentDescription = context.getString(R.string.label_continue) }

    fun forLocationAccessSubHeader(context: Context): SemanticsPropertyReceiver.() -> Unit =
        { contentDescription = context.getString(R.string.label_location_accessibility_location_access_sub_header) }
}
