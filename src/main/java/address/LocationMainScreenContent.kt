/*
 * Renders the location main screen inside one box node, with an optional instruction snackbar on
 * top. The address list, selected index and FAB spacing come from shared MutableStates and are
 * bundled with dto callbacks into a LocationMainScreenComposableDto. Pickup location info is
 * passed only for listed navigation routes. Replace groups and the node must open and close in
 * matching order.
 */
package address

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import callbacks.ViewModelCallback

import com.welriro.welriro.android.app.ui.location.models.LocationComposableDto
import com.welriro.welriro.android.app.ui.location.models.LocationMainScreenComposableDto
import com.welriro.welriro.android.app.util.CurrentLocationInfo

import components.LocationComponents

import app.ui.callbacks2.ScreenEventLambda

import kotlin.jvm.internal.Lambda

import mainscreen.LocationMainScreens

import selection.AddressClickAction

import app.dimens.AppThemeDimens as Dimensions

import app.location.address.LocationViewModel
import androidx.compose.foundation.layout.PaddingValues

class LocationMainScreenContent(
    private val onAddressClick: AddressClickAction,
    private val dto: LocationComposableDto,
    private val addressesState: MutableState<*>,
    private val selectedIndex: MutableState<*>,
    private val fabSpacingState: MutableState<*>,
    private val viewModel: LocationViewModel,
    private val sheetVisibleState: MutableState<*>,
    private val bottomPadding: Float
) : Lambda<Unit>(3), (PaddingValues, Composer, Int) -> Unit {

    override fun invoke(brushHolder: PaddingValues, composer: Composer, i: Int) {
        // With a masked flag of 16 and a skipping composer the body is skipped. The PaddingValues
        // argument is never used.
        if ((i and 0x51) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // addressesState must hold a List and fabSpacingState a b1.e_2, or these casts throw.
            // selectedIndex may hold null.
            val addresses = addressesState.value as List<*>
            val selIndex = selectedIndex.value as Int?
            val onBack = dto.onBackClick
            val fabSpacing = (fabSpacingState.value as b1.e_2).b
            val sheetDto = ViewModelCallback(viewModel, 16)
            val bus = dto.eventBusCoroutineScope
            val hostDto = LocationMainScreenComposableDto(
                addresses,
                onAddressClick,
                selIndex,
                onBack,
                fabSpacing,
                sheetDto,
                bus
            )

            val nav = dto.navigationData
            val routes = listOf(
                "navigate_from_cart_to_location",
                "navigate_from_menu_to_location",
                "navigate_from_full_menu_to_location",
                "navigate_from_home_to_location",
                "navigate_from_recent_items_to_location",
                "navigate_from_menu_builder_to_location"
            )
            var currentInfo: CurrentLocationInfo? = null
            // currentInfo stays null unless the route is one of the six listed, the mode is
            // exactly "pickup" and the payload is a CurrentLocationInfo. For example, a listed
            // route with any other mode yields null.
            if (nav != null && nav.route in routes) {
                val raw = nav.payload
                if (nav.mode == "pickup" && raw is CurrentLocationInfo) {
                    currentInfo = raw
                }
            }

            // Box layout node
            val modifier = Modifier
            val measurePolicy = E.v_2.e(Alignment.TopStart, false)
            val composerImpl = composer as Composer
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = dc.k_2.Q(composer, modifier)
            val nodeFactory = G0.o_2.b
            if (composerImpl.applier !is Applier<*>) {
                A1.i_2.d0()
                throw NullPointerException()
            }
            // The node is created on first composition and reused on recomposition. The endNode at
            // the end of the body closes it.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            y0.c_2.x0(composer, measurePolicy, G0.o_2.g)
            y0.c_2.x0(composer, localMap, G0.o_2.f)
            val setCompositeKeyHash = G0.o_2.j
            // The key hash is written only when inserting or when it has changed.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                composerImpl.updateRememberedValue(compositeKeyHash); composerImpl.apply(compositeKeyHash, setCompositeKeyHash)
            }
            y0.c_2.x0(composer, materialized, G0.o_2.d)
            val boxScope = androidx.compose.foundation.layout.c_2.a

            LocationMainScreens.locationMainScreen(
                hostDto,
                viewModel,
                currentInfo,
                dto.instructionSnackbarHostState,
                composer,
                584
            )

            // This replace group wraps the optional snackbar, so the group exists whether or not
            // the snackbar is shown. The endReplaceGroup after the if closes it.
            composerImpl.startReplaceGroup(486256086)
            val dismissed = sheetVisibleState.value as Boolean?
            val showSnackbar = dismissed == false
            // Only a state of exactly false allows the snackbar; null or true hides it. The rest
            // reduces to shouldShowInstruction() or no saved addresses, so a false state, no
            // instruction needed and an empty list still shows it.
            val canShow = showSnackbar &&
                (viewModel.shouldShowInstruction() || !viewModel.shouldShowInstruction() && viewModel.savedAddresses.isEmpty())
            if (canShow) {
                val snackbarHostState = dto.instructionSnackbarHostState
                val paddedModifier = androidx.compose.foundation.layout.f_2.h(
                    modifier,
                    Dimensions.current(composer).horizontalPadding,
                    0.0f,
                    2
                )
                // The expanded padding applies only when b1.e_2.a accepts the current FAB spacing
                // and bottomPadding and isSheetExpanded is true; a null there makes the cast
                // throw. Each branch opens its own replace group key, so switching branches
                // replaces the content, and the shared endReplaceGroup closes whichever one was
                // opened.
                val bottom = if (b1.e_2.a((fabSpacingState.value as b1.e_2).b, bottomPadding) &&
                    viewModel.isSheetExpanded.value as Boolean
                ) {
                    composerImpl.startReplaceGroup(486273162)
                    Dimensions.current(composer).expandedSnackbarPadding
                } else {
                    composerImpl.startReplaceGroup(486274282)
                    Dimensions.current(composer).snackbarPadding
                }
                composerImpl.endReplaceGroup()
                // The snackbar gets the padded modifier with the chosen bottom value, aligned to
                // the bottom center of the box, with ScreenEventLambda(dto, 23) as its callback.
                LocationComponents.instructionSnackbar(
                    snackbarHostState,
                    boxScope.a(
                        androidx.compose.foundation.layout.f_2.j(paddedModifier, 0.0f, 0.0f, 0.0f, bottom, 7),
                        Alignment.BottomCenter
                    ),
                    ScreenEventLambda(dto, 23),
                    composer,
                    0
                )
            }
            composerImpl.endReplaceGroup()
            // Closes the box node opened by startReusableNode. It has to come after the replace
            // group above is ended.
            composerImpl.endNode()
        }
    }
}
