/*
 * One-argument callback whose behaviour is picked by the captured branch number. The state and
 * callback slots hold different types in each branch and are cast on every call, so a mismatched
 * combination throws ClassCastException when invoked. The branches cover these cases: content
 * descriptions for menu items, forwarding a text layout, resolving a constraint reference,
 * handling a permission result for GreetingsFragment, switching location tabs, driving
 * place-prediction search, and placing a layout element.
 */
package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import android.os.Bundle
import app.location.address.LocationViewModel
import menu.MenuItemContent
import app.ui.accessibility.selectedContentDescription
import app.ui.actions.FragmentAction
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.ui.location.models.GeoCoordinates
import com.welriro.welriro.android.app.ui.location.models.LocationComposableDto
import com.welriro.welriro.android.app.ui.location.models.LocationTabs
import com.welriro.welriro.android.app.ui.location.models.PickupDto
import com.google.android.libraries.places.api.model.TypeFilter
import androidx.compose.ui.text.TextLayoutResult

class LocationActionLambda(
    private val branch: Int,
    private val state: Any,
    private val callback: Any
) : Function1<Any?, Unit> {
    /**
     * Fixes the branch at 4 and stores s1 as state and s as callback. Branch 4 therefore appends
     * s1 to s: ("Item ", "selected") gives "Item selected".
     */
    constructor(  s: String,  s1:String):this(4,s1, s)

    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val semantics = p1 as N0.j_2
                val items = state as MenuItemContent
                // A selected item gets the text from selectedContentDescription. An unselected one
                // falls back to the callback string.
                N0.C_2.f(semantics, if (items.isSelected) selectedContentDescription(items) else callback as String)
            }
            1->{
                // The layout is stored in the MutableState before the callback runs, so the
                // callback already sees the new value in the state.
                val textLayout = p1 as TextLayoutResult
                (state as MutableState).setValue(textLayout)
                (callback as (Any?) -> Any?).invoke(textLayout)
            }
            2->{
                val constraintState = p1 as h1.I_2
                val reference = constraintState.a((state as h1.n_2).a)
                val dimensionSource = callback as h1.D_2
                // Calls the function held in dimensionSource.a with the constraint state and
                // stores its result on the reference that was looked up by the state's key.
                reference.I = dimensionSource.a.invoke(constraintState) as l1.c_2
            }
            3->{
                val isGranted = p1 as Boolean
                val state1 = state as GreetingsFragment
                // The FragmentAction carrying the Bundle is queued only when the permission is
                // granted. The awaiting flag is cleared in both cases.
                if (isGranted) {
                    state1.actionQueue().enqueue(FragmentAction(3, state1, callback as Bundle))
                }
                state1.setAwaitingPermission(false)}
            4->{
                val semantics = p1 as N0.j_2
                N0.C_2.f(semantics, callback as String + state as String)
            }
            5->{
                val tab = p1 as LocationTabs
                // Choosing PICKUP also sets pickupSelected before the tab callback runs. Other
                // tabs only notify the callback.
                if (tab == LocationTabs.PICKUP) {
                    (state as LocationViewModel).pickupSelected.value = true
                }
                (callback as LocationComposableDto).onTabSelected.invoke(tab)
            }
            6->{
                val q = state as LocationViewModel
                val query = p1 as String
                q.searchQuery.value = query
                val pickupDto = callback as PickupDto
                // The query is always stored first. Queries of 0 to 2 characters only clear the
                // predictions. From 3 characters on, the selected place, coordinates and
                // prediction list are reset and REGIONS predictions are fetched: "ab" clears,
                // "abc" fetches.
                if (query.length == 0 || query.length <= 2)
                    q.clearPredictions()
                if (query.length > 2) {
                    q.selectedPlace.value = null
                    q.geoCoordinates.value = GeoCoordinates()
                    q.predictions.value = listOf()
                    q.fetchPredictions(query, pickupDto.placesClient, TypeFilter.REGIONS)
                }
            }
            else->{
                // Every branch value outside 0 to 6 ends up here, so p1, state and callback must
                // have the placement types cast below, or the call throws.
                val placementScope = p1 as E0.j0_2
                val zIndex = (callback as ui.fling.F_2).c.Q()
                val origin = A.l1_2.h(0, 0)
                val placeable = state as E0.k0_2
                E0.j0_2.a(placementScope, placeable)
                placeable.p0(b1.h_2.d(origin, placeable.f), zIndex, null)
            }
        }
    }
}
