package app.ui.lambdas2

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import app.checkout.support.MiscUtils
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel

/*
 * What DiscardSheetAction reads under names the running code holds otherwise (written from its calls).
 */

/** A builder whose selections changed since it opened: discarding it asks first (mode 0). */
val MenuBuilderViewModel.isSelectionLocked get() = isSelectionDirty

/** Fills an accessibility announcement (type, source class, package, text), as E.j_2.s does. */
fun MiscUtils.populateAccessibilityEvent(event: AccessibilityEvent, eventType: Int, source: Class<*>, context: Context, text: String) =
    E.j_2.s(event, eventType, source, context, text)
