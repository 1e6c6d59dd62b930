/*
 * Renders one of three composable bodies chosen by kind, with p1 as the Composer and p2 as the
 * caller's changed flags; every branch returns Unit. Kind 0 shows a menu item section for the
 * first entry of a content list. Kind 1 lays out a recent-order row: a wide left column with the
 * name, options, special instructions and price, beside a narrow right column with a favorite
 * toggle and the image. Any other kind puts captured content in a box tied to a transition's
 * state. The untyped fields change meaning per kind, so each branch casts them itself. Each
 * startReusableNode needs a matching endNode, and each startReplaceGroup an endReplaceGroup, in
 * nested order, or the composer's group structure is left unbalanced.
 */
package app.ui.lambdas2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.welriro.welriro.android.app.R
import menu.MenuItemContent
import menu.MenuItemContentSection
import rewards.Rewards as RewardEntry
import com.welriro.welriro.android.app.ui.compose.AppIcon
import com.welriro.welriro.android.app.ui.compose.MenuItemSection
import app.model.IngredientOptionUIModel
import app.model.RecentOrderItemUiModel
import com.welriro.welriro.android.app.ui.lambdas.LayerBlockLambda
import com.welriro.welriro.android.app.ui.lambdas.SemanticsBlockLambda
import com.welriro.welriro.android.app.ui.menu.ui.buildOptionState
import com.welriro.welriro.android.app.ui.menu.ui.drawablePainter
import app.dimens.AppColors
import app.dimens.AppThemeDimens as AppDimens
import app.dimens.AppTypography
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlin.collections.first
import z.d
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.layout.ContentScale

/**
 * Branches cast the four fields differently: kind 1 reads them as order item, favorite callback,
 * option callback and favorite state; kind 0 as content list, section, option handler and
 * no-argument callback; the default branch as transition, animation spec, the state compared
 * against and a content lambda.
 */
class LocationFavoritesContent private constructor(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val handler: Any?,
    @JvmField val extra: Any?,
) : Lambda<Any>(2), (Any?, Any?) -> Any {

    /**
     * Takes kind last and types extra as a Function, matching the branches that call extra: a
     * no-argument function in kind 0, or a three-argument content lambda in the default branch.
     */
    constructor(primary: Any?, secondary: Any?, handler: Any?, extra: Function<*>, kind: Int) :
        this(kind, primary, secondary, handler, extra)

    /**
     * Fixes kind 1 and reorders arguments so onFavoriteClick lands in secondary and onOptionClick
     * in handler, which is how branch 1 reads them back; swapping them would wire the favorite
     * icon to the option callback.
     */
    constructor(
        item: RecentOrderItemUiModel,
        onOptionClick: Function1<*, *>,
        onFavoriteClick: Function1<*, *>,
        favorite: MutableState<*>,
    ) : this(1, item, onFavoriteClick, onOptionClick, favorite)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Shared by the favorite box in kind 1 and the box in the default branch.
        val boxAlignment = Alignment.TopStart
        // Composer.Empty marks a slot never written; comparing rememberedValue() against it by
        // identity detects the first composition for the remembered lambdas below.
        val emptySlot = Composer.Empty
        return when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Skips only when p2's bits under mask 0xb equal exactly 2 and the composer is
                // skipping: p2 = 6 gives 6 and 0xb = 2 and may skip, while p2 = 4 gives 0 and
                // always composes.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // primary must be a non-empty list whose first element is a MenuItemContent;
                // first() throws NoSuchElementException on an empty list.
                val contents = primary as List<*>
                val first = contents.first() as MenuItemContent
                val section = secondary as MenuItemContentSection
                val selections = section.selections
                // The option state is built from that same first element's options plus the
                // section title and selections; 72 is passed as the flags argument.
                MenuItemSection(
                    first,
                    buildOptionState((contents.first() as MenuItemContent).options, section.title, selections),
                    handler as Function1<*, *>,
                    extra as Function0<*>,
                    composer,
                    72,
                )
                Unit
            }

            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val modifier = Modifier
                // Horizontal padding in this branch is always spacingMedium; only the vertical
                // padding depends on the reward.
                val horizontalPadding = AppDimens.current(composer).spacingMedium
                val item = primary as RecentOrderItemUiModel
                val verticalPadding: androidx.compose.ui.unit.Dp
                // A non-null applied reward raises vertical padding to spacingLarge. Each case
                // sits in its own replace group with a distinct key, so switching between reward
                // and no reward replaces that group's slots instead of reading the other case's.
                if (item.appliedReward.value != null) {
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(431719471)
                    verticalPadding = AppDimens.current(composerImpl).spacingLarge
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(431720744)
                    verticalPadding = AppDimens.current(composerImpl).spacingMedium
                    composerImpl.endReplaceGroup()
                }
                val rowModifier = androidx.compose.foundation.layout.f_2.g(modifier, horizontalPadding, verticalPadding)
                val rowPolicy = E.P0_2.b(Arrangement.Start, Alignment.Top, composer, 0)
                val composerImpl = composer
                val rowHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowMaterialized = dc.k_2.Q(composer, rowModifier)
                val nodeConstructor = G0.o_2.b
                // Checked once and reused before creating the start column, end column and
                // favorite box nodes, since all use the same composer.
                val hasApplier = composerImpl.applier is Applier<*>
                if (!hasApplier) {
                    A1.i_2.d0()
                }
                // Opens the row node: a new node is created from nodeConstructor while inserting,
                // otherwise the existing one is reused. The row closes with the last endNode of
                // this branch, after the start column (closed after the price) and the end column
                // (closed after the image).
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = G0.o_2.g
                // The measure policy, composition locals, compound key hash and materialized
                // modifier are passed in this same order for every node in this branch.
                y0.c_2.x0(composer, rowPolicy, setMeasurePolicy)
                val setLocals = G0.o_2.f
                y0.c_2.x0(composer, rowLocals, setLocals)
                val setHash = G0.o_2.j
                // The key hash is applied only on insertion or when it differs from the remembered
                // one, then remembered, so recompositions with an unchanged hash skip the apply.
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                    composerImpl.updateRememberedValue(rowHash); composerImpl.apply(rowHash, setHash)
                }
                val setModifier = G0.o_2.d
                y0.c_2.x0(composer, rowMaterialized, setModifier)

                // Left column: title, options, special instructions and price.
                val rowScope = E.T0_2.a
                // The start column is passed 0.7f and the end column 0.3f, which together make
                // 1.0.
                val startColumnModifier = rowScope.a(modifier, 0.7f, true)
                val startColumnPolicy = E.E_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                val startColumnHash = composerImpl.compoundKeyHash
                val startColumnLocals = composerImpl.currentCompositionLocalMap
                val startColumnMaterialized = dc.k_2.Q(composer, startColumnModifier)
                if (!hasApplier) {
                    A1.i_2.d0()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                y0.c_2.x0(composer, startColumnPolicy, setMeasurePolicy)
                y0.c_2.x0(composer, startColumnLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != startColumnHash) {
                    composerImpl.updateRememberedValue(startColumnHash); composerImpl.apply(startColumnHash, setHash)
                }
                y0.c_2.x0(composer, startColumnMaterialized, setModifier)
                val locale = Locale.ROOT
                val name = item.name
                // Locale.ROOT keeps upper-casing independent of the device locale, so an "i"
                // becomes "I" even under a Turkish locale.
                val upperName = name.uppercase(locale)
                val textColor = AppColors.textPrimary
                val titleStyle = AppTypography.title
                val titleLineHeight = AppDimens.current(composer).titleLineHeight
                P.G5_2.b(
                    upperName, N0.l.b(modifier, false, A0.P_2(item, 2)), textColor, 0L, null, null, null, 0L, null,
                    null, titleLineHeight, 0, false, 0, 0, null, titleStyle, composer, 384, 1572864, 64504
                )

                // Unchanged default options are hidden; the 30000/30001 options always stay.
                val options = item.options as Iterable<*>
                val visibleOptions = ArrayList<Any?>()
                for (element in options) {
                    val option = element as IngredientOptionUIModel
                    // Example: a default, unmodified option with id "12" and quantity 1 is
                    // skipped; the same option with quantity 2 is kept; id "30000" is kept
                    // whatever its flags.
                    if (option.id != "30001" && option.id != "30000" && !option.isModified &&
                        option.isDefault && option.quantity == 1
                    ) {
                        continue
                    }
                    visibleOptions.add(element)
                }
                // toMutableList must return a mutable list, because the pinned option is removed and
                // re-added below.
                val sortedOptions = (
                    visibleOptions.sortedWith(
                        dc.k_2.B(PrimaryOptionSortKey.INSTANCE, SecondaryOptionSortKey.INSTANCE)
                    )
                ).toMutableList()
                // The 30000/30001 option is moved to the end of the list.
                val pinnedOption = sortedOptions.firstOrNull {
                    // Only the first match in sorted order is moved: [A, 30000, B, 30001] becomes
                    // [A, B, 30001, 30000], and the second match stays where sorting put it.
                    val option = it as IngredientOptionUIModel
                    option.id == "30001" || option.id == "30000"
                } as IngredientOptionUIModel?
                if (pinnedOption != null) {
                    // Remove then add keeps the list size and sends the pinned option to the tail,
                    // after everything the comparator ordered.
                    sortedOptions.remove(pinnedOption)
                    sortedOptions.add(pinnedOption)
                }
                // The replace group wraps the optional options block so its slots stay separate
                // whether or not any options are shown.
                composerImpl.startReplaceGroup(-744086558)
                if (!sortedOptions.isEmpty()) {
                    // Quantities are summed per (name, portion) pair: two "Cheese"/"Extra" entries
                    // with quantities 1 and 2 map to 3.
                    val quantities = sortedOptions.groupBy {
                        val option = it as IngredientOptionUIModel
                        Pair(option.name, option.portion)
                    }.mapValues { entry ->
                        entry.value.sumOf { (it as IngredientOptionUIModel).quantity }
                    }
                    // distinctBy keeps the first entry per (name, portion) in sorted order, so
                    // each pair appears once while its total comes from the quantities map.
                    val distinctOptions = sortedOptions.distinctBy {
                        val option = it as IngredientOptionUIModel
                        Pair(option.name, option.portion)
                    }
                    ld.a_2.t(
                        composer,
                        androidx.compose.foundation.layout.g_2.d(modifier, AppDimens.current(composer).spacerSmall)
                    )
                    // Built from the unfiltered item options, not sortedOptions: every default
                    // option with quantity 0 contributes its name, e.g. a default "Onion" at 0
                    // adds "Onion".
                    val removedNames = options.filter {
                        val option = it as IngredientOptionUIModel
                        option.isDefault && option.quantity == 0
                    }.map { (it as IngredientOptionUIModel).name }
                    // handler here is the option callback that the RecentOrderItemUiModel
                    // constructor stored in that field.
                    kotlin.jvm.internal.D_2.t(
                        distinctOptions, removedNames, null, item.optionsLabel, handler as Function1<*, *>, item,
                        quantities, composer, 2359368
                    )
                }
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-744054842)
                // The special-instructions block renders only for a non-empty string; otherwise
                // only the spacer and price follow the options.
                if (item.specialInstructions.length > 0) {
                    ld.a_2.t(
                        composer,
                        androidx.compose.foundation.layout.g_2.d(modifier, AppDimens.current(composer).spacerMedium)
                    )
                    // label feeds the remembered semantics block, while labelText is the visible
                    // text; both come from the same string resource.
                    val label = Ib.K_2.d0(composer, R.string.label_special_instruction)
                    val labelText = Ib.K_2.d0(composer, R.string.label_special_instruction)
                    val bodyColor = AppColors.textPrimary
                    val labelStyle = AppTypography.label
                    val labelLineHeight = AppDimens.current(composer).bodyLineHeight
                    composerImpl.startReplaceGroup(-744035532)
                    // The semantics lambda is rebuilt only when label changed or the slot is still
                    // empty, so recompositions with the same label reuse one instance.
                    val labelChanged = composerImpl.changed(label)
                    var labelSemantics = composerImpl.rememberedValue()
                    if (labelChanged || labelSemantics === emptySlot) {
                        labelSemantics = DescriptionSemanticsLambda(label, 0)
                        composerImpl.updateRememberedValue(labelSemantics)
                    }
                    val labelSemanticsBlock = labelSemantics as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    P.G5_2.b(
                        labelText, N0.l.b(modifier, false, labelSemanticsBlock), bodyColor, 0L, null, null, null, 0L,
                        null, null, labelLineHeight, 0, false, 0, 0, null, labelStyle, composer, 384, 1572864, 64504
                    )
                    val bodyStyle = AppTypography.body
                    val instructionsLineHeight = AppDimens.current(composer).bodyLineHeight
                    val instructionsModifier = N0.l.b(modifier, false, SemanticsBlockLambda(item, 2))
                    P.G5_2.b(
                        item.specialInstructions, instructionsModifier, bodyColor, 0L, null, null, null, 0L, null,
                        null, instructionsLineHeight, 0, false, 0, 0, null, bodyStyle, composer, 384, 1572864, 64504
                    )
                }
                composerImpl.endReplaceGroup()
                ld.a_2.t(
                    composer,
                    androidx.compose.foundation.layout.g_2.d(modifier, AppDimens.current(composer).spacerMedium)
                )
                composerImpl.startReplaceGroup(-744006394)
                val reward = item.appliedReward.value
                val price = item.price
                // finalPrice is derived from the base price and the applied reward, which is null
                // when no reward is applied.
                val finalPrice = y0.c_2.h0(price, reward)
                val calories = item.calories
                // Null calories become an empty string rather than the text "null".
                val caloriesText = if (calories == null) "" else calories.toString()
                val priceColor = AppColors.textPrimary
                // Highlight only when the derived price is strictly lower: price 10.0 with
                // finalPrice 8.0 gets the highlight color, while equal prices pass null.
                val discountColor = if (finalPrice < price) {
                    o0.w_2(AppColors.highlight)
                } else {
                    null
                }
                // isLoading's value is cast to a nullable Boolean, so a null value passes through
                // unchanged.
                kotlin.jvm.internal.l.q(
                    null, finalPrice, caloriesText, priceColor, discountColor, null,
                    item.isLoading.value as Boolean?, null, composer, 3072, 161
                )
                composerImpl.endReplaceGroup()
                // Closes the start column; the end column below is its sibling inside the row.
                composerImpl.endNode()

                // Right column: favorite toggle and item image.
                val endColumnModifier = rowScope.a(modifier, 0.3f, true)
                val centerHorizontally = Alignment.End
                // Children of the end column are aligned with Alignment.End; 48 is passed as the
                // flags argument.
                val endColumnPolicy = E.E_2.a(Arrangement.Top, centerHorizontally, composer, 48)
                val endColumnHash = composerImpl.compoundKeyHash
                val endColumnLocals = composerImpl.currentCompositionLocalMap
                val endColumnMaterialized = dc.k_2.Q(composer, endColumnModifier)
                // Read from the same member as nodeConstructor, so the end column and the favorite
                // box create nodes the same way as the row and start column.
                val endNodeConstructor = G0.o_2.b
                if (!hasApplier) {
                    A1.i_2.d0()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(endNodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                val endSetMeasurePolicy = G0.o_2.g
                y0.c_2.x0(composer, endColumnPolicy, endSetMeasurePolicy)
                val endSetLocals = G0.o_2.f
                y0.c_2.x0(composer, endColumnLocals, endSetLocals)
                val endSetHash = G0.o_2.j
                if (composerImpl.inserting || composerImpl.rememberedValue() != endColumnHash) {
                    composerImpl.updateRememberedValue(endColumnHash); composerImpl.apply(endColumnHash, endSetHash)
                }
                val endSetModifier = G0.o_2.d
                y0.c_2.x0(composer, endColumnMaterialized, endSetModifier)
                val interactionSource = MutableInteractionSource()
                composerImpl.startReplaceGroup(-743979771)
                val onFavoriteClick = secondary as Function1<*, *>
                // The non-short-circuit or makes both changed() calls run on every composition,
                // keeping the composer's slot reads in step; the click action is rebuilt when
                // either the callback or the favorite state changes.
                val clickChanged = composerImpl.changed(onFavoriteClick)
                val favorite: State<*> = extra as MutableState<*>
                val changed = clickChanged or composerImpl.changed(favorite)
                var clickAction = composerImpl.rememberedValue()
                if (changed || clickAction === emptySlot) {
                    clickAction = ToggleClickLambda(0, onFavoriteClick, favorite)
                    composerImpl.updateRememberedValue(clickAction)
                }
                // The remembered action becomes the click handler on the favorite box.
                val onClick = clickAction as Function0<*>
                composerImpl.endReplaceGroup()
                val favoriteModifier = androidx.compose.foundation.c_2.b(
                    modifier, interactionSource, null, false, null, null, onClick, 28
                )
                // The favorite box aligns its icon to TopStart through boxAlignment.
                val boxPolicy = E.v_2.e(boxAlignment, false)
                val boxHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentCompositionLocalMap
                val boxMaterialized = dc.k_2.Q(composer, favoriteModifier)
                if (!hasApplier) {
                    A1.i_2.d0()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(endNodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                y0.c_2.x0(composer, boxPolicy, endSetMeasurePolicy)
                y0.c_2.x0(composer, boxLocals, endSetLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                    composerImpl.updateRememberedValue(boxHash); composerImpl.apply(boxHash, endSetHash)
                }
                y0.c_2.x0(composer, boxMaterialized, endSetModifier)
                // favorite.value must be a Boolean or the cast throws. The content description
                // joins the original, not upper-cased, name with "-" and the localized selected or
                // not-selected text; each icon has its own replace group, so toggling swaps
                // groups.
                if (favorite.value as Boolean) {
                    composerImpl.startReplaceGroup(-1525058144)
                    AppIcon(
                        drawablePainter(R.drawable.ic_favorited, composer, 0),
                        name + "-" + Ib.K_2.d0(composer, R.string.favorite_selected_accessibility), null, null, null,
                        0.0f, null, composer, 8, 124
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-1524734535)
                    AppIcon(
                        drawablePainter(R.drawable.ic_not_favorite, composer, 0),
                        name + "-" + Ib.K_2.d0(composer, R.string.favorite_not_selected_accessibility), null, null,
                        null, 0.0f, null, composer, 8, 124
                    )
                    composerImpl.endReplaceGroup()
                }
                // Closes the favorite box before the spacer and image are added to the end column.
                composerImpl.endNode()
                ld.a_2.t(
                    composer,
                    androidx.compose.foundation.layout.g_2.d(modifier, AppDimens.current(composer).spacerTiny)
                )
                // Width and height both come from imageSize, giving a square image slot.
                val imageModifier = androidx.compose.foundation.layout.g_2.o(
                    androidx.compose.foundation.layout.g_2.d(modifier, AppDimens.current(composer).imageSize),
                    AppDimens.current(composer).imageSize
                )
                val imageAlignment = Alignment.CenterEnd
                val contentScale = ContentScale.Crop
                // The same placeholder drawable is used both while loading and on error.
                val placeholder = drawablePainter(R.drawable.ic_placeholder, composer, 0)
                val error = drawablePainter(R.drawable.ic_placeholder, composer, 0)
                // The image from item.imageUrl is cropped to fill the square and aligned
                // CenterEnd.
                kotlin.jvm.internal.l.f(
                    item.imageUrl, null, imageModifier, placeholder, error, null, null, null, null, imageAlignment,
                    contentScale, 0.0f, null, 0, composer, 805343280, 6, 14816
                )
                // Closes the end column.
                composerImpl.endNode()
                // Closes the row, balancing the first node opened in this branch.
                composerImpl.endNode()
                Unit
            }

            else -> {
                val composer = p1 as Composer
                // Here the skip mask is 3: p2 = 6 gives 2 and may skip when the composer is
                // skipping, while p2 = 5 gives 1 and always composes.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // secondary must be a FiniteAnimationSpec; specFactory is later invoked with the
                // transition to produce the spec for the alpha animation.
                val specFactory = E0.D_2(secondary as FiniteAnimationSpec<*>, 2)
                val converter = z.c1_2.a
                val transition = primary as z.y0_2
                val currentState = transition.a.a()
                val composerImpl = composer
                composerImpl.startReplaceGroup(-438678252)
                // Alpha is 1 for a state equal to handler and 0 otherwise: with handler A, current
                // state A and target B, initialAlpha is 1 and targetAlpha is 0. Both reads use
                // replace groups with the same key.
                val initialAlpha = if (currentState == handler) 1.0f else 0.0f
                composerImpl.endReplaceGroup()
                val targetState = transition.d.value
                composerImpl.startReplaceGroup(-438678252)
                val targetAlpha = if (targetState == handler) 1.0f else 0.0f
                composerImpl.endReplaceGroup()
                val alphaState = z.H0_2.b(
                    transition, initialAlpha, targetAlpha,
                    specFactory.invoke(transition.f(), composerImpl, 0) as FiniteAnimationSpec<*>, converter, composerImpl, 0
                )
                // The layer block is rebuilt only when alphaState changes, so one instance is
                // reused while the state object stays the same.
                val alphaChanged = composerImpl.changed(alphaState)
                var layerBlock = composerImpl.rememberedValue()
                if (alphaChanged || layerBlock === emptySlot) {
                    layerBlock = LayerBlockLambda(alphaState, 20)
                    composerImpl.updateRememberedValue(layerBlock)
                }
                // The remembered layer block becomes the box's modifier.
                val layerModifier = androidx.compose.ui.graphics.a_2.a(layerBlock as Function1<*, *>)
                val boxPolicy = E.v_2.e(boxAlignment, false)
                val boxHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentCompositionLocalMap
                val boxMaterialized = dc.k_2.Q(composerImpl, layerModifier)
                val nodeConstructor = G0.o_2.b
                // Unlike kind 1, the applier check is done inline for this single node.
                if (composerImpl.applier !is Applier<*>) {
                    A1.i_2.d0()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                y0.c_2.x0(composerImpl, boxPolicy, G0.o_2.g)
                y0.c_2.x0(composerImpl, boxLocals, G0.o_2.f)
                val setHash = G0.o_2.j
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                    composerImpl.updateRememberedValue(boxHash); composerImpl.apply(boxHash, setHash)
                }
                y0.c_2.x0(composerImpl, boxMaterialized, G0.o_2.d)
                (extra as (Any?, Any?, Any?) -> Any?).invoke(handler, composerImpl, 0)
                // Closes the box only after the content lambda has been called with handler, this
                // composer and flags 0, so the content is emitted inside it.
                composerImpl.endNode()
                Unit
            }
        }
    }
}
