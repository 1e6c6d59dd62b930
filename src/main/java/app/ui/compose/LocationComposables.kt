package app.ui.compose

import android.content.Context
import com.welriro.welriro.android.app.ui.location.models.LocationBottomSheetType
import java.util.Locale

/** The location sheets' names as their dismissal is announced (in no file of the first commit; written from DropScreenLambda kind 1's call). */
object LocationComposables {
    /** The sheet's name: its type in words ("Delivery paused bottom sheet"). */
    fun label(type: LocationBottomSheetType, context: Context): String =
        type.name.lowercase(Locale.ROOT).replace('_', ' ').replaceFirstChar { it.titlecase(Locale.ROOT) }
}
