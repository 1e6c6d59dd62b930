package com.welriro.welriro.android.app.ui.menu.fragments

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.compose2.ComposeUtils
import menu.BottomSheetType
import menu.MenuBottomSheetData
import menu.MenuBuilderBottomSheetType
import androidx.fragment.app.Fragment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.cart3.CartIngredient
import app.cart3.CartItemUIModel
import app.cart3.MenuBuilderCartData
import app.cart5.MenuViewModel
import app.cart5.requestedItem
import app.dressing.DressingSectionBuilder
import app.menu.ui.MenuItemRow
import app.menu.ui.QuantitySelector
import menu.MenuItemContentSection
import menu.model.HintType
import bag.BagItem
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import menu.ContentAddType
import menu.MenuBuilderUiModel
import menu.MenuItem2
import menucommon.LoadingState
import menumodel.ItemAction
import menumodel.MenuItemContent
import menumodel.MenuSection
import menumodel.SectionStatus
import kotlinx.coroutines.launch
import app.ui.callbacks2.ActionLambda3
import app.ui.lambdas2.AccessibilityAnnouncer
import app.ui.lambdas2.BottomSheetActions
import app.ui.lambdas2.CounterDecrementAction
import app.ui.lambdas2.isDirty
import app.ui.models.SheetMessage
import handlers.ScreenAction
import menu.MessageSeverity

/**
 * The builder's join: the first commit's MenuBuilderFragment body (app.ui.lambdas2.RegistrationFormLambda case 0: the
 * fragment's frame with its progress overlay and error snackbar, around ComposeViewLambda's builder content).
 */
@Composable
fun MenuBuilderRoot(fragment: MenuBuilderFragment, composeView: ComposeView) =
    app.ui.lambdas2.RegistrationFormLambda(0, fragment, composeView).invoke(currentComposer, 0)

/**
 * The menu builder: the item's sections with their options, each chosen by a tap and taken back
 * with Remove, the running price and what is chosen, and Add to cart. A section whose required
 * choice is still open keeps the item out of the cart with a warning (the frame's snackbar). The choices live in the
 * activity's MenuBuilderViewModel; the item and the cart in the parent's MenuViewModel.
 */
@Composable
fun MenuBuilderContent(fragment: MenuBuilderFragment, composeView: ComposeView) {
    val builder = fragment.getBuilderViewModel()
    val choices = fragment.getCartViewModel()
    val fetching = builder.isFetching.value
    val item = if (fetching) null else builder.requestedItem(fragment.arguments)
    LaunchedEffect(item) {
        if (item != null && choices.uiModel.loadingState == LoadingState.LOADING) {
            startBuilder(fragment, builder, choices, item)
        }
    }
    BuilderSheets(fragment, choices) { BuilderContent(fragment, builder, choices, item, fetching) }
}

/**
 * The builder's sheets, the first commit's ComposeUtils.menuBottomSheetContent over the builder: back, once the
 * item is built, asks first whether to cancel the creation (its dynamic texts); its confirm leaves the builder.
 */
@Composable
private fun BuilderSheets(fragment: MenuBuilderFragment, choices: MenuBuilderViewModel, content: @Composable () -> Unit) {
    // Made anew (a rotation), the new activity holds none yet: they are loaded for it.
    val texts = (fragment.activity as? MainActivity)?.loadedDynamicTexts()
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()
    val sheetType = remember { mutableStateOf(MenuBuilderBottomSheetType.NONE) }
    val leave = { fragment.findNavController().navigateUp(); Unit }
    // The first commit's sheet steps: its close (BottomSheetActions' second form) and its announced showing of the
    // cancel-creation sheet (AccessibilityAnnouncer kind 0, the message a warning).
    val severity = remember { mutableStateOf(MessageSeverity.NONE) }
    val message = remember { mutableStateOf<SheetMessage?>(null) }
    val hide = BottomSheetActions({ scope.launch { sheetState.hide() }; Unit }, choices, ScreenAction(null, 0), severity)
    val warn = { _: MenuBottomSheetData ->
        sheetType.value = MenuBuilderBottomSheetType.CANCEL_CREATION
        message.value = SheetMessage(MessageSeverity.WARNING)
        choices.bottomSheetShown = true
        AccessibilityAnnouncer(fragment.requireContext(), scope, message, sheetState, 0).invoke()
        Unit
    }
    // Back asks also while the texts still load (the sheet fills once they come): the first commit's back
    // (ActionLambda3 kind 1) leaves at once unless the choices changed.
    BackHandler(enabled = choices.uiModel.loadingState == LoadingState.DATA) {
        if (sheetState.isVisible) hide() else ActionLambda3(choices, leave, warn).invoke()
    }
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            if (texts != null) {
                ComposeUtils.menuBottomSheetContent(
                    sheetType.value, hide, MenuBottomSheetData(BottomSheetType.NONE), leave,
                    choices, { type: Any? -> sheetType.value = type as MenuBuilderBottomSheetType }, texts, leave, scope,
                    sheetState, null, false, null, currentComposer, 0, 0, 0x1400
                )
            }
            Spacer(Modifier.height(1.dp))
        },
        content = content,
    )
}

@Composable
private fun BuilderContent(fragment: MenuBuilderFragment, builder: MenuViewModel, choices: MenuBuilderViewModel, item: MenuItem2?, fetching: Boolean) {
    val model = choices.uiModel
    if (item == null || model.loadingState != LoadingState.DATA) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            if (fetching || (item != null && model.loadingState == LoadingState.LOADING)) CircularProgressIndicator() else Text(stringResource(R.string.unable_to_load_menu_items))
        }
        return
    }
    val taps = rememberCoroutineScope()
    Column(Modifier.fillMaxSize()) {
        Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState())) {
            Text(model.name, Modifier.padding(16.dp), style = MaterialTheme.typography.h5)
            Text("$%.2f · %d cal".format(model.price / 100.0, model.calories.value), Modifier.padding(horizontal = 16.dp))
            Text(choices.summary.value, Modifier.padding(16.dp), style = MaterialTheme.typography.caption)
            choices.sections.orEmpty().filter { it.title != "POPULAR" }.forEach { section ->
                SectionHeader(section)
                section.itemGroups.flatMap { it.items }.forEach { option ->
                    // Remove is the first commit's counter decrement (announced), its change then counted as remove() counts it.
                    OptionRow(option, onChoose = { choose(choices, section, option) }, onRemove = CounterDecrementAction(false, option.quantity,
                        { option.action = ItemAction.REMOVE; update(choices, section, option) }, fragment.requireContext(), null, taps, choices))
                }
            }
            // The ingredients also open on their own screen (AddIngredientsFragment).
            if (choices.sections.orEmpty().any { it.isIngredient }) {
                val scope = rememberCoroutineScope()
                TextButton(onClick = { openIngredients(fragment, scope) }, modifier = Modifier.padding(horizontal = 16.dp)) {
                    Text((fragment.activity as? MainActivity)?.dynamicTexts?.menuDynamicText?.titleAddIngredientsCtaBuilder
                        ?: stringResource(R.string.ingredients))
                }
            }
        }
        // How many of the built item go to the cart: the first commit's counter.
        QuantitySelector(Modifier.align(Alignment.CenterHorizontally).padding(top = 8.dp), choices)
        Button(
            onClick = { addToCart(fragment, builder, choices, item) },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            enabled = !builder.isUpdating.value
        ) {
            // As the first commit's builder button (app.ui.lambdas2.CartScreenContent): a cart item being edited is updated.
            Text(stringResource(if (builder.editMenuItem == null) R.string.add_to_cart else R.string.update_cart))
        }
    }
}

/**
 * A section's header: the first commit's [MenuItemRow] (the upper-case title, the dressings' tooltip, the hint's chip
 * or the tick of a met requirement), on the builder's section: its title, its hint text and its status as the hint's kind.
 */
@Composable
internal fun SectionHeader(section: MenuSection) {
    val status = section.status.value
    val kind = when {
        status == SectionStatus.TICK_MARK -> HintType.Mandatory
        section.statusText.value.isBlank() -> HintType.NoHint
        else -> HintType.Limited
    }
    val header = remember(section, kind) {
        MenuItemContentSection(section.id, section.title, section.statusText, emptyList(), hintType = mutableStateOf(kind))
    }
    MenuItemRow(header, remember(section) { mutableStateOf(0) })
}

@Composable
internal fun OptionRow(option: MenuItemContent, onChoose: () -> Unit, onRemove: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(enabled = option.isAvailable, onClick = onChoose)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier.weight(1f)) {
            Text(option.name)
            Text(
                if (option.isAvailable) "$%.2f".format(option.displayedPrice.value / 100.0) else stringResource(R.string.unavailable),
                style = MaterialTheme.typography.caption
            )
        }
        if (option.quantity.value > 0) {
            Text("${option.quantity.value}×", Modifier.padding(horizontal = 8.dp))
            TextButton(onClick = onRemove) { Text(stringResource(R.string.label_remove)) }
        }
    }
}

/**
 * Builds the builder's sections for the item, with the choices of the item being edited or of the
 * home tile applied. The item offers no rewards here, so the reward steps have nothing to change.
 */
internal fun startBuilder(fragment: Fragment, builder: MenuViewModel, choices: MenuBuilderViewModel, item: MenuItem2) {
    choices.applyOptionRewards = { _, _, _ -> }
    choices.applyExtraRewards = { _, _, _ -> }
    choices.setRewardBannerText = {}
    choices.setRewardBannerTextSecondary = {}
    choices.revertRewardsState = {}
    choices.cacheRewardsState = {}
    val category = builder.menuData?.categories?.firstOrNull { c -> c.items?.any { it.id == item.id } == true }
    val details = choices.dataMapper.mapDetails(item, category?.categoryId, category?.categoryName)
    val stored = builder.editMenuItem ?: fragment.arguments?.getParcelable<CartItemUIModel>("home_tile_menu_item")
    val product = stored?.let { BagItem(it.menuItemId, it.ingredientOptionList, it.specialInstructions, mutableStateOf(it.qty.value)) }
    choices.buildMenuUiModel(details, false, "", "", product, updateDressingAction = { _, _, apply -> apply(null) })
    choices.menuItemId = item.id ?: ""
}

/** The add-ingredients screen, for the item's ingredients: the first commit's way there (AddIngredientsNavigation). */
private fun openIngredients(fragment: MenuBuilderFragment, scope: kotlinx.coroutines.CoroutineScope) =
    app.ui.lambdas2.AddIngredientsNavigation(fragment, scope)(ContentAddType.INGREDIENT, null, null)

/** A tap adds one; in a section of one choice it takes the place of the one chosen before. */
internal fun choose(choices: MenuBuilderViewModel, section: MenuSection, option: MenuItemContent) {
    val items = section.itemGroups.flatMap { it.items }
    if (section.maxSelection == 1) {
        items.filter { it !== option && it.quantity.value > 0 }.forEach { remove(choices, section, it) }
    }
    if (section.maxSelection > 0 && MenuBuilderViewModel.countSelectedItems(section) >= section.maxSelection) return
    option.quantity.value = option.quantity.value + 1
    option.action = ItemAction.ADD
    update(choices, section, option)
}

internal fun remove(choices: MenuBuilderViewModel, section: MenuSection, option: MenuItemContent) {
    if (option.quantity.value == 0) return
    option.quantity.value = option.quantity.value - 1
    option.action = ItemAction.REMOVE
    update(choices, section, option)
}

/** A customisable section's choice goes through the item selection, an ingredient through its section. */
private fun update(choices: MenuBuilderViewModel, section: MenuSection, option: MenuItemContent) {
    if (MenuBuilderViewModel.isCustomizable(section)) {
        choices.updateItemSelection(option, ContentAddType.INGREDIENT, section.id)
        // Its recount (refreshRewardPoints) knows no free toppings: the price is counted again as an ingredient's choice counts it.
        choices.uiModel.price = choices.uiModel.basePrice
        choices.uiModel.discount = 0
        choices.sections.orEmpty().forEach { choices.computeSectionPoints(it, false) }
    } else {
        choices.updateSectionItem(option, choices.sections.orEmpty().indexOf(section), section)
    }
    choices.updateSummaryText()
    // A changed choice: back asks before leaving (ActionLambda3 kind 1 reads it).
    choices.isDirty = true
}

/**
 * A required choice left open keeps the item out of the cart. Otherwise the chosen options go to
 * the cart as the item's ingredients, each with its group, and the builder closes once they are in.
 */
private fun addToCart(fragment: MenuBuilderFragment, builder: MenuViewModel, choices: MenuBuilderViewModel, item: MenuItem2) {
    val context = fragment.requireContext()
    if (MenuBuilderViewModel.findUnfulfilledSection(choices.sections.orEmpty()) != null) {
        fragment.showWarning(context.getString(R.string.msg_builder_selection_error))
        return
    }
    fragment.resetErrorState()
    // The cart tells of the added item from its own thread; the screen closes on the main one.
    builder.updateItemInCart(context, builtItem(builder, choices, item)) { builder.viewModelScope.launch { builder.menuFetchCallback?.invoke(true) } }
}

/** The built item as the cart takes it: the chosen options as its ingredients, each with its group. */
internal fun builtItem(builder: MenuViewModel, choices: MenuBuilderViewModel, item: MenuItem2, isCustomerCraft: Boolean = false, buildType: String? = item.build): MenuBuilderCartData {
    val snapshot = choices.createSnapshot(item.name ?: "")
    val ingredients = snapshot.sections.orEmpty().filter { it.title != "POPULAR" }.flatMap { section ->
        section.itemGroups.flatMap { it.items }.filter { it.quantity.value > 0 && it.isAvailable }.map {
            CartIngredient(it.id, it.name, it.quantity.value, it.price, inStock = true, groupId = section.id,
                dressingPlacement = null, dressingAmount = null, appliedRewardsIds = it.rewardIds)
        }
    }
    val mapper = choices.dataMapper as DressingSectionBuilder
    val sections = mapper.buildSections(item.groups, false, null)
    DressingSectionBuilder.applyQuantities(sections, ingredients, isExisting = true)
    val built = MenuBuilderUiModel(
        id = item.id ?: "", name = item.name ?: "", image = item.menuImage ?: "", price = item.price ?: 0,
        qty = mutableStateOf(snapshot.uiModel.quantity.value), calories = mutableStateOf(snapshot.uiModel.calories.value), menuItemContentSections = sections,
        totalPrice = snapshot.uiModel.price, specialInstructionText = snapshot.note, buildType = buildType,
        totalDiscount = snapshot.rewardPoints
    )
    return MenuBuilderCartData(builder.editMenuItem?.id, built, sections, emptyList(), snapshot.note, isCustomerCraft,
        snapshot.includesSide, emptyMap(), snapshot.menuItemName, buildType, snapshot.rewardPoints)
}
