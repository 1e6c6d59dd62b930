/*
 * Provides three-parameter composable content for two screens: kind 0 shows one cart item and kind
 * 1 shows the address bottom sheet that matches the current sheet type. The two constructors fill
 * the same eight fields with different meanings, and invoke casts each field back according to
 * kind. invoke takes the composer as its second argument and a changed bitmask as its third;
 * neither branch reads the first argument. Button handlers for the address sheets are built on
 * each composition from the stored scope, sheet states, selected state and dto.
 */
package app.cart2

import Ib.K_2
import androidx.compose.material.ModalBottomSheetState as H2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.cart7.CartViewModel
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.AddressBottomSheetType
import com.welriro.welriro.android.app.ui.location.models.AddressScreenDto
import app.cart3.CartItemUIModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import lambdas.AddressScreenAction
import lambdas.AddressSheetAction
import lambdas.CartItemActionLambda
import lambdas.CartItemClickWrapper
import lambdas.CartItemSelectAction
import lambdas.CartItemSelectWrapper
import lambdas.CartViewModelActionLambda
import sheetactions.NoStreetAddressCloseAction
import sheetactions.OrderPickupClickAction
import sheetactions.OrderPickupCloseAction
import sheetactions.SwitchToPickupClickAction
import sheetactions.SwitchToPickupCloseAction
import sheets.AddressSheets

class AddressSheetLambda : Function3<Any, Any, Any, Unit> {
    /**
     * Only the two constructors set this, to 0 or 1; the else branch in invoke handles every
     * non-zero value.
     */
    val kind: Int
    val state: Any
    val subject: Any
    val handler: Any
    val callback: Function<*>
    val extra: Any
    /**
     * For the cart row this must hold a Number used as an index; for the address sheets it is the
     * selected state handed to the pickup actions.
     */
    val valueState: MutableState<*>
    val action: Any

    constructor(
        viewModel: CartViewModel,
        item: CartItemUIModel,
        onItem: CartItemCallback,
        onItemClick: Function2<*, *, *>,
        onSelect: CartItemSelectAction,
        indexState: MutableState<*>,
        onItemChanged: CartItemChangeCallback
    ) {
        kind = 0
        state = viewModel
        subject = item
        handler = onItem
        callback = onItemClick
        extra = onSelect
        valueState = indexState
        action = onItemChanged
    }

    /**
     * The sheet type is kept behind a Ref, so invoke reads whichever MutableState the Ref points
     * to at composition time, not the one present at construction.
     */
    constructor(
        sheetTypeRef: Ref.ObjectRef<MutableState<AddressBottomSheetType>>,
        dto: AddressScreenDto,
        scope: CoroutineScope,
        sheetState: H2_2,
        selectedState: MutableState<*>,
        sheetAction: AddressSheetAction,
        secondSheetState: H2_2
    ) {
        kind = 1
        state = sheetTypeRef
        subject = dto
        handler = scope
        extra = sheetState
        valueState = selectedState
        callback = sheetAction
        action = secondSheetState
    }

    override fun invoke(scope: Any, composerParam: Any, changed: Any) {
        when (kind) {
            0 -> {
                // Reading the value during composition ties this content to changes of that state.
                val intValue1 = (valueState.value as Number).toInt()
                val viewModel = state as CartViewModel
                val isLoading = viewModel.isLoadingCart()
                val viewModelAction = CartViewModelActionLambda(viewModel, 1)
                val onItemChanged = action as CartItemChangeCallback
                val item = subject as CartItemUIModel
                val itemAction = CartItemActionLambda(1, onItemChanged, item)
                val composer = composerParam as Composer
                // Each remembered wrapper sits in its own replaceable group with a fixed key, so
                // its slot is found in the same place on every recomposition.
                composer.startReplaceableGroup(563467203)
                val onItemClick = callback as Function2<*, *, *>
                val clickChanged = composer.changed(onItemClick)
                var clickWrapper = composer.rememberedValue()
                // The wrapper is rebuilt only when onItemClick changed or no value is stored yet;
                // otherwise the same instance is reused across recompositions.
                if (clickChanged || clickWrapper === Composer.Empty) {
                    clickWrapper = CartItemClickWrapper(onItemClick, 2)
                    composer.updateRememberedValue(clickWrapper)
                }
                val onClick = clickWrapper as Function2<*, *, *>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(563476671)
                val onSelect = extra as Function1<*, *>
                val selectChanged = composer.changed(onSelect)
                var selectWrapper = composer.rememberedValue()
                // Same reuse rule as the click wrapper, keyed on whether onSelect changed.
                if (selectChanged || selectWrapper === Composer.Empty) {
                    val selectAction = onSelect as CartItemSelectAction
                    selectWrapper = CartItemSelectWrapper(1, selectAction)
                    composer.updateRememberedValue(selectWrapper)
                }
                val function = selectWrapper as Function1<*, *>
                composer.endReplaceableGroup()
                // The handler field must be a Function1 here; the wrappers passed are the
                // remembered instances, not fresh ones.
                com.bumptech.glide.c_2.d(
                    item, handler as Function1<*, *>, viewModelAction, false, false, false, isLoading, false,
                    intValue1, itemAction, onClick, function, composer, 8, 0, 184
                )
            }
            else -> {
                val composer = composerParam as Composer
                // For example, changed 0x10 or 0x12 masks to 16 and, with the composer skipping,
                // the whole content is skipped; changed 0x11 masks to 17 and forces the content to
                // be composed.
                if (((changed as Number).toInt() and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The sheet content depends on the current bottom sheet type
                    val sheetType = ((state as Ref.ObjectRef<*>).element as MutableState<*>).value as AddressBottomSheetType
                    // The cases depend on the declaration order of AddressBottomSheetType, so
                    // reordering the enum changes which sheet appears for each type.
                    val index = sheetType.ordinal
                    val sheetCallback = callback as Function0<*>
                    val coroutineScope = handler as CoroutineScope
                    val dto = subject as AddressScreenDto
                    when (index) {
                        // Ordinal 1 shows the dto's dialog title and description with order pickup
                        // and close labels; both actions get the scope, the first sheet state, the
                        // selected state and the dto, and the close action also gets the second
                        // sheet state.
                        1 -> {
                            // Each sheet type opens a group with its own key, so switching types
                            // replaces the previous content instead of reusing its slots.
                            composer.startReplaceableGroup(582560169)
                            val title = dto.dynamicText.addressDialogTitle
                            val description = dto.dynamicText.addressDialogDescription
                            val orderPickupText = K_2.d0(composer, R.string.order_pickup)
                            val closeText = K_2.d0(composer, R.string.close)
                            val sheetAction = sheetCallback as AddressSheetAction
                            val sheetState = extra as H2_2
                            val screenDto = subject as AddressScreenDto
                            val selectedState = valueState
                            val confirmAction = OrderPickupClickAction(sheetAction, coroutineScope, sheetState, selectedState, screenDto)
                            val secondSheetState = action as H2_2
                            AddressSheets.InfoBottomSheet(
                                title, description, orderPickupText, closeText, null, confirmAction, false,
                                OrderPickupCloseAction(coroutineScope, sheetState, secondSheetState, selectedState, screenDto),
                                composer, 0, 80
                            )
                            composer.endReplaceableGroup()
                        }
                        // Ordinal 0 uses fixed string resources, passes null where the close label
                        // goes, confirms with AddressScreenAction kind 13 on the dto, and closes
                        // with the shared NoStreetAddressCloseAction instance.
                        0 -> {
                            composer.startReplaceableGroup(583851629)
                            AddressSheets.InfoBottomSheet(
                                K_2.d0(composer, R.string.no_street_address_error_sheet_title),
                                K_2.d0(composer, R.string.no_street_address_error_sheet_subtitle),
                                K_2.d0(composer, R.string.no_street_address_error_sheet_button_text), null,
                                null, AddressScreenAction(dto, 13), false, NoStreetAddressCloseAction.INSTANCE,
                                composer, 14155776, 24
                            )
                            composer.endReplaceableGroup()
                        }
                        // Ordinal 2 shows the same text as ordinal 1 and differs only in using the
                        // SwitchToPickup action classes.
                        2 -> {
                            composer.startReplaceableGroup(584731967)
                            val title = dto.dynamicText.addressDialogTitle
                            val description = dto.dynamicText.addressDialogDescription
                            val orderPickupText = K_2.d0(composer, R.string.order_pickup)
                            val closeText = K_2.d0(composer, R.string.close)
                            val sheetAction = sheetCallback as AddressSheetAction
                            val screenDto = subject as AddressScreenDto
                            val sheetState = extra as H2_2
                            val selectedState = valueState
                            val confirmAction = SwitchToPickupClickAction(sheetAction, coroutineScope, sheetState, selectedState, screenDto)
                            val secondSheetState = action as H2_2
                            AddressSheets.InfoBottomSheet(
                                title, description, orderPickupText, closeText, null, confirmAction, false,
                                SwitchToPickupCloseAction(coroutineScope, sheetState, secondSheetState, selectedState, screenDto),
                                composer, 0, 80
                            )
                            composer.endReplaceableGroup()
                        }
                        // Ordinal 3 and any later ordinal show nothing; each still opens and
                        // closes its own keyed group, so moving between types keeps the composer's
                        // group structure balanced.
                        3 -> {
                            composer.startReplaceableGroup(586164849)
                            composer.endReplaceableGroup()
                        }
                        else -> {
                            composer.startReplaceableGroup(586180659)
                            composer.endReplaceableGroup()
                        }
                    }
                }
            }
        }
    }
}
