package app.ui.lambdas2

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

/**
 * Each instance draws one of three composable bodies, chosen by kind. Kind 0 is a menu item
 * section, kind 1 is a recent-order row with a favorite toggle, and any other value is a box faded
 * by a transition. The meaning of each field depends on kind.
 */
class LocationFavoritesContent private constructor(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val handler: Any?,
    @JvmField val extra: Any?,
) : Lambda<Any>(2), (Any?, Any?) -> Any {

    constructor(primary: Any?, secondary: Any?, handler: Any?, extra: Function<*>, kind: Int) :
        this(kind, primary, secondary, handler, extra)

    /**
     * The argument order is swapped here. onFavoriteClick becomes secondary and onOptionClick
     * becomes handler, which is how kind 1 reads them.
     */
    constructor(
        item: RecentOrderItemUiModel,
        onOptionClick: Function1<*, *>,
        onFavoriteClick: Function1<*, *>,
        favorite: U.m0_2,
    ) : this(1, item, onFavoriteClick, onOptionClick, favorite)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        val boxAlignment = h0.b_2.a
        val emptySlot = U.n_2.a
        return when (kind) {
            0 -> {
                val composer = p1 as U.o_2
                // Kinds 0 and 1 test p2 with mask 0xb, while the last branch uses 3. When the
                // masked value is 2 and A() returns true, only P() runs and nothing is drawn.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as U.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // primary must be a List whose A0 result is a MenuItemContent, and secondary must
                // be a MenuItemContentSection. Otherwise these casts throw.
                val contents = primary as List<*>
                val first = contents.first() as MenuItemContent
                val section = secondary as MenuItemContentSection
                val selections = section.selections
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
                val composer = p1 as U.o_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as U.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val modifier = h0.m.b
                val horizontalPadding = AppDimens.current(composer).spacingMedium
                val item = primary as RecentOrderItemUiModel
                val verticalPadding: Float
                // A row with an applied reward gets spacingLarge vertical padding instead of
                // spacingMedium. Each branch closes its V group with s(false) before leaving.
                if (item.appliedReward.value != null) {
                    val composerImpl = composer as U.s_2
                    composerImpl.V(431719471)
                    verticalPadding = AppDimens.current(composerImpl).spacingLarge
                    composerImpl.s(false)
                } else {
                    val composerImpl = composer as U.s_2
                    composerImpl.V(431720744)
                    verticalPadding = AppDimens.current(composerImpl).spacingMedium
                    composerImpl.s(false)
                }
                val rowModifier = androidx.compose.foundation.layout.f_2.g(modifier, horizontalPadding, verticalPadding)
                val rowPolicy = E.P0_2.b(E.p_2.a, h0.b_2.j, composer, 0)
                val composerImpl = composer as U.s_2
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.o()
                val rowMaterialized = dc.k_2.Q(composer, rowModifier)
                val nodeConstructor = G0.o_2.b
                val hasApplier = composerImpl.a is U.f_2
                if (!hasApplier) {
                    A1.i_2.d0()
                }
                // Node setup always runs in this order: Z(), then n() or i0() depending on O, then
                // measure policy, locals, hash and modifier. The same sequence repeats for every
                // column and box below.
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.n(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = G0.o_2.g
                y0.c_2.x0(composer, rowPolicy, setMeasurePolicy)
                val setLocals = G0.o_2.f
                y0.c_2.x0(composer, rowLocals, setLocals)
                val setHash = G0.o_2.j
                // The hash setter runs only when O is true or the stored slot differs from the
                // current hash.
                if (composerImpl.O || composerImpl.K() != rowHash) {
                    A.G_2.q(rowHash, composerImpl, rowHash, setHash)
                }
                val setModifier = G0.o_2.d
                y0.c_2.x0(composer, rowMaterialized, setModifier)

                // Left column: title, options, special instructions and price.
                val rowScope = E.T0_2.a
                // The start column passes 0.7f and the end column passes 0.3f, so the two values
                // add up to 1.
                val startColumnModifier = rowScope.a(modifier, 0.7f, true)
                val startColumnPolicy = E.E_2.a(E.p_2.c, h0.b_2.m, composer, 0)
                val startColumnHash = composerImpl.P
                val startColumnLocals = composerImpl.o()
                val startColumnMaterialized = dc.k_2.Q(composer, startColumnModifier)
                if (!hasApplier) {
                    A1.i_2.d0()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.n(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                y0.c_2.x0(composer, startColumnPolicy, setMeasurePolicy)
                y0.c_2.x0(composer, startColumnLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != startColumnHash) {
                    A.G_2.q(startColumnHash, composerImpl, startColumnHash, setHash)
                }
                y0.c_2.x0(composer, startColumnMaterialized, setModifier)
                val locale = Locale.ROOT
                val name = item.name
                // Locale.ROOT keeps the upper-casing independent of the device locale. Under a
                // Turkish locale, for example, "i" would otherwise become a dotted capital.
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
                    // An option is dropped only if every condition holds: its id is neither 30000
                    // nor 30001, it is unmodified, it is a default, and its quantity is exactly 1.
                    // A default with quantity 0 or 2 is still shown.
                    if (option.id != "30001" && option.id != "30000" && !option.isModified &&
                        option.isDefault && option.quantity == 1
                    ) {
                        continue
                    }
                    visibleOptions.add(element)
                }
                // c1 must return a mutable list, because the pinned option is removed and re-added
                // below.
                val sortedOptions = jb.p_2.c1(
                    jb.p_2.U0(
                        dc.k_2.B(PrimaryOptionSortKey.INSTANCE, SecondaryOptionSortKey.INSTANCE),
                        visibleOptions
                    )
                )
                // The 30000/30001 option is moved to the end of the list.
                val pinnedOption = sortedOptions.firstOrNull {
                    val option = it as IngredientOptionUIModel
                    option.id == "30001" || option.id == "30000"
                } as IngredientOptionUIModel?
                if (pinnedOption != null) {
                    sortedOptions.remove(pinnedOption)
                    sortedOptions.add(pinnedOption)
                }
                // The V group opened here is closed by s(false) whether or not any options remain.
                composerImpl.V(-744086558)
                if (!sortedOptions.isEmpty()) {
                    // Quantities are summed per (name, portion) pair. For example, two entries
                    // ("A", "Regular") with quantities 1 and 2 give 3, and distinctBy keeps the
                    // first entry's position for that pair.
                    val quantities = sortedOptions.groupBy {
                        val option = it as IngredientOptionUIModel
                        Pair(option.name, option.portion)
                    }.mapValues { entry ->
                        entry.value.sumOf { (it as IngredientOptionUIModel).quantity }
                    }
                    val distinctOptions = sortedOptions.distinctBy {
                        val option = it as IngredientOptionUIModel
                        Pair(option.name, option.portion)
                    }
                    ld.a_2.t(
                        composer,
                        androidx.compose.foundation.layout.g_2.d(modifier, AppDimens.current(composer).spacerSmall)
                    )
                    // removedNames is read from item.options, not from the filtered list. This
                    // means defaults with quantity 0 are listed here, and they also stay in the
                    // list above.
                    val removedNames = options.filter {
                        val option = it as IngredientOptionUIModel
                        option.isDefault && option.quantity == 0
                    }.map { (it as IngredientOptionUIModel).name }
                    kotlin.jvm.internal.D_2.t(
                        distinctOptions, removedNames, null, item.optionsLabel, handler as Function1<*, *>, item,
                        quantities, composer, 2359368
                    )
                }
                composerImpl.s(false)
                composerImpl.V(-744054842)
                // The spacer, label and instructions text appear only when specialInstructions is
                // non-empty.
                if (item.specialInstructions.length > 0) {
                    ld.a_2.t(
                        composer,
                        androidx.compose.foundation.layout.g_2.d(modifier, AppDimens.current(composer).spacerMedium)
                    )
                    // label and labelText load the same resource. label keys the cached semantics
                    // lambda, and labelText is the text that is drawn.
                    val label = Ib.K_2.d0(composer, R.string.label_special_instruction)
                    val labelText = Ib.K_2.d0(composer, R.string.label_special_instruction)
                    val bodyColor = AppColors.textPrimary
                    val labelStyle = AppTypography.label
                    val labelLineHeight = AppDimens.current(composer).bodyLineHeight
                    composerImpl.V(-744035532)
                    val labelChanged = composerImpl.h(label)
                    var labelSemantics = composerImpl.K()
                    // The semantics lambda is rebuilt only when h(label) reports a change or the
                    // slot holds emptySlot. Otherwise the stored instance is reused.
                    if (labelChanged || labelSemantics === emptySlot) {
                        labelSemantics = DescriptionSemanticsLambda(label, 0)
                        composerImpl.f0(labelSemantics)
                    }
                    val labelSemanticsBlock = labelSemantics as Function1<*, *>
                    composerImpl.s(false)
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
                composerImpl.s(false)
                ld.a_2.t(
                    composer,
                    androidx.compose.foundation.layout.g_2.d(modifier, AppDimens.current(composer).spacerMedium)
                )
                composerImpl.V(-744006394)
                val reward = item.appliedReward.value as RewardEntry?
                val price = item.price
                // finalPrice is derived from the price and any applied reward. The highlight color
                // is passed only when it ends up below price, so equal or higher prices get null.
                val finalPrice = y0.c_2.h0(price, reward)
                val calories = item.calories
                // Null calories become an empty string rather than "null".
                val caloriesText = if (calories == null) "" else calories.toString()
                val priceColor = AppColors.textPrimary
                val discountColor = if (finalPrice < price) {
                    o0.w_2(AppColors.highlight)
                } else {
                    null
                }
                kotlin.jvm.internal.l.q(
                    null, finalPrice, caloriesText, priceColor, discountColor, null,
                    item.isLoading.value as Boolean?, null, composer, 3072, 161
                )
                composerImpl.s(false)
                // s(true) closes the start column. The row itself stays open until the end column
                // finishes.
                composerImpl.s(true)

                // Right column: favorite toggle and item image.
                val endColumnModifier = rowScope.a(modifier, 0.3f, true)
                val centerHorizontally = h0.b_2.o
                val endColumnPolicy = E.E_2.a(E.p_2.c, centerHorizontally, composer, 48)
                val endColumnHash = composerImpl.P
                val endColumnLocals = composerImpl.o()
                val endColumnMaterialized = dc.k_2.Q(composer, endColumnModifier)
                val endNodeConstructor = G0.o_2.b
                if (!hasApplier) {
                    A1.i_2.d0()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.n(endNodeConstructor)
                } else {
                    composerImpl.i0()
                }
                val endSetMeasurePolicy = G0.o_2.g
                y0.c_2.x0(composer, endColumnPolicy, endSetMeasurePolicy)
                val endSetLocals = G0.o_2.f
                y0.c_2.x0(composer, endColumnLocals, endSetLocals)
                val endSetHash = G0.o_2.j
                if (composerImpl.O || composerImpl.K() != endColumnHash) {
                    A.G_2.q(endColumnHash, composerImpl, endColumnHash, endSetHash)
                }
                val endSetModifier = G0.o_2.d
                y0.c_2.x0(composer, endColumnMaterialized, endSetModifier)
                val interactionSource = D.k_2()
                composerImpl.V(-743979771)
                val onFavoriteClick = secondary as Function1<*, *>
                val clickChanged = composerImpl.h(onFavoriteClick)
                // extra must be a U.m0_2. Its value is cast to Boolean below to pick the icon.
                val favorite: U.p1_2 = extra as U.m0_2
                // `or` is used instead of `||` so that h(favorite) is always evaluated, even when
                // h(onFavoriteClick) already reports a change. The click lambda is rebuilt when
                // either value changed or the slot is empty.
                val changed = clickChanged or composerImpl.h(favorite)
                var clickAction = composerImpl.K()
                if (changed || clickAction === emptySlot) {
                    clickAction = ToggleClickLambda(0, onFavoriteClick, favorite)
                    composerImpl.f0(clickAction)
                }
                val onClick = clickAction as Function0<*>
                composerImpl.s(false)
                val favoriteModifier = androidx.compose.foundation.c_2.b(
                    modifier, interactionSource, null, false, null, null, onClick, 28
                )
                val boxPolicy = E.v_2.e(boxAlignment, false)
                val boxHash = composerImpl.P
                val boxLocals = composerImpl.o()
                val boxMaterialized = dc.k_2.Q(composer, favoriteModifier)
                if (!hasApplier) {
                    A1.i_2.d0()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.n(endNodeConstructor)
                } else {
                    composerImpl.i0()
                }
                y0.c_2.x0(composer, boxPolicy, endSetMeasurePolicy)
                y0.c_2.x0(composer, boxLocals, endSetLocals)
                if (composerImpl.O || composerImpl.K() != boxHash) {
                    A.G_2.q(boxHash, composerImpl, boxHash, endSetHash)
                }
                y0.c_2.x0(composer, boxMaterialized, endSetModifier)
                if (favorite.value as Boolean) {
                    composerImpl.V(-1525058144)
                    // The accessibility text uses the original name, not upperName. For example,
                    // name "Bowl" with a suffix string S gives "Bowl-S".
                    AppIcon(
                        drawablePainter(R.drawable.ic_favorited, composer, 0),
                        name + "-" + Ib.K_2.d0(composer, R.string.favorite_selected_accessibility), null, null, null,
                        0.0f, null, composer, 8, 124
                    )
                    composerImpl.s(false)
                } else {
                    composerImpl.V(-1524734535)
                    AppIcon(
                        drawablePainter(R.drawable.ic_not_favorite, composer, 0),
                        name + "-" + Ib.K_2.d0(composer, R.string.favorite_not_selected_accessibility), null, null,
                        null, 0.0f, null, composer, 8, 124
                    )
                    composerImpl.s(false)
                }
                composerImpl.s(true)
                ld.a_2.t(
                    composer,
                    androidx.compose.foundation.layout.g_2.d(modifier, AppDimens.current(composer).spacerTiny)
                )
                // The same imageSize value is passed to both d and o.
                val imageModifier = androidx.compose.foundation.layout.g_2.o(
                    androidx.compose.foundation.layout.g_2.d(modifier, AppDimens.current(composer).imageSize),
                    AppDimens.current(composer).imageSize
                )
                val imageAlignment = h0.b_2.f
                val contentScale = E0.o_2.a
                // The placeholder and the error painter use the same drawable.
                val placeholder = drawablePainter(R.drawable.ic_placeholder, composer, 0)
                val error = drawablePainter(R.drawable.ic_placeholder, composer, 0)
                kotlin.jvm.internal.l.f(
                    item.imageUrl, null, imageModifier, placeholder, error, null, null, null, null, imageAlignment,
                    contentScale, 0.0f, null, 0, composer, 805343280, 6, 14816
                )
                // These two s(true) calls close the end column and then the row. The box was
                // already closed above.
                composerImpl.s(true)
                composerImpl.s(true)
                Unit
            }

            else -> {
                val composer = p1 as U.o_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as U.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val specFactory = E0.D_2(secondary as z.D_2, 2)
                val converter = z.c1_2.a
                val transition = primary as z.y0_2
                val currentState = transition.a.a()
                val composerImpl = composer as U.s_2
                composerImpl.V(-438678252)
                // Alpha is 1 when the state equals handler and 0 otherwise. If handler is X, the
                // current state is X and the target is Y, this animates from 1 to 0.
                val initialAlpha = if (currentState == handler) 1.0f else 0.0f
                composerImpl.s(false)
                val targetState = transition.d.value
                composerImpl.V(-438678252)
                val targetAlpha = if (targetState == handler) 1.0f else 0.0f
                composerImpl.s(false)
                val alphaState = z.H0_2.b(
                    transition, initialAlpha, targetAlpha,
                    specFactory.invoke(transition.f(), composerImpl, 0) as z.D_2, converter, composerImpl, 0
                )
                val alphaChanged = composerImpl.h(alphaState)
                var layerBlock = composerImpl.K()
                // The layer lambda is recreated only when alphaState changes or the slot is empty.
                if (alphaChanged || layerBlock === emptySlot) {
                    layerBlock = LayerBlockLambda(alphaState, 20)
                    composerImpl.f0(layerBlock)
                }
                val layerModifier = androidx.compose.ui.graphics.a_2.a(layerBlock as Function1<*, *>)
                val boxPolicy = E.v_2.e(boxAlignment, false)
                val boxHash = composerImpl.P
                val boxLocals = composerImpl.o()
                val boxMaterialized = dc.k_2.Q(composerImpl, layerModifier)
                val nodeConstructor = G0.o_2.b
                if (composerImpl.a !is U.f_2) {
                    A1.i_2.d0()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.n(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                y0.c_2.x0(composerImpl, boxPolicy, G0.o_2.g)
                y0.c_2.x0(composerImpl, boxLocals, G0.o_2.f)
                val setHash = G0.o_2.j
                if (composerImpl.O || composerImpl.K() != boxHash) {
                    A.G_2.q(boxHash, composerImpl, boxHash, setHash)
                }
                y0.c_2.x0(composerImpl, boxMaterialized, G0.o_2.d)
                (extra as (Any?, Any?, Any?) -> Any?).invoke(handler, composerImpl, 0)
                composerImpl.s(true)
                Unit
            }
        }
    }
}
