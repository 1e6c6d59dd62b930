/*
 * Packs four callbacks into one Function1, and kind picks which one runs. Each case casts the
 * argument and both stored values to the types it expects, so a mismatched pairing throws
 * ClassCastException. The last case turns a Places autocomplete response into the autocomplete
 * state held by LocationViewModel.
 */
package app.ui.callbacks

import com.welriro.welriro.android.app.ui.location.models.PlacesAutoCompleteAPIStatus
import com.welriro.welriro.android.app.ui.location.models.PlacesAutoCompleteResponse
import com.welriro.welriro.android.app.ui.location.models.PlacesAutoCompleteUiModel
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import app.location.address.LocationViewModel
import G0.a
import E0.f
import E0.a
import E0.p0
import b1.d
import h0.o
import android.view.ViewGroup
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path

class ActionDispatcher(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 is created by MultiCaseLambda's rounded-outline case with a Path and a
                // brush. drawScope.a() runs before both are passed to q0.d_2.w0.
                val drawScope = p1 as G0.T_2
                drawScope.a()
                q0.d_2.w0(drawScope, firstArg as Path, secondArg as Brush, 0.0f, null, 60)
                Unit
            }
            1 -> {
                val placementScope = p1 as E0.j0_2
                e1.r_2.a(firstArg as ViewGroup, secondArg as G0.Q)
                Unit
            }
            2 -> {
                val placementScope = p1 as E0.j0_2
                // The z-index comes from secondArg. placementScope.a(placeable) must run before
                // placeable.p0 gets the offset built by b1.h_2.d.
                val zIndex = (secondArg as h0.v_2).o
                val position = A.l1_2.h(0, 0)
                val placeable = firstArg as E0.k0_2
                placementScope.a(placeable)
                placeable.p0(b1.h_2.d(position, placeable.f), zIndex, null)
                Unit
            }
            else -> {
                // Every kind other than 0, 1 and 2 lands here. Predictions are appended to
                // firstArg in response order. A null style argument yields plain text for the
                // full, primary and secondary strings.
                val response = p1 as FindAutocompletePredictionsResponse
                val items = firstArg as MutableList<PlacesAutoCompleteUiModel>
                response.autocompletePredictions.iterator().forEach {
                    val placeId = it.placeId
                    val fullText = it.getFullText(null).toString()
                    val placeName = it.getPrimaryText(null).toString()
                    val description = it.getSecondaryText(null).toString()
                    items.add(PlacesAutoCompleteUiModel(placeId, fullText, placeName, description))
                }
                // The test covers the whole list, so items already in firstArg before this call
                // also count. Zero predictions into an empty list post ERROR with an empty list;
                // anything else posts SUCCESS with the list.
                if (items.isEmpty()) {
                    (secondArg as LocationViewModel).placesAutoCompleteState.value =
                        PlacesAutoCompleteResponse(emptyList(), PlacesAutoCompleteAPIStatus.ERROR)
                } else {
                    (secondArg as LocationViewModel).placesAutoCompleteState.value =
                        PlacesAutoCompleteResponse(items, PlacesAutoCompleteAPIStatus.SUCCESS)
                }
                Unit
            }
        }
    }
}
