/*
 * Acts as a three-argument function whose behavior depends on type. Mode 0 turns a saved address
 * record into a LocationDetails for the callback. Any other mode runs as a composable body that
 * forwards data and callback to P.H4_2.d.
 */
package app.location.delivery

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import app.model2.ServerErrorDataModel
import com.welriro.welriro.android.app.ui.location.models.LocationDetails

@Suppress("UNCHECKED_CAST")
class LocationDetailsUpdater(val type: Int, val callback: Function<*>, val data: Any?) : Function3<Any?, Any?, Any?, Unit> {
  override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
    when (type) {
      0 -> {
        val isChecked = p1 as Boolean
        val secondFlag = p2 as Boolean
        val details = p3 as LocationDetails?
        val onResult = this.callback as Function3<LocationDetails, Boolean, Boolean, Unit>
        val booking = this.data as ServerErrorDataModel
        // When checked and details exist, that object is overwritten in place with the record's
        // fields, null fields as empty strings, and both flags are passed on.
        if (isChecked && details != null) {
          val location = details
          location.address1 = booking.address1 ?: ""
          location.address2 = booking.address2 ?: ""
          location.city = booking.city ?: ""
          location.state = booking.state ?: ""
          location.zip = booking.zip ?: ""
          location.deliveryUserNote = booking.instructions ?: ""
          onResult(location, isChecked, secondFlag)
        } else {
          // Otherwise a new non-default LocationDetails is built, reusing address1 as name and
          // address2 as crossStreet, and both flags are reported false.
          val location = LocationDetails(name = booking.address1 ?: "", address1 = booking.address1 ?: "", address2 = booking.address2 ?: "", crossStreet = booking.address2 ?: "", city = booking.city ?: "", state = booking.state ?: "", zip = booking.zip ?: "", phone = "", terms =
            emptyList(), deliveryUserNote = booking.instructions ?: "", isDefault = false)
          onResult(location, false, false)
        }
      }
      else -> {
        val composer = p2 as Composer
        // Skips only when the masked value equals 16 and the composer allows skipping.
        if (((p3 as Number).toInt() and 0x11) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          P.H4_2.d(this.data as ComposableLambda, this.callback as Function2<*, *, *>, composer, 0)
        }
      }
    }
  }
}
