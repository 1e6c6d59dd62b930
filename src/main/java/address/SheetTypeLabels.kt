/**
 * The sheet's name as the address handlers announce a sheet's opening (SheetOpenAccessibilityAnnouncer): the same call
 * as LocationComposables.label, which DropScreenLambda announces a dismissal with.
 */
package address

import android.content.Context
import app.ui.compose.LocationComposables
import com.welriro.welriro.android.app.ui.location.models.LocationBottomSheetType

fun LocationComposables.bottomSheetTypeLabel(type: LocationBottomSheetType, context: Context): String = label(type, context)
