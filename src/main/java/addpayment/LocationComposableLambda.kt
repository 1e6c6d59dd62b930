/*
 * Serves as a composable content lambda for two screens; the constructor used decides which one.
 * The first constructor sets id 0 and keeps the add-payment bar's context, back callback,
 * visibility state and sheet state. With id 0, invoke passes S.c a composableLambda wrapping
 * AddPaymentTopBar. The second constructor sets id 1 and keeps a LocationFragment with its input,
 * close and select values. With id 1, invoke builds a LocationComposableDto and renders
 * LocationComposables.LocationScreen. The shared fields hold different types for each id and are
 * cast back in invoke.
 */
package addpayment

import A.t1_2
import A5.N0_2
import A5.p_2
import C.K0_2
import C.g0_2
import E.d0
import E5.F1_2
import E5.u6_2
import E5.z_2
import androidx.compose.ui.platform.SoftwareKeyboardController as O1_2
import androidx.compose.material.ModalBottomSheetState as H2_2
import P.S
import androidx.compose.runtime.Composer as o_2
import androidx.compose.runtime.Composer as s_2
import android.content.Context
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.location.fragments.LocationFragment
import com.welriro.welriro.android.app.ui.location.models.LocationComposableDto
import kotlinx.coroutines.CoroutineScope
import locationui.LocationComposables
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda

// Lambda group: id 0 draws the add-payment top app bar, id 1 draws the location screen.
class LocationComposableLambda : (o_2, Int) -> Unit {
    private val id: Int
    private val keyboardController: O1_2?
    private val owner: Any
    private val scope: CoroutineScope
    private val onBackOrClose: () -> Unit
    /**
     * Holds the visibility State when id is 0 and the onInput value when id is 1.
     */
    private val stateOrInput: Any
    /**
     * Holds the ModalBottomSheetState when id is 0 and the onSelect value when id is 1.
     */
    private val sheetOrSelect: Any

    constructor(
        keyboardController: O1_2?,
        context: Context,
        scope: CoroutineScope,
        onBack: () -> Unit,
        visibleState: State<Boolean>,
        sheetState: H2_2
    ) {
        // id must stay paired with what each constructor stores, because invoke casts the Any
        // fields by id and a mismatch throws ClassCastException.
        id = 0
        this.keyboardController = keyboardController
        owner = context
        this.scope = scope
        onBackOrClose = onBack
        stateOrInput = visibleState
        sheetOrSelect = sheetState
    }

    constructor(
        fragment: LocationFragment,
        onInput: d0,
        onClose: u6_2,
        onSelect: K0_2,
        scope: CoroutineScope,
        keyboardController: O1_2?
    ) {
        id = 1
        owner = fragment
        stateOrInput = onInput
        onBackOrClose = onClose
        sheetOrSelect = onSelect
        this.scope = scope
        this.keyboardController = keyboardController
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: o_2, changed: Int) {
        when (id) {
            0 -> {
                // With changed = 2, the mask gives 2, so the bar can be skipped while the composer
                // is skipping. With changed = 3 the mask gives 3, so the bar is redrawn.
                if ((changed and 0xb) == 2 && (composer as s_2).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val visibleState = stateOrInput as State<Boolean>
                    val context = owner as Context
                    val sheetState = sheetOrSelect as H2_2
                    // AddPaymentTopBar is rebuilt from the stored fields on every composition that
                    // is not skipped, under a fixed composableLambda key.
                    S.c(
                        null, 0L, 0L, 0.0f, null,
                        composableLambda(
                            composer,
                            -337754260, true,
                            AddPaymentTopBar(keyboardController, context, scope, onBackOrClose, visibleState, sheetState)
                        ),
                        composer,
                        196608,
                        31
                    )
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && (composer as s_2).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fragment = owner as LocationFragment
                    val viewModel = fragment.viewModel
                    // Casting activity to MainActivity requires the fragment to be attached to
                    // that activity, or the cast fails.
                    val dynamicTextRepository = (fragment.activity as MainActivity).dynamicTextRepository
                    val placesClient = fragment.placesClient
                    val placeAction = F1_2(fragment, 14)
                    val keyboardAction = g0_2(3, keyboardController, fragment)
                    val firstAction = p_2(fragment, 19)
                    val secondAction = z_2(fragment, 6)
                    val thirdAction = t1_2(fragment, 10)
                    val navigationData = fragment.navigationData
                    val dynamicTexts = fragment.dynamicTexts
                    val appConfig = fragment.appConfig
                    // One call's result supplies the generic message and the other's supplies the
                    // generic action.
                    val errorText = fragment.getErrorDynamicText()
                    val errorText2 = fragment.getErrorDynamicText()
                    val retryAction = N0_2(fragment, 13)
                    // The onInput and onSelect values are cast to Function1 for the DTO, so they
                    // must take one argument at runtime. The DTO's fourteenth argument is the
                    // literal false.
                    LocationComposables.LocationScreen(
                        LocationComposableDto(
                            viewModel,
                            dynamicTextRepository,
                            stateOrInput as Function1<Any?, Unit>,
                            onBackOrClose,
                            placesClient,
                            placeAction,
                            keyboardAction,
                            sheetOrSelect as Function1<Any?, Unit>,
                            firstAction,
                            scope,
                            secondAction,
                            thirdAction,
                            navigationData,
                            false,
                            dynamicTexts,
                            appConfig,
                            errorText.genericErrorMessage,
                            errorText2.genericErrorAction,
                            retryAction,
                            fragment.snackbarHostState
                        ),
                        composer,
                        8
                    )
                }
            }
        }
    }
}
