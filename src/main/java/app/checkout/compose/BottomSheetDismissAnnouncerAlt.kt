/*
 * Repeats BottomSheetDismissAnnouncer line for line. It formats bottom_sheet_dismissed_format with
 * the text CheckoutComposables.getErrorMessage gives for sheetState's current value. It sends that
 * text as a TYPE_ANNOUNCEMENT accessibility event only if the accessibility service is enabled,
 * then calls c() on the bottom sheet state. Because invoke suspends, a caller must start it from a
 * coroutine.
 */
package app.checkout.compose

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.MutableState
import app.constants.FeeCalculator
import app.checkout.support.MiscUtils
import androidx.compose.material.ModalBottomSheetState as BottomSheetState
import app.menu.ui.CheckoutComposables
import com.welriro.welriro.android.app.R

class BottomSheetDismissAnnouncerAlt(
    private val context: Context,
    private val viewModel: BottomSheetState,
    private val sheetState: MutableState<LocationItem?>
){
    suspend operator fun invoke(){
        val formatString = context.getString(R.string.bottom_sheet_dismissed_format)
        val speechText = String.format(formatString, CheckoutComposables.getErrorMessage(sheetState.value, context))
        val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // The announcement is skipped, not deferred, when accessibility is off; c() runs either
        // way.
        if (am.isEnabled) {
            val event = AccessibilityEvent.obtain()
            MiscUtils.populateAccessibilityEvent(
                event = event,
                eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT,
                clazz = FeeCalculator::class.java,
                context = context,
                text = speechText
            )
            am.sendAccessibilityEvent(event)
        }
        viewModel.c()
    }
}
