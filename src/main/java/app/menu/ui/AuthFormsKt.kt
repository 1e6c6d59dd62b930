package app.menu.ui

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import A.G_2
import A.u1_2
import A.y_2
import A0.C_2
import E.P0_2
import E.Y_2
import E.v_2
import kotlinx.coroutines.CoroutineScope as H_2
import Ib.K_2
import K.t0_2
import P.G5_2
import P.b5_2
import androidx.compose.runtime.MutableState as m0_2
import androidx.compose.runtime.Composer as o_2
import androidx.compose.runtime.State as p1_2
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.Composer as s_2
import androidx.compose.runtime.mutableStateOf
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import com.welriro.welriro.android.app.R
import comparators.CodeComparator
import comparators.IdComparator
import comparators.IngredientIdComparator
import comparators.SelectionComparator
import components.CaloriesTextRecompose
import components.CaptionTextRecompose
import components.CustomizedLabelRecompose
import components.FormFieldRecompose
import components.MeasuredHeightUpdater
import components.NoSelectionHandler
import components.PlaceholderContent
import components.ScrollIntoViewOnFocus
import components.SpecialInstructionRecompose
import components.TextChangeHandler
import components.UppercaseLabelRecompose
import components.YesNoChoiceRecompose
import components.YesSelectionHandler
import forms.FormFieldState
import handlers.BadgeSemantics
import handlers.FocusClearingAction
import hints.TextFieldHint
import models.CustomizationSection
import models.Ingredient
import o0.P_2
import app.dimens.AppColors
import app.dimens.AppTypography
import app.dimens.AppThemeDimens as Dimensions
import viewmodels.SaladBuilderViewModel

fun SpecialInstructionSection(
    specialInstructionText: String,
    placeholder: TextFieldHint,
    onTextChange: (String) -> Unit,
    scrollState: u1_2,
    showInteractionUI: Boolean,
    composer: o_2,
    changed: Int
) {
    val composer2 = composer as s_2
    composer2.startRestartGroup(1208672943)
    val rememberedScope = composer2.rememberedValue()
    val empty = Composer.Empty
    val coroutineScope: H_2 =
        ((if (rememberedScope == empty) Y_2.e(U.V_2.j(composer2), composer2) else rememberedScope) as U.E_2).b
    composer2.startReplaceGroup(1814450090)
    var textSlot = composer2.rememberedValue()
    val policy = structuralEqualityPolicy()
    // The state is seeded from specialInstructionText only while the slot is empty. After that a
    // new specialInstructionText argument does not replace what is in the field.
    if (textSlot == empty) {
        textSlot = mutableStateOf(specialInstructionText, policy)
        composer2.updateRememberedValue(textSlot)
    }
    val textState1 = textSlot as m0_2
    composer2.endReplaceGroup()
    val text = textState1.z() as String
    val setText = textState1.d()
    composer2.startReplaceGroup(1814452950)
    var heightSlot = composer2.rememberedValue()
    if (heightSlot == empty) {
        heightSlot = mutableStateOf(0.0f, policy)
        composer2.updateRememberedValue(heightSlot)
    }
    val fieldHeight = heightSlot as m0_2
    composer2.endReplaceGroup()
    val modifierCompanion = Modifier
    val sectionModifier = androidx.compose.foundation.a_2.b(
        androidx.compose.foundation.layout.g_2.c(modifierCompanion, 1.0f),
        AppColors.sectionBackground,
        P_2.a
    )
    val topPadding = Dimensions.current(composer2).sectionTopPadding
    val paddedModifier = androidx.compose.foundation.layout.f_2.i(
        sectionModifier,
        Dimensions.current(composer2).horizontalPadding,
        topPadding,
        Dimensions.current(composer2).horizontalPadding,
        Dimensions.current(composer2).sectionBottomPadding
    )
    val rowPolicy = P0_2.b(Arrangement.Start, Alignment.Top, composer2, 0)
    val compositeKey = composer2.compoundKeyHash
    val localMap = composer2.currentCompositionLocalMap
    val materialized = dc.k_2.Q(composer2, paddedModifier)
    val nodeFactory = G0.o_2.b
    if (composer2.applier !is Applier<*>) {
        A1.i_2.d0()
    }
    composer2.startReusableNode()
    if (composer2.inserting) {
        composer2.createNode(nodeFactory)
    } else {
        composer2.useNode()
    }
    y0.c_2.x0(composer2, rowPolicy, G0.o_2.g)
    y0.c_2.x0(composer2, localMap, G0.o_2.f)
    val setCompositeHash = G0.o_2.j
    if (composer2.inserting || composer2.rememberedValue() != compositeKey) {
        G_2.q(compositeKey, composer2, compositeKey, setCompositeHash)
    }
    y0.c_2.x0(composer2, materialized, G0.o_2.d)
    val title = K_2.d0(composer2, R.string.special_instruction_section_title)
    val titleStyle = AppTypography.sectionTitle
    // A layout weight must be greater than zero. With 1.0f the check passes and the title fills
    // the width left beside the count.
    if (!(1.0f > 0.0)) {
        val message = y_2.e("invalid weight ", 1.0f, "; must be greater than zero")
        throw IllegalArgumentException(message.toString())
    }
    val weighted: Modifier = LayoutWeightElement(K_2.A(1.0f, Float.MAX_VALUE), true)
    val centerVertically = Alignment.CenterVertically
    G5_2.b(
        title, weighted.then(VerticalAlignElement(centerVertically)), 0L, 0L, null, null, null, 0L, null, null, 0L,
        0, false, 0, 0, null, titleStyle, composer2, 0, 1572864, 65532
    )
    // The count comes from the local text state rather than the parameter. For example, "abc"
    // gives a length of 3 for the format string.
    val countText = String.format(K_2.d0(composer2, R.string.special_instruction_cnt_format), text.length)
    val captionStyle = AppTypography.caption
    val countAlign = VerticalAlignElement(centerVertically)
    val textColor = AppColors.primaryText
    G5_2.b(
        countText, countAlign, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        captionStyle, composer2, 384, 1572864, 65528
    )
    composer2.endNode()
    val focusManager = composer2.consume(LocalFocusManager) as m0.g_2
    val inputStyle = AppTypography.body
    val fieldModifier = androidx.compose.ui.focus.b_2.a(
        androidx.compose.foundation.layout.g_2.d(
            androidx.compose.foundation.layout.f_2.g(
                androidx.compose.foundation.layout.g_2.c(modifierCompanion, 1.0f),
                Dimensions.current(composer2).horizontalPadding,
                Dimensions.current(composer2).smallSpacing
            ),
            Dimensions.current(composer2).inputHeight
        ),
        ScrollIntoViewOnFocus(showInteractionUI, coroutineScope as kotlinx.coroutines.CoroutineScope, scrollState, fieldHeight)
    )
    composer2.startReplaceGroup(1814515203)
    var measuredSlot = composer2.rememberedValue()
    if (measuredSlot == empty) {
        // fieldHeight is shared by this measuring callback and ScrollIntoViewOnFocus above, so the
        // focus handler sees the last measured height.
        measuredSlot = MeasuredHeightUpdater(fieldHeight, 0)
        composer2.updateRememberedValue(measuredSlot)
    }
    @Suppress("UNCHECKED_CAST")
    val onMeasured = measuredSlot as (Any?) -> Unit
    composer2.endReplaceGroup()
    val measuredModifier = androidx.compose.ui.layout.c_2.a(fieldModifier, onMeasured)
    val shape = J.g_2.a(Dimensions.current(composer2).horizontalPadding)
    val colors = b5_2.g(
        textColor, 0L, ResourceColors.fromId(composer2, R.color.gray_200), 0L, 0L, 0L, composer2, 2097086
    )
    val keyboardOptions = K.u0_2.a(0, 0, 7, 119)
    // The keyboard action is handled by FocusClearingAction built on the current focus manager.
    val keyboardActions = t0_2(FocusClearingAction(focusManager, 3), null, 62)
    composer2.startReplaceGroup(1814487504)
    // onValueChange is rebuilt when setText differs, or when the caller's bits for onTextChange
    // (mask 0x380) do not mark it unchanged and it compares different, or when those bits equal
    // 256. Otherwise the stored handler is reused.
    val invalid = composer2.changed(setText) or
        (((changed and 0x380) xor 0x180) > 256 && composer2.changed(onTextChange) || (changed and 0x180) == 256)
    var changeSlot = composer2.rememberedValue()
    if (invalid || changeSlot == empty) {
        changeSlot = TextChangeHandler(setText, onTextChange, 0)
        composer2.updateRememberedValue(changeSlot)
    }
    @Suppress("UNCHECKED_CAST")
    val onValueChange = changeSlot as (Any?) -> Unit
    composer2.endReplaceGroup()
    D3.s_2.b(
        text, onValueChange, measuredModifier, false, false, inputStyle, null,
        composableLambda(composer2, -1342579465, true, PlaceholderContent(placeholder, 0)), null, null,
        false, null, keyboardOptions, keyboardActions, false, 0, null, shape, colors, 0.0f, 0.0f, composer2,
        12779520, 0, 0, 1691480
    )
    // The same arguments and changed flags are kept so the section can be run again later.
    val scope = composer2.endRestartGroup()
    if (scope != null) {
        scope.d = SpecialInstructionRecompose(
            specialInstructionText, placeholder, onTextChange, scrollState, showInteractionUI, changed
        )
    }
}

fun UppercaseLabel(
    labelState: m0_2,
    composer: o_2,
    changed: Int
) {
    val composer1 = composer as s_2
    composer1.startRestartGroup(-957094438)
    // If the caller gave no flag for labelState (low bits 0), it is compared here: 4 marks it
    // changed and 2 marks it unchanged.
    val dirty = if ((changed and 0xe) == 0) ((if (composer1.changed(labelState)) 4 else 2) or changed) else changed
    // Drawing is skipped only when labelState is marked unchanged ((dirty and 0xb) == 2).
    if ((dirty and 0xb) == 2 && composer1.skipping) {
        composer1.skipToGroupEnd()
    } else {
        // Kotlin's uppercase() uses the root locale, so the label does not change with the device
        // language.
        val uppercaseText = (labelState.value as String).uppercase()
        val headerStyle = AppTypography.header
        val textHorizontalPadding = androidx.compose.foundation.layout.f_2.j(
            Modifier,
            Dimensions.current(composer1).horizontalPadding,
            0.0f,
            Dimensions.current(composer1).horizontalPadding,
            Dimensions.current(composer1).mediumSpacing,
            2
        )
        val lineHeight = Dimensions.current(composer1).headerLineHeight
        G5_2.b(
            uppercaseText, textHorizontalPadding, AppColors.primaryText, 0L, null, null, null, 0L, null, null,
            lineHeight, 0, false, 0, 0, null, headerStyle, composer1, 384, 1572864, 64504
        )
    }
    val scope = composer1.endRestartGroup()
    if (scope != null) {
        scope.d = UppercaseLabelRecompose(labelState, changed)
    }
}

fun YesNoChoice(
    modifier: Modifier,
    isYes: Boolean,
    onSelect: C_2,
    composer: o_2,
    changed: Int
) {
    val composer2 = composer as s_2
    composer2.startRestartGroup(239180980)
    var dirty = if ((changed and 0xe) == 0) ((if (composer2.changed(modifier)) 4 else 2) or changed) else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer2.changed(isYes)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer2.changedInstance(onSelect)) 256 else 128)
    }
    // Drawing can be skipped only when all three parameters are marked unchanged: 2 | 16 | 128 =
    // 146 across mask 0x2db.
    if ((dirty and 0x2db) == 146 && composer2.skipping) {
        composer2.skipToGroupEnd()
    } else {
        val centerVertically = Alignment.CenterVertically
        val rowPolicy = P0_2.b(Arrangement.Start, centerVertically, composer2, 48)
        val compositeKey = composer2.compoundKeyHash
        val localMap = composer2.currentCompositionLocalMap
        val materialized = dc.k_2.Q(composer2, modifier)
        val nodeFactory = G0.o_2.b
        if (composer2.applier !is Applier<*>) {
            A1.i_2.d0()
        }
        composer2.startReusableNode()
        if (composer2.inserting) {
            composer2.createNode(nodeFactory)
        } else {
            composer2.useNode()
        }
        y0.c_2.x0(composer2, rowPolicy, G0.o_2.g)
        y0.c_2.x0(composer2, localMap, G0.o_2.f)
        val setCompositeHash = G0.o_2.j
        if (composer2.inserting || composer2.rememberedValue() != compositeKey) {
            G_2.q(compositeKey, composer2, compositeKey, setCompositeHash)
        }
        y0.c_2.x0(composer2, materialized, G0.o_2.d)
        // Only the first value of isYes seeds choiceState. A later isYes does not reset the chosen
        // label.
        val selectedLabel = K_2.d0(composer2, if (isYes) R.string.yes else R.string.no)
        composer2.startReplaceGroup(-1193119658)
        var labelSlot = composer2.rememberedValue()
        val empty = Composer.Empty
        if (labelSlot == empty) {
            labelSlot = mutableStateOf(selectedLabel, structuralEqualityPolicy())
            composer2.updateRememberedValue(labelSlot)
        }
        val choiceState: p1_2 = labelSlot as m0_2
        composer2.endReplaceGroup()
        val yesText = K_2.d0(composer2, R.string.yes)
        val yesSelected = choiceState.value as String
        composer2.startReplaceGroup(-1193116095)
        // Both handlers depend on the same onSelect bits, so a changed onSelect (bits equal 256)
        // rebuilds both.
        val callbackBits = dirty and 0x380
        val yesInvalid = callbackBits == 256
        var yesSlot = composer2.rememberedValue()
        if (yesInvalid || yesSlot == empty) {
            yesSlot = YesSelectionHandler(1, onSelect, choiceState)
            composer2.updateRememberedValue(yesSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val onYes = yesSlot as (Any?) -> Unit
        composer2.endReplaceGroup()
        // Both buttons get the same current choice text, so each one can tell whether it is the
        // selected one.
        ExclusiveYesNoButton(yesText, yesSelected, onYes, composer2, 0)
        ld.a_2.t(composer2, androidx.compose.foundation.layout.g_2.o(Modifier, Dimensions.current(composer2).smallSpacing))
        val noText = K_2.d0(composer2, R.string.no)
        val noSelected = choiceState.value as String
        composer2.startReplaceGroup(-1193108895)
        val noInvalid = callbackBits == 256
        var noSlot = composer2.rememberedValue()
        if (noInvalid || noSlot == empty) {
            noSlot = NoSelectionHandler(0, onSelect, choiceState)
            composer2.updateRememberedValue(noSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val onNo = noSlot as (Any?) -> Unit
        composer2.endReplaceGroup()
        ExclusiveYesNoButton(noText, noSelected, onNo, composer2, 0)
        composer2.endNode()
    }
    val scope = composer2.endRestartGroup()
    if (scope != null) {
        scope.d = YesNoChoiceRecompose(modifier, isYes, onSelect, changed)
    }
}

fun Row(
    viewModel: SaladBuilderViewModel,
    composer: o_2,
    changed: Int
) {
    val composer1 = composer as s_2
    composer1.startRestartGroup(2028968479)
    val context = composer1.consume(LocalContext) as Context
    val ingredientsSection = viewModel.currentState().sections.firstOrNull {
        it.title == context.getString(R.string.your_ingredients_section_title)
    }
    // This is null when no section title equals the localized title string, and then the
    // ingredient-code and quantity checks are skipped.
    val ingredients = ingredientsSection?.groups?.firstOrNull()?.ingredients
    // The salad counts as customized when its ingredients, quantities or add-ons differ from the initial ones
    val customized = run {
        if (ingredients != null) {
            val currentCodes = ArrayList<Any?>()
            val initialCodes = ArrayList<Any?>()
            for (selection in viewModel.initialSelections) {
                initialCodes.add(selection.second)
            }
            for (ingredient in ingredients) {
                currentCodes.add(ingredient.code)
            }
            // Both lists are sorted before comparing, so order does not count as customization. A
            // list of zero or one element is left unsorted.
            if (initialCodes.size > 1) {
                initialCodes.sortWith(SelectionComparator(3))
            }
            if (currentCodes.size > 1) {
                currentCodes.sortWith(CodeComparator(1))
            }
            if (initialCodes != currentCodes) {
                return@run true
            }
            for (ingredient in ingredients) {
                // Even when the ingredient codes match, a quantity above 1 marks the salad as
                // customized.
                if (ingredient.quantity.value > 1) {
                    return@run true
                }
            }
        }
        val currentIds = ArrayList<Any?>()
        val sectionsWithChoices = ArrayList<CustomizationSection>()
        for (section in viewModel.currentState().sections) {
            val choices = section.choices
            // Any section whose choices list is non-null is kept, whatever its size. Only a null
            // list is left out.
            if (choices != null && choices.size > 1 || choices != null && choices.size <= 1) {
                sectionsWithChoices.add(section)
            }
        }
        for (section in sectionsWithChoices) {
            // This throws if a kept section has null groups or an empty groups list.
            for (ingredient in section.groups!!.firstOrNull()!!.ingredients) {
                currentIds.add(ingredient.id)
            }
        }
        val initialIds = viewModel.initialIngredientIds
        if (initialIds.size > 1) {
            initialIds.sortWith(IdComparator(3))
        }
        if (currentIds.size > 1) {
            currentIds.sortWith(IngredientIdComparator(2))
        }
        // When the ids match, the salad is still customized if any section flagged
        // countsTowardCustomization has at least one selection.
        if (initialIds == currentIds) {
            val countedSections = ArrayList<CustomizationSection>()
            for (section in viewModel.currentState().sections) {
                if (section.countsTowardCustomization) {
                    countedSections.add(section)
                }
            }
            for (section in countedSections) {
                if (SaladBuilderViewModel.selectedCount(section) > 0) {
                    return@run true
                }
            }
            return@run false
        }
        // When the ids differ, the salad is customized.
        true
    }
    val customizedState = viewModel.isCustomized
    // The result is written back on every pass, and the badge below is drawn only while it is
    // true.
    customizedState.value = customized
    if (customizedState.value) {
        val modifierCompanion = Modifier
        val boxPolicy = v_2.e(Alignment.TopStart, false)
        val compositeKey = composer1.compoundKeyHash
        val localMap = composer1.currentCompositionLocalMap
        val materialized = dc.k_2.Q(composer1, modifierCompanion)
        val nodeFactory = G0.o_2.b
        if (composer1.applier !is Applier<*>) {
            A1.i_2.d0()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(nodeFactory)
        } else {
            composer1.useNode()
        }
        y0.c_2.x0(composer1, boxPolicy, G0.o_2.g)
        y0.c_2.x0(composer1, localMap, G0.o_2.f)
        val setCompositeHash = G0.o_2.j
        if (composer1.inserting || composer1.rememberedValue() != compositeKey) {
            G_2.q(compositeKey, composer1, compositeKey, setCompositeHash)
        }
        y0.c_2.x0(composer1, materialized, G0.o_2.d)
        // The badge label is uppercased with the root locale, the same way as UppercaseLabel.
        val label = K_2.d0(composer1, R.string.label_your_way_salad_builder).uppercase()
        val badgeStyle = AppTypography.badge
        val fontSize = Dimensions.current(composer1).badgeFontSize
        val background = androidx.compose.foundation.a_2.b(
            modifierCompanion,
            AppColors.badgeBackground,
            J.g_2.a(Dimensions.current(composer1).badgeCorner)
        )
        val borderWidth = Dimensions.current(composer1).borderWidth
        val borderColor = AppColors.primaryText
        G5_2.b(
            label,
            N0.l.b(
                androidx.compose.foundation.layout.f_2.g(
                    Y5.f_2.o(background, borderWidth, borderColor, J.g_2.a(Dimensions.current(composer1).badgeCorner)),
                    Dimensions.current(composer1).mediumSpacing,
                    Dimensions.current(composer1).badgeCorner
                ),
                false,
                BadgeSemantics(context, 1)
            ),
            borderColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle,
            composer1, 384, 1572864, 65520
        )
        composer1.endNode()
    }
    val scope = composer1.endRestartGroup()
    if (scope != null) {
        scope.d = CustomizedLabelRecompose(changed, 0, viewModel)
    }
}

fun ZipCodeField(
    state: FormFieldState,
    keyboardOptions: K.u0_2,
    keyboardActions: t0_2,
    modifier: Modifier,
    composer: o_2,
    changed: Int
) {
    val composer1 = composer as s_2
    composer1.startRestartGroup(-2060541604)
    var dirty = if ((changed and 0xe) == 0) ((if (composer1.changed(state)) 4 else 2) or changed) else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer1.changed(keyboardOptions)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer1.changed(keyboardActions)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer1.changed(modifier)) 2048 else 1024)
    }
    // Drawing can be skipped only when all four parameters are marked unchanged: 2 | 16 | 128 |
    // 1024 = 1170 across mask 0x16db.
    if ((dirty and 0x16db) == 1170 && composer1.skipping) {
        composer1.skipToGroupEnd()
    } else {
        val stringRes = K_2.d0(composer1, R.string.label_zip_code)
        // The string argument takes the second slot of ValidatedTextField, so the last three
        // parameters move up one slot. A shift of three bits re-aligns their flags, for example
        // 0x70 << 3 = 0x380.
        val shifted = dirty shl 3
        ValidatedTextField(
            state, stringRes, keyboardOptions, keyboardActions, modifier,
            R.string.label_add_payment_error_zip_code, null, 5, composer1,
            0xc00000 or (dirty and 0xe) or (shifted and 0x380) or (shifted and 0x1c00) or (shifted and 0xe000), 64
        )
    }
    val scope = composer1.endRestartGroup()
    if (scope != null) {
        scope.d = FormFieldRecompose(state, keyboardOptions, keyboardActions, modifier, changed, 2)
    }
}

fun CaloriesText(
    ingredient: Ingredient,
    includeDetails: Boolean,
    hideSeparator: Boolean,
    composer: o_2,
    changed: Int
) {
    val composer1 = composer as s_2
    composer1.startRestartGroup(-676128307)
    // The bullet separator is added only when hasDetails is true and hideSeparator is false. For
    // example, 120 calories with details gives the formatted text followed by " • ".
    val text = String.format(K_2.d0(composer1, R.string.cal_format), ingredient.calories) +
        (if (hasDetails(ingredient, includeDetails) && !hideSeparator) " \u2022 " else "")
    val caloriesStyle = AppTypography.calories
    G5_2.b(
        text, null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        caloriesStyle, composer1, 384, 1572864, 65530
    )
    val scope = composer1.endRestartGroup()
    if (scope != null) {
        scope.d = CaloriesTextRecompose(ingredient, includeDetails, hideSeparator, changed)
    }
}

fun CaptionText(
    text: P0.f_2,
    composer: o_2,
    changed: Int
) {
    val composer1 = composer as s_2
    composer1.startRestartGroup(176994612)
    // An unspecified flag for text is settled here by comparison, the same way as in
    // UppercaseLabel.
    val dirty = if ((changed and 0xe) == 0) ((if (composer1.changed(text)) 4 else 2) or changed) else changed
    if ((dirty and 0xb) == 2 && composer1.skipping) {
        composer1.skipToGroupEnd()
    } else {
        val captionStyle = AppTypography.caption
        G5_2.c(
            text, null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
            null, captionStyle, composer1, (dirty and 0xe) or 0x180, 12586032, 120826
        )
    }
    val scope = composer1.endRestartGroup()
    if (scope != null) {
        scope.d = CaptionTextRecompose(changed, 0, text)
    }
}
