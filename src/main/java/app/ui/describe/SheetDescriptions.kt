package app.ui.describe

import android.content.Context
import com.welriro.welriro.android.app.R
import menu.BottomSheetType
import menu.MenuBottomSheetData

/**
 * The name a menu sheet is announced by (in no file; written from app.ui.lambdas2.DismissAnnouncementCoroutine's
 * call): a warning is the cancel-creation sheet, any other sheet (or none) the error sheet, as the builder's
 * announcements of the same sheets name them (AccessibilityAnnouncer kind 0).
 */
object SheetDescriptions {
    @JvmStatic
    fun describe(data: MenuBottomSheetData?, context: Context): String = context.getString(
        if (data?.bottomSheetType == BottomSheetType.WARNING) R.string.cancel_creation_bottom_sheet else R.string.error_bottom_sheet
    )
}
