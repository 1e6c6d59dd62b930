/*
 * Captures the arguments for one of five composable calls and makes that call when invoked with a
 * Composer, with the second argument unused. The typed constructors fix caseId 3 for the places
 * search and 2 for the item list, while 0, 1 and any other value come from the generic
 * constructor. Any caseId outside 0 to 3 falls through to LocationScreen.MainContent. The four
 * slots hold different types per case, so a mismatch shows up as a ClassCastException only when
 * invoke runs.
 */
package app.ui.lambdas

import app.location.address.LocationViewModel
import app.location.info.CurrentLocationComposables
import app.location.search.AddressSearchSheet
import app.ui.checkout.CheckoutComposables
import app.ui.checkout.ListCompose
import app.ui.compose2.ColorScheme
import app.ui.compose2.ComposeUtils
import androidx.compose.runtime.Composer
import app.ui.lambdas2.MultiCaseHandler
import app.ui.list.ListScope2
import app.ui.material.ScreenSheetState
import app.ui.screens.LocationScreen
import app.ui.style.ButtonStyle
import com.welriro.welriro.android.app.ui.location.models.LocationMainScreenComposableDto
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import com.google.android.libraries.places.api.net.PlacesClient
import kotlin.jvm.internal.Lambda

// Composable callback shared by several call sites; caseId picks the call to make.
class SecondaryDispatchLambda : Lambda<Any?>, (Any?, Any?) -> Any? {
    val caseId: Int
    val param0: Any?
    val param1: Any?
    val param2: Any?
    val param3: Any?
    val changedFlags: Int

    /**
     * caseId is the last argument and changedFlags the one before it.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?, i: Int, i2: Int) : super(2) {
        caseId = i2; param0 = o; param1 = o1; param2 = o2; param3 = o3; changedFlags = i
    }

    constructor(viewModel: LocationViewModel, function: Function1<*, Unit>, client: PlacesClient, function1: Function1<*, Unit>, i: Int) : super(2) {
        // Slots do not follow argument order: client goes to param1 and function to param3. Case 3
        // reads them back into PlacesSearch's order of view model, function, client, function1.
        caseId = 3; param0 = viewModel; param1 = client; param2 = function1; param3 = function; changedFlags = i
    }

    constructor(scope: ListScope2, colorScheme: ColorScheme, list: List<*>, onAction: () -> Unit, i: Int) : super(2) {
        // onAction sits in param1 and the list in param3; ItemList receives scope, color scheme,
        // list and then onAction.
        caseId = 2; param0 = scope; param1 = onAction; param2 = colorScheme; param3 = list; changedFlags = i
    }

    override fun invoke(composer: Any?, p1: Any?): Any? {
        when (caseId) {
            0 -> {
                val composer = composer as Composer; val k = ComposeUtils.updateChangedFlags(changedFlags or 1)
                val k1 = param1 as () -> Unit
                val m = param3 as MultiCaseHandler
                CheckoutComposables.Overlay(param0 as StateHolder, k1, param2 as ButtonStyle, m, composer, k)
                return Unit
            }
            1 -> {
                val composer = composer as Composer; val k = ComposeUtils.updateChangedFlags(changedFlags or 1)
                // Case 1 needs both param2 and param3 to be Strings.
                val l = param2 as String; val m = param3 as String
                CurrentLocationComposables.CurrentLocationRow(param0 as CurrentLocationInfo, param1 as ServiceType, l, m, composer, k)
                return Unit
            }
            2 -> {
                val composer = composer as Composer; val k = ComposeUtils.updateChangedFlags(changedFlags or 1)
                val m = param3 as List<*>
                val k1 = param1 as () -> Unit
                ListCompose.ItemList(param0 as ListScope2, param2 as ColorScheme, m, k1, composer, k)
                return Unit
            }
            3 -> {
                val composer = composer as Composer; val k = ComposeUtils.updateChangedFlags(changedFlags or 1)
                val l = param2 as Function1<*, Unit>
                AddressSearchSheet.PlacesSearch(param0 as LocationViewModel, param3 as Function1<*, Unit>, param1 as PlacesClient, l, composer, k)
                return Unit
            }
        }
        // The fallthrough expects param0 to param3 to be the screen DTO, the LocationViewModel,
        // the CurrentLocationInfo and the ScreenSheetState.
        val composer = composer as Composer; val k = ComposeUtils.updateChangedFlags(changedFlags or 1)
        val l = param2 as CurrentLocationInfo; val m = param3 as ScreenSheetState
        LocationScreen.MainContent(param0 as LocationMainScreenComposableDto, param1 as LocationViewModel, l, m, composer, k)
        return Unit
    }
}
