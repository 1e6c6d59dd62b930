/*
 * Composes a box node, padded by the given values, that holds the address form and two snackbar
 * hosts. Three click handlers are kept in remembered slots and are rebuilt only when a value they
 * capture changes or the slot is still empty, so recompositions with the same inputs reuse them.
 * Everything composed between startReusableNode and endNode becomes the node's content. The form
 * receives the submit handler through an AddressScreenContentDto.
 */
package app.ui.screens

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.checkout.GateAction
import app.ui.actions.ActionCallback
import app.ui.callbacks.DeferredAction
import app.ui.callbacks.NodeUpdates
import app.ui.content.AddressComposables
import app.ui.forms.ConstrainedLayout
import app.ui.lambdas2.AddressRequestLambda
import app.ui.lambdas2.ScopedSnackbarLambda
import app.dimens.AppTheme
import com.welriro.welriro.android.app.ui.location.models.AddressApiRequest
import com.welriro.welriro.android.app.ui.location.models.AddressScreenContentDto
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import androidx.compose.foundation.layout.PaddingValues

data class AddressScreenContent3(
	private val formState: MutableState<TextFieldValue>,
	private val firstFieldState: androidx.compose.runtime.MutableState<TextFieldValue>,
	private val secondFieldState: androidx.compose.runtime.MutableState<TextFieldValue>,
	private val thirdFieldState: androidx.compose.runtime.MutableState<TextFieldValue>,
	private val fourthFieldState: androidx.compose.runtime.MutableState<Boolean>,
	private val requestCallback: Function1<Any?, Unit>,
	private val request: AddressApiRequest,
	private val model: UserAddressesUiModel,
	private val snackbarState: androidx.compose.material.SnackbarHostState,
	private val gateAction: GateAction,
	private val secondSnackbarState: androidx.compose.material.SnackbarHostState,
	private val scope: kotlinx.coroutines.CoroutineScope,
	private val sheetState: androidx.compose.material.ModalBottomSheetState,
) : Function3<PaddingValues, Composer, Int, Unit> {

	override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
		var innerChanged = changed
		// When the caller supplies no padding bits, the composer is asked instead: changed padding
		// adds 0x4, and unchanged padding adds 0x2.
		if (changed and 0xe == 0) {
			innerChanged = innerChanged or if ((composer as Composer).changed(padding)) 0x4 else 0x2
		}

		// For example, changed 0x10 with unchanged padding gives 0x12, which passes the mask and
		// skips if the composer allows it. Changed padding gives 0x14 and always composes.
		if (innerChanged and 0x5b == 0x12 && (composer as Composer).skipping) {
			(composer as Composer).skipToGroupEnd()
		} else {
			val contentModifier = Modifier
			val fillModifier = androidx.compose.foundation.layout.g_2.c(contentModifier, 1.0f)
			val impl = composer as Composer

			impl.startReplaceGroup(2031738792)
			val callbackChanged = impl.changed(requestCallback)
			// Kotlin's or on Booleans does not short-circuit, so both changed calls run on every
			// composition, not only when the first one reports a change.
			val formChanged = callbackChanged or impl.changed(request)
			var submitHandler = impl.rememberedValue()
			val empty = Composer.Empty
			// The submit handler is rebuilt only when requestCallback or request changed, or on
			// first composition while the slot still holds Composer.Empty. Otherwise the
			// remembered DeferredAction is reused.
			if (formChanged || submitHandler == empty) {
				submitHandler = DeferredAction(8, requestCallback, request)
				impl.updateRememberedValue(submitHandler)
			}
			val onSubmit = submitHandler as Function0<Unit>
			impl.endReplaceGroup()

			val formContent = AddressScreenContentDto(
				fillModifier,
				formState,
				firstFieldState,
				secondFieldState,
				thirdFieldState,
				fourthFieldState,
				onSubmit,
			)

			// Box node holding the padded content
			val boxModifier = androidx.compose.foundation.layout.f_2.e(
				androidx.compose.foundation.layout.g_2.c,
				padding
			)
			val measurePolicy = E.v_2.e(Alignment.TopStart, false)
			val keyHash = impl.compoundKeyHash
			val localMap = impl.currentCompositionLocalMap
			val materialized = AddressComposables.materializeModifier(impl, boxModifier)
			val nodeFactory = G0.o_2.b
			if (impl.applier !is Applier<*>) {
				ConstrainedLayout.invalidApplier()
			}
			impl.startReusableNode()
			// A new node comes from nodeFactory only while inserting. On recomposition the
			// existing node is reused.
			if (impl.inserting) {
				impl.createNode(nodeFactory)
			} else {
				impl.useNode()
			}
			y0.c_2.x0(impl, measurePolicy, G0.o_2.g)
			y0.c_2.x0(impl, localMap, G0.o_2.f)
			val setKeyHash = G0.o_2.j
			// The key hash is written on insertion or when the remembered value differs from the
			// current compoundKeyHash, so an unchanged hash causes no write.
			if (impl.inserting || impl.rememberedValue() != keyHash) {
				NodeUpdates.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
			}
			y0.c_2.x0(impl, materialized, G0.o_2.d)
			val boxScope = androidx.compose.foundation.layout.c_2.a

			// The form gets the DTO holding the submit handler and a ScopedSnackbarLambda of kind
			// 2 built over the coroutine scope, the sheet state and the first snackbar state.
			AddressComposables.addressForm(
				formContent,
				ScopedSnackbarLambda(scope, sheetState, snackbarState, 2),
				model,
				impl,
				0x200
			)

			val bottomAlignment = Alignment.BottomCenter
			val firstSnackbarModifier = androidx.compose.foundation.layout.f_2.j(
				androidx.compose.foundation.layout.f_2.h(
					boxScope.a(contentModifier, bottomAlignment),
					AppTheme.dimensions(impl).horizontalPadding, 0.0f, 2
				),
				0.0f, 0.0f, 0.0f, AppTheme.dimensions(impl).bottomPadding, 7
			)

			impl.startReplaceGroup(1279973011)
			val snackbarChanged = impl.changed(snackbarState)
			val actionChanged = snackbarChanged or impl.changed(gateAction)
			var actionHandler = impl.rememberedValue()
			// Rebuilt when snackbarState or gateAction changed or the slot is empty, following the
			// same rule as the submit handler.
			if (actionChanged || actionHandler == empty) {
				actionHandler = ActionCallback(7, snackbarState, gateAction)
				impl.updateRememberedValue(actionHandler)
			}
			val onFirstAction = actionHandler as Function0<Unit>
			impl.endReplaceGroup()

			com.bumptech.glide.c_2.h(snackbarState, null, null, firstSnackbarModifier, onFirstAction, impl, 0, 6)

			val secondSnackbarModifier = androidx.compose.foundation.layout.f_2.j(
				androidx.compose.foundation.layout.f_2.h(
					boxScope.a(contentModifier, bottomAlignment),
					AppTheme.dimensions(impl).horizontalPadding, 0.0f, 2
				),
				0.0f, 0.0f, 0.0f, AppTheme.dimensions(impl).bottomPadding, 7
			)

			impl.startReplaceGroup(1279990332)
			// All three changed calls run every time. The retry handler captures the second
			// snackbar state, requestCallback and request, so a change to any of them rebuilds it.
			val retryChanged = impl.changed(secondSnackbarState) or impl.changed(requestCallback) or impl.changed(request)
			var retryHandler = impl.rememberedValue()
			if (retryChanged || retryHandler == empty) {
				retryHandler = AddressRequestLambda(secondSnackbarState, requestCallback, request, 3)
				impl.updateRememberedValue(retryHandler)
			}
			val onSecondAction = retryHandler as Function0<Unit>
			impl.endReplaceGroup()

			com.bumptech.glide.c_2.h(secondSnackbarState, null, null, secondSnackbarModifier, onSecondAction, impl, 0, 6)

			// Closes the node opened by startReusableNode; the form and both snackbar hosts
			// composed in between are its children.
			impl.endNode()
		}
	}
}
