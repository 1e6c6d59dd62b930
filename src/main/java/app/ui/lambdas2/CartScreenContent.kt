/*
 * Builds a cart item screen by hand through the Composer: a root box holds a full-size column with
 * a content box, and a bottom button is anchored over the column. Each layout node is opened with
 * startReusableNode and closed with endNode. The two inner nodes close right after the sheet call,
 * and the root closes after the button. State remembered in composition is shared across the
 * callees: an item state seeded from the view model goes to both the main content and the button
 * action, and two boolean flags go to both the error observer and the main content. The button
 * label depends on whether a cart item was supplied.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
package app.ui.lambdas2

import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.welriro.welriro.android.app.R
import app.cart3.CartItemUIModel
import menu.MenuBuilderUiModel
import app.dynamictext.AllDynamicTexts
import app.welriro.functions.ComposeLambdaWrapper
import H0.a
import U.a
import androidx.compose.ui.graphics.RectangleShape

/**
 * All inputs arrive as constructor fields, so the composer can invoke the same instance again on
 * recomposition. A null cartItem selects the add label, and a non-null one selects the update
 * label.
 */
class CartScreenContent(
    private val cartItem: CartItemUIModel?,
    private val viewModel: MenuBuilderUiModel,
    private val uiState: androidx.compose.foundation.lazy.LazyListState,
    private val quantityState: MutableState<Int>,
    private val fragmentHost: DiscardSheetAction,
    private val cartRepository: AllDynamicTexts,
    private val actionHandler: AddIngredientsNavigation,
    private val navigationCallback: MenuFragmentLambda,
    private val scopeProvider: ComposeLambdaWrapper,
    private val eventBus: MultiActionLambda,
    private val dialogHelper: DialogAction,
    private val imageLoader: CartAction,
    private val onItemClick: (CartItemUIModel) -> Unit,
    private val cartCallbacks: A.T_2
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The whole body is skipped only when the masked changed bits equal 2 and the composer
        // reports that it may skip. Otherwise every node and remembered value below is visited
        // again.
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Root box holding the screen content and the bottom button
            val rootModifier = dc.k_2.D(Modifier, RootModifierLambda.INSTANCE)
            val topStart = Alignment.TopStart
            val rootPolicy = E.v_2.e(topStart, false)
            // The key hash and composition locals are read before the node starts, so they
            // describe this position in the tree and can be applied to the new or reused node.
            val rootKeyHash = composer.compoundKeyHash
            val rootLocals = composer.currentCompositionLocalMap
            val rootMaterialized = dc.k_2.Q(composer, rootModifier)
            val constructor = ComposeUiNode.Constructor
            // Nodes can only be created or reused with an applier present. The same check guards
            // all three nodes, and a failure throws before any node is started.
            val applierValid = composer.applier is Applier<*>
            if (!applierValid) {
                A1.i_2.d0()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On first composition a fresh node is created from the constructor. On recomposition
            // the existing node is reused instead.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            y0.c_2.x0(composer, rootPolicy, setMeasurePolicy)
            val setResolvedLocals = ComposeUiNode.SetResolvedCompositionLocals
            y0.c_2.x0(composer, rootLocals, setResolvedLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on insert, or when it differs from the remembered value. For
            // example, the first composition always applies it, and a later pass applies it only
            // if the position's hash has changed.
            if (composer.inserting || composer.rememberedValue() != rootKeyHash) {
                composer.updateRememberedValue(rootKeyHash); composer.apply(rootKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            y0.c_2.x0(composer, rootMaterialized, setModifier)
            // This scope is captured while the root box is current, because the bottom button's
            // modifier is built from it after the column has closed.
            val boxScope = androidx.compose.foundation.layout.c_2.a

            composer.startReplaceGroup(452497029)
            // The item state is created from viewModel.initialValue only when nothing is
            // remembered yet. Later changes to initialValue do not reset it while this group stays
            // in composition.
            var savedState = composer.rememberedValue()
            if (savedState === Composer.Empty) {
                savedState = mutableStateOf(viewModel.initialValue, structuralEqualityPolicy())
                composer.updateRememberedValue(savedState)
            }
            val itemState = savedState as MutableState<*>
            composer.endReplaceGroup()

            // Column filling the screen
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.g_2.c
            val columnPolicy = E.E_2.a(Arrangement.Top, Alignment.Start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = dc.k_2.Q(composer, fillMaxSize)
            if (!applierValid) {
                A1.i_2.d0()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            y0.c_2.x0(composer, columnPolicy, setMeasurePolicy)
            y0.c_2.x0(composer, columnLocals, setResolvedLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash)
            }
            y0.c_2.x0(composer, columnMaterialized, setModifier)

            // Content box inside the column
            val contentModifier = E.H_2.c()
            val contentPolicy = E.v_2.e(topStart, false)
            val contentKeyHash = composer.compoundKeyHash
            val contentLocals = composer.currentCompositionLocalMap
            val contentMaterialized = dc.k_2.Q(composer, contentModifier)
            if (!applierValid) {
                A1.i_2.d0()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            y0.c_2.x0(composer, contentPolicy, setMeasurePolicy)
            y0.c_2.x0(composer, contentLocals, setResolvedLocals)
            if (composer.inserting || composer.rememberedValue() != contentKeyHash) {
                composer.updateRememberedValue(contentKeyHash); composer.apply(contentKeyHash, setKeyHash)
            }
            y0.c_2.x0(composer, contentMaterialized, setModifier)

            composer.startReplaceGroup(360970529)
            // Both flags start as false and survive recomposition. The second is created the same
            // way whenever the lookup returns Composer.Empty.
            var firstFlag = composer.rememberedValue()
            if (firstFlag === Composer.Empty) {
                firstFlag = mutableStateOf(false, structuralEqualityPolicy())
                composer.updateRememberedValue(firstFlag)
            }
            @Suppress("UNCHECKED_CAST")
            val firstFlagState = firstFlag as MutableState<Boolean>
            var secondFlag = B8.k_2.g(composer, false, 360974433)
            if (secondFlag === Composer.Empty) {
                secondFlag = mutableStateOf(false, structuralEqualityPolicy())
                composer.updateRememberedValue(secondFlag)
            }
            @Suppress("UNCHECKED_CAST")
            val secondFlagState = secondFlag as MutableState<Boolean>
            composer.endReplaceGroup()

            // Reading both flag values during composition makes this scope recompose when either
            // flag changes, so the observer always receives current values.
            val firstFlagValue = firstFlagState.value
            val secondFlagValue = secondFlagState.value
            observeShowPhoneSignInError(viewModel, uiState, firstFlagValue, secondFlagValue, composer, 8)
            val sheetContent = composableLambda(composer, -1378771219, true, SheetContentLambda(quantityState))
            // The same quantityState goes to this call, to the sheet content and to the main
            // content, so all three read and write one count.
            H0.g0_2.A(
                quantityState, sheetContent, null, null, 0.0f, false,
                composableLambda(
                    composer, 701727939, true,
                    InterestSlider(
                        uiState, itemState, fragmentHost, cartRepository, viewModel, quantityState,
                        actionHandler, navigationCallback, scopeProvider, eventBus, dialogHelper,
                        imageLoader, secondFlagState, firstFlagState
                    )
                ),
                composer, 1572918, 60
            )
            // These close the content box and then the column, in the reverse order of their
            // starts. The root box stays open so the button is placed inside it.
            composer.endNode()
            composer.endNode()

            // Bottom button
            val keyboardController = composer.consume(LocalSoftwareKeyboardController) as androidx.compose.ui.platform.SoftwareKeyboardController
            // With cartItem null, the label comes from add_to_cart; with any item, it comes from
            // update_cart.
            val stringResource = Ib.K_2.d0(
                composer,
                if (cartItem == null) R.string.add_to_cart else R.string.update_cart
            )
            val modifier4 = androidx.compose.foundation.a_2.b(
                boxScope.a(androidx.compose.foundation.layout.g_2.c(Modifier, 1.0f), Alignment.BottomCenter),
                o0.w_2.j,
                RectangleShape
            )
            // The touch action receives the same itemState that the main content edits, so the
            // button acts on the current selection.
            A1.i_2.d(
                stringResource, viewModel, modifier4, true,
                TouchView(keyboardController, imageLoader, onItemClick, cartCallbacks, itemState, 0),
                composer, 3136, 0
            )
            // This closes the root box, balancing the first startReusableNode.
            composer.endNode()
        }
    }
}
