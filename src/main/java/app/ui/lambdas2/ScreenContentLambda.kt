/*
 * Serves two unrelated composable bodies from one class, each with its own constructor and its own
 * set of fields. The first constructor fills the sheet fields used by the two-argument invoke,
 * which forwards them to MenuBuilderSheet. The second fills the tooltip screen fields used by the
 * three-argument invoke, which lays out three nested column nodes holding a header, a builder
 * section, an optional quantity banner and the builder content. The fields of the form that was
 * not constructed stay unset, so calling the other invoke throws on its first lateinit read. No
 * method here changes the fields after construction.
 */
package app.ui.lambdas2

import runtime.ComposeUtils.updateChangedFlags
import kotlinx.coroutines.CoroutineScope
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import menubuilderui.MenuBuilderComposables
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dimens.AppTheme
import app.ui.actions.CountBadgeActionLambda
import app.ui.actions.ItemActionLambda
import app.ui.callbacks.ContentStyle
import app.ui.callbacks.KeyHashUpdater
import app.ui.callbacks.NodeGroups
import app.ui.components.MenuComponents
import app.ui.errors.ApplierErrors
import app.ui.lambdas.MenuBuilderCallback
import app.ui.layout.ColumnPolicies
import app.ui.layout.ItemRemoveLambda
import app.ui.layout.TooltipContainerScope
import app.ui.menubuilder.MenuBuilderScreenState
import app.ui.modifier.ModifierMaterializer
import app.ui.node.LayoutNodes
import app.ui.platform.StyledModifiers
import app.ui.style.StyleConfig
import app.ui.updater.NodeUpdater
import menu.MenuBuilderState

class ScreenContentLambda : (Any?, Any?) -> Any?, (TooltipContainerScope, Composer, Int) -> Unit {

    // The menu builder sheet: state, scope and sheet holder handed to MenuBuilderSheet.
    private lateinit var state: MenuBuilderViewModel
    private lateinit var scope: CoroutineScope
    private lateinit var holder: androidx.compose.material.ModalBottomSheetState
    private var enabled: Boolean = false
    private var flags: Int = 0
    private var index: Int = 0

    // The tooltip screen content: three nested columns.
    lateinit var screenState: MenuBuilderScreenState
    lateinit var contentStyle: ContentStyle
    lateinit var builderState: MenuBuilderState
    lateinit var viewModel: MenuBuilderViewModel
    lateinit var selectionState: MutableState<Any?>
    lateinit var styleConfig: StyleConfig
    lateinit var expandedState: MutableState<Any?>
    /**
     * This holds the MenuBuilderCallback given to the second constructor, so that callback must be
     * a () -> Unit, and invoke casts it back to MenuBuilderCallback.
     */
    lateinit var callback: () -> Unit

    constructor(
        state: MenuBuilderViewModel,
        scope: CoroutineScope,
        holder: androidx.compose.material.ModalBottomSheetState,
        enabled: Boolean,
        flags: Int,
        index: Int
    ) {
        this.state = state
        this.scope = scope
        this.holder = holder
        this.enabled = enabled
        this.flags = flags
        this.index = index
    }

    constructor(
        screenState: MenuBuilderScreenState,
        contentStyle: ContentStyle,
        builderState: MenuBuilderState,
        viewModel: MenuBuilderViewModel,
        callback: MenuBuilderCallback,
        selectionState: MutableState<Any?>,
        styleConfig: StyleConfig,
        expandedState: MutableState<Any?>
    ) {
        this.screenState = screenState
        this.contentStyle = contentStyle
        this.builderState = builderState
        this.viewModel = viewModel
        this.callback = callback
        this.selectionState = selectionState
        this.styleConfig = styleConfig
        this.expandedState = expandedState
    }

    /**
     * The changed argument is ignored. Only the captured flags, with bit 0 forced on, go to
     * MenuBuilderSheet, and composer must be a Composer or the cast throws.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val updatedFlags = updateChangedFlags(flags or 1)

        MenuBuilderComposables.MenuBuilderSheet(
            state,
            scope,
            holder,
            enabled,
            composer as Composer,
            updatedFlags,
            index
        )

        return Unit
    }

    override fun invoke(scope: TooltipContainerScope, composer: Composer, changed: Int) {
        // The group skips only when (changed and 0x51) is 16. For example, changed 16 can skip
        // while the composer is skipping, while changed 17 gives 17 and always recomposes.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Three nested column layout nodes: outer, padded and inner.
            val modifier = Modifier
            val arrangement = Arrangement.Top
            val alignment = Alignment.Start
            // The outer column uses the plain Modifier with top arrangement and start alignment.
            // The middle and inner columns reuse the same arrangement and alignment.
            val outerPolicy = ColumnPolicies.measurePolicy(arrangement, alignment, composer, 0)
            val outerKeyHash = composer.compoundKeyHash
            val outerLocals = composer.currentCompositionLocalMap
            val outerModifier = ModifierMaterializer.materialize(composer, modifier)
            val nodeFactory = LayoutNodes.constructor
            // The applier check is made once, and its result is reused before each of the three
            // nodes.
            val hasApplier = composer.applier is Applier<*>
            if (!hasApplier) {
                ApplierErrors.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition, a fresh node comes from the shared factory. Later passes reuse
            // the node already at this position.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = LayoutNodes.setMeasurePolicy
            NodeUpdater.set(composer, outerPolicy, setMeasurePolicy)
            val setLocals = LayoutNodes.setResolvedCompositionLocals
            NodeUpdater.set(composer, outerLocals, setLocals)
            val setKeyHash = LayoutNodes.setCompositeKeyHash
            // The key hash is pushed to the node only on insert or when it differs from the
            // remembered value, so an unchanged hash causes no node update on recomposition.
            if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                KeyHashUpdater.update(outerKeyHash, composer, outerKeyHash, setKeyHash)
            }
            val setModifier = LayoutNodes.setModifier
            NodeUpdater.set(composer, outerModifier, setModifier)

            val state = screenState
            val tooltip = state.tooltip
            // A missing tooltip gives an empty title rather than null.
            val title = tooltip?.message() ?: ""
            val onClose = callback as MenuBuilderCallback
            val model = viewModel
            com.bumptech.glide.c_2.s(title, HeaderActionLambda(model, state, onClose, 0), composer, 0)
            val style = contentStyle
            val styledModifier = StyledModifiers.withStyle(modifier, style)
            val builder = builderState
            val bottomPadding: Float
            // Small padding is used only when both the pending count and the cart count are 0 or
            // less. For example, pending 0 and cart 2 take the bottom bar padding.
            if ((builder.pendingCount.value as Number).toInt() <= 0 &&
                (builder.cartCount.value as Number).toInt() <= 0
            ) {
                // The two branches use distinct replace-group keys, so switching between paddings
                // replaces the group rather than reusing the other branch's slots.
                composer.startReplaceGroup(-1996679035)
                bottomPadding = AppTheme.dimens(composer).paddingSmall
            } else {
                composer.startReplaceGroup(-1996680154)
                bottomPadding = AppTheme.dimens(composer).bottomBarPadding
            }
            composer.endReplaceGroup()
            // Of the four floats given here, only the bottom one, bottomPadding, is non-zero.
            val paddedModifier = androidx.compose.foundation.layout.f_2.j(
                styledModifier,
                0.0f,
                0.0f,
                0.0f,
                bottomPadding,
                7
            )

            // The middle column gets the styled, padded modifier, while the inner column below
            // goes back to the plain Modifier.
            val middlePolicy = ColumnPolicies.measurePolicy(arrangement, alignment, composer, 0)
            val middleKeyHash = composer.compoundKeyHash
            val middleLocals = composer.currentCompositionLocalMap
            val middleModifier = ModifierMaterializer.materialize(composer, paddedModifier)
            if (!hasApplier) {
                ApplierErrors.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, middlePolicy, setMeasurePolicy)
            NodeUpdater.set(composer, middleLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != middleKeyHash) {
                KeyHashUpdater.update(middleKeyHash, composer, middleKeyHash, setKeyHash)
            }
            NodeUpdater.set(composer, middleModifier, setModifier)

            val innerPolicy = ColumnPolicies.measurePolicy(arrangement, alignment, composer, 0)
            val innerKeyHash = composer.compoundKeyHash
            val innerLocals = composer.currentCompositionLocalMap
            val innerModifier = ModifierMaterializer.materialize(composer, modifier)
            if (!hasApplier) {
                ApplierErrors.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, innerPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, innerLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                KeyHashUpdater.update(innerKeyHash, composer, innerKeyHash, setKeyHash)
            }
            NodeUpdater.set(composer, innerModifier, setModifier)

            // c_2.r gets the builder state, view model and selection state ahead of the quantity
            // banner.
            com.bumptech.glide.c_2.r(builder, model, selectionState, composer, 456)
            // A null quantity skips the inner group entirely. A quantity of 0 or less opens the
            // inner group but draws nothing.
            val count = model.quantityState.value as Int?
            composer.startReplaceGroup(-658128021)
            if (count != null) {
                val quantity: Int = count
                composer.startReplaceGroup(-658126714)
                if (quantity > 0) {
                    MenuComponents.QuantityBanner(
                        quantity,
                        model.quantityLabelState.value as String?,
                        CountBadgeActionLambda(2, model, onClose),
                        composer,
                        0
                    )
                }
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
            // Every callback below captures the view model, and those given onClose can also reach
            // the close callback. The dismiss handler is one shared instance.
            val loading = model.isLoading
            val itemName = model.selectedItem().name
            val itemAction = ItemActionLambda(1, model, onClose)
            val itemChange = ItemChangeLambda(model, 0)
            val itemSelect = ItemSelectLambda(0, model, onClose)
            val itemToggle = ItemToggleLambda(model, 0)
            val itemRemove = ItemRemoveLambda(model, 1)
            val dismiss = ItemDismissLambda.INSTANCE
            // The third argument is fixed to false, and the same style used for the styled
            // modifier above is passed again.
            MenuComponents.BuilderContent(
                model,
                styleConfig,
                false,
                builder,
                loading,
                itemName,
                expandedState,
                itemAction,
                itemChange,
                itemSelect,
                itemToggle,
                itemRemove,
                style,
                dismiss,
                composer,
                1577416,
                3072,
                0
            )
            // The three nodes opened with startReusableNode above have no endNode call before this
            // line, so all three are still open here. This call gets three true flags, the same
            // count as the open nodes.
            NodeGroups.endNodes(composer, true, true, true)
        }
    }
}
