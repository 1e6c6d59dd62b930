/*
 * Composes a screen body as one Box whose modifier is built from the PaddingValues in p1 and
 * filled to size. Inside it, com.bumptech.glide.d_2.f receives a remembered LazyListState and a
 * CartListContentLambda that carries most captured values plus that same list state. Then
 * com.bumptech.glide.c_2.h receives navigator and a CartSnackbarLambda. A surface-coloured call
 * follows whose content is ScreenContentLambda kind 0 with route and toolbar. Spacing is read from
 * AppDimens.current on each composition, and both later children are placed at BottomCenter
 * through the box scope.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.cart2

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material.SnackbarHostState as Q3_2

import app.cart2.CartLazyColumnBuilder
import app.cart7.CartViewModel
import app.dimens.AppThemeDimens as AppDimens
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState

class ScreenLayoutLambda(
    val navigator: Q3_2,
    val uiState: CartViewModel,
    val userState: androidx.compose.runtime.MutableState<List<app.cart3.CartItemUIModel>>,
    val isEnabled: Boolean?,
    val message: String,
    val formState: () -> Unit,
    val errorState: State<Any?>,
    val onSubmit: (Any?) -> Unit,
    val content: (Any?, Any?) -> Unit,
    val onNavigate: (Any?) -> Unit,
    val scrollState: MutableState<Int>,
    val sideEffect: (Any?, Any?) -> Unit,
    val actionState: State<Any?>,
    val analytics: app.dynamictext.AllDynamicTexts,
    val onBack: () -> Unit,
    val route: Q3_2,
    val onChange: (Any?) -> Unit,
    val onAction: () -> Unit,
    val toolbar: Q3_2,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(p1: PaddingValues, p2: Composer, p3: Int) {
        // When p3 has none of the 0xe bits set, dirty gains 4 if p2.changed(p1) and 2 otherwise.
        // For example, p3 = 0 with unchanged padding gives dirty = 2.
        var dirty = p3
        if ((p3 and 0xe) == 0) {
            val changedFlag = if (p2.changed(p1)) 4 else 2
            dirty = p3 or changedFlag
        }
        // The body is skipped only if dirty and 0x5b equals 18 while skipping. With dirty = 2 the
        // test yields 2, so the body runs.
        if ((dirty and 0x5b) == 18 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            // rememberLazyListState keeps one LazyListState across recompositions. The same
            // instance goes to d_2.f and to CartListContentLambda, so both see one scroll
            // position.
            val listState = runtime.inComposition(p2) { rememberLazyListState() }
            val modifier = Modifier
            val boxModifier = androidx.compose.foundation.layout.f_2.e(modifier, p1)
                .then(androidx.compose.foundation.layout.g_2.c)
            val boxMeasurePolicy = E.v_2.e(Alignment.TopStart, false)
            val composerImpl = p2
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = dc.k_2.Q(p2, boxModifier)
            val nodeFactory = G0.o_2.b
            // Emits the Box layout node
            if (composerImpl.applier !is Applier<*>) {
                A1.i_2.d0()
                throw NullPointerException()
            }
            // This startReusableNode is matched by the endNode at the end of the branch, and every
            // child below is emitted between the two.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            y0.c_2.x0(p2, boxMeasurePolicy, G0.o_2.g)
            y0.c_2.x0(p2, localMap, G0.o_2.f)
            val setCompositeKeyHash = G0.o_2.j
            // The key hash is applied only on insertion or when it changed, as in the other Box
            // emitters.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                composerImpl.updateRememberedValue(compositeKeyHash); composerImpl.apply(compositeKeyHash, setCompositeKeyHash)
            }
            y0.c_2.x0(p2, materializedModifier, G0.o_2.d)
            // boxScope.a is later called with each child modifier and BottomCenter.
            val boxScope = androidx.compose.foundation.layout.c_2.a
            com.bumptech.glide.d_2.f(
                null,
                listState,
                null,
                false,
                null,
                null,
                null,
                false,
                CartListContentLambda(
                    uiState,
                    userState,
                    isEnabled,
                    message,
                    formState,
                    errorState,
                    onSubmit,
                    content,
                    onNavigate,
                    scrollState,
                    sideEffect,
                    actionState,
                    analytics,
                    onBack,
                    route,
                    listState,
                    onChange,
                    onAction,
                ),
                p2,
                0,
                253,
            )
            // Full-width modifier taking horizontalSpacing as its first padding value and 0.0f as
            // its second.
            val horizontalModifier = androidx.compose.foundation.layout.f_2.h(
                androidx.compose.foundation.layout.g_2.c(modifier, 1.0f),
                AppDimens.current(p2).horizontalSpacing,
                0.0f,
                2,
            )
            val bottomPadding = AppDimens.current(p2).verticalSpacing
            // topSpacing and verticalSpacing fill the second and fourth values; the other two stay
            // 0.0f.
            val snackbarModifier = androidx.compose.foundation.layout.f_2.j(
                horizontalModifier,
                0.0f,
                AppDimens.current(p2).topSpacing,
                0.0f,
                bottomPadding,
                5,
            )
            val alignment = Alignment.BottomCenter
            val alignedSnackbarModifier = boxScope.a(snackbarModifier, alignment)
            // The snackbar content gets the view model with kind 0.
            val snackbarContent = CartSnackbarLambda(uiState, 0)
            com.bumptech.glide.c_2.h(navigator, null, null, alignedSnackbarModifier, snackbarContent, p2, 0, 6)
            // The surface uses its own full-width modifier with horizontal and vertical spacing,
            // aligned like the snackbar at BottomCenter.
            val surfaceModifier = boxScope.a(
                androidx.compose.foundation.layout.f_2.g(
                    androidx.compose.foundation.layout.g_2.c(modifier, 1.0f),
                    AppDimens.current(p2).horizontalSpacing,
                    AppDimens.current(p2).verticalSpacing,
                ),
                alignment,
            )
            val surfaceColor = o0.w_2.j
            // The surface content is ScreenContentLambda kind 0, fed route and toolbar as its two
            // host states, and its colour is o0.w_2.j.
            android.support.v4.media.session.a_2.q(
                surfaceModifier,
                null,
                surfaceColor,
                0L,
                null,
                0.0f,
                composableLambda(p2, 1541309513, true, ScreenContentLambda(0, route, toolbar)),
                p2,
                1573248,
                58,
            )
            // Closes the Box node opened by startReusableNode after all its children.
            composerImpl.endNode()
        }
    }
}
