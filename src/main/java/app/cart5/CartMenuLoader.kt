/*
 * Turns the menu builder's selections into a cart line and adds it to the cart. load walks the
 * content sections, skipping the one titled "POPULAR", and collects selected or default
 * ingredients from each subsection as CartIngredient entries, sorting each subsection's block on
 * its own. It then builds a CartItemUIModel with the price converted from cents, per-section
 * minimum counts and fresh Compose state holders. It hands that model to CartManager.addToCart and
 * to the cart use case's quantity increase. After a 250 ms pause it sets the view model's
 * isFetching flag and calls onComplete if one was given.
 */
package app.cart5

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import app.bridge.DataAdapter
import app.cart3.CartIngredient
import app.cart3.CartItemUIModel
import app.cart3.MenuBuilderCartData
import app.cart.CartManager
import app.dressing.OrderComparator
import app.dressing.SortKeyComparator
import app.ui.compose4.ComposeScreenHelpers
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.math.BigDecimal
import java.util.Locale
import kotlinx.coroutines.delay
import menu.MenuItemContent as Modifier

/**
 * onComplete is optional and runs last in load, after the cart update and the isFetching flag.
 */
class CartMenuLoader(
    private val viewModel: MenuViewModel,
    private val context: Context,
    private val menuBuilderCartData: MenuBuilderCartData,
    private val onComplete: (() -> Unit)?
) {

    /**
     * Builds a cart item from the menu builder data, adds it to the cart and
     * updates its quantity through the cart use case.
     */
    suspend fun load() {
        // Gathers ingredients from every subsection in section order; each subsection's block is
        // sorted before it is appended.
        val newItems = mutableListOf<CartIngredient>()
        val contentSections = menuBuilderCartData.menuContentSections
        val menuUIModel = menuBuilderCartData.menuItem
        // When contentSections is null the iterator is null and the loop never runs, so newItems
        // stays empty and the item is marked simple further down.
        val iterator = contentSections?.iterator()
        while (iterator?.hasNext() == true) {
            val contentSection = iterator.next()
            // Only an exact, case-sensitive title of "POPULAR" is skipped.
            if (contentSection.title != "POPULAR") {
                for (contentSubSection in contentSection.menuItemContentSubSections) {
                    val ingredientItems = mutableListOf<CartIngredient>()
                    val menuContents = contentSubSection.menuItemContents
                    val contentItemsItr = menuContents.iterator()
                    while (contentItemsItr.hasNext()) {
                        val item = contentItemsItr.next()
                        val sectionCopy = contentSection

                        val ss2 = menuBuilderCartData
                        val itemCopy = item

                        // Section "3" selects the bread item, other sections select by quantity
                        val isSelected = if (sectionCopy.id == "3") {
                            // In section "3" exactly one of the two ids counts as selected; with
                            // includeBread true only "30001" is taken, and "30000" is left out
                            // whatever its quantity.
                            if (ss2.includeBread) {
                                item.id.equals("30001")
                            } else {
                                item.id == "30000"
                            }
                        } else {
                            // An item in any other section counts only when its quantity,
                            // converted to Int, is above zero.
                            item.qty.value.toInt() > 0
                        }

                        // Unselected items are still added when their id matches the second
                        // element of any defaultIngredients pair. Such an item goes to the plain
                        // branch, where its qty can be 0.
                        val hasDefaultIngredients = !isSelected && ss2.defaultIngredients.any {
                            it.second == itemCopy.id
                        }

                        if (isSelected || hasDefaultIngredients)
                        {
                            var dressingForItems: List<Modifier>? = null
                            val sectionIdCopy = sectionCopy.id
                            // Dressing candidates are looked up only when selectedDressings has
                            // this section id parsed as Int; a non-numeric id is parsed to null.
                            if (ss2.selectedDressings.containsKey(sectionIdCopy.toIntOrNull())) {
                                // Takes the first section of the menu item that has the same id
                                // and at least one content offering more than one dressing
                                // placement.
                                val menuItemContentSections =
                                    menuUIModel.menuItemContentSections.firstOrNull { sec ->
                                        sec.id == sectionIdCopy && sec.menuItemContentSubSections.any { sub ->
                                            sub.menuItemContents.any { c ->
                                                (c.dressingPlacements?.size
                                                    ?: 0) > 1
                                            }
                                        }
                                    }
                                val menuSectionFound = menuItemContentSections?.menuItemContentSubSections
                                // Only the first subsection's contents serve as dressing
                                // candidates.
                                dressingForItems = menuSectionFound?.firstOrNull()?.menuItemContents
                            }
                            val propertySections = sectionCopy.preModifier
                            val modifier = propertySections ?: emptyList()
                            val itemTitle = itemCopy.name?.lowercase(Locale.ROOT)?.trim()
                            // An item named "no dressing", after lowercasing and trimming, never
                            // takes the dressing branch and is added as a plain entry.
                            val isDressingFound = itemTitle != "no dressing"
                            val isDressingValid = isDressingFound

                            // Keeps the candidates whose id equals the current item's; a null or
                            // empty result sends the item to the plain branch.
                            val filteredDressings = if (isDressingValid && dressingForItems != null) {
                                dressingForItems.filter { it.id == itemCopy.id }
                            } else {
                                null
                            }
                            val itemPrice = itemCopy.price

                            if (!filteredDressings.isNullOrEmpty()) {
                                // Adds one entry per matching candidate, each with qty 1. The
                                // placement title comes from the candidate's selected placement,
                                // and the amount from the first enabled match, or "" when there is
                                // none.
                                filteredDressings.forEach { dressing ->
                                    val placement =
                                        DataAdapter.findFirstEnabledMatch(itemCopy.dressingPlacements, itemCopy.dressingAmounts)
                                    val isSelectedData =
                                        dressing.dressingPlacements?.find { it.isSelected.value }
                                    ingredientItems.add(
                                        CartIngredient(
                                            id = itemCopy.id,
                                            name = itemCopy.name,
                                            qty = 1,
                                            price = itemPrice,
                                            inStock = itemCopy.inStock,
                                            groupId = sectionIdCopy,
                                            sortOrder = itemCopy.sortOrder,
                                            dressingPlacement = isSelectedData?.title,
                                            dressingAmount = placement?.title ?: "",
                                            displayName = ComposeScreenHelpers.findLocalizedName(
                                                placement?.id,
                                                amounts = modifier
                                            ),
                                            preModifierId = placement?.id,
                                            appliedRewardsIds = itemCopy.appliedRewardsIds
                                        )
                                    )
                                }
                            } else {
                                // Plain entry: qty is the item's quantity, the placement comes
                                // from findFirstEnabledMatch, and the amount stays null.
                                val placement =
                                    DataAdapter.findFirstEnabledMatch(itemCopy.dressingPlacements, itemCopy.dressingAmounts)
                                val itemQtyValue = itemCopy.qty.value.toInt()
                                ingredientItems.add(
                                    CartIngredient(
                                        id = itemCopy.id,
                                        name = itemCopy.name,
                                        qty = itemQtyValue,
                                        price = itemPrice,
                                        inStock = itemCopy.inStock,
                                        groupId = sectionIdCopy,
                                        sortOrder = itemCopy.sortOrder,
                                        dressingPlacement = placement?.title,
                                        dressingAmount = null,
                                        preModifierId = placement?.id,
                                        displayName = ComposeScreenHelpers.findLocalizedName(
                                            placement?.id,
                                            amounts = modifier
                                        ),
                                        appliedRewardsIds = itemCopy.appliedRewardsIds
                                    )
                                )
                            }
                        }
                    }
                    // sortWith is stable, so after the second sort SortKeyComparator decides the
                    // order and ties keep the OrderComparator order; lists of zero or one entry
                    // are left alone.
                    if (ingredientItems.size > 1) {
                        ingredientItems.sortWith(OrderComparator(1))
                    }
                    if (ingredientItems.size > 1) {
                        ingredientItems.sortWith(SortKeyComparator(1))
                    }
                    newItems.addAll(ingredientItems)
                }
            }
        }

        // A null cartItemId becomes 0.
        val uid = menuBuilderCartData.cartItemId ?: 0
        val itemId = menuUIModel.id
        val priceAmount = menuUIModel.totalPrice
        // Treats totalPrice as cents, so "1299" becomes 12.99. A value that fails to parse is
        // logged to Crashlytics and priced at 0.0.
        val itemPrice = try {
            BigDecimal(priceAmount).movePointLeft(2).toDouble()
        } catch (e: NumberFormatException) {
            FirebaseCrashlytics.getInstance().log("convertCentToDollars(${priceAmount})")
            0.0
        }

        val ss = menuBuilderCartData
        val ssItem = ss.menuItem
        // Calories are truncated to Int before being turned into a string.
        val itemCalories = ssItem.calories.value.toInt().toString()
        val itemQty = menuUIModel.qty.value
        // neverEqualPolicy makes every assignment notify observers, even when the same value is
        // written again.
        val cartObservableQuantity = mutableStateOf(itemQty, neverEqualPolicy())
        val hasNewImage =
            menuUIModel.image
        val cartItemImage = hasNewImage
        // The item is simple when buildType is "none" or no ingredient was collected.
        val isBNB = ss.buildType == "none" || newItems.isEmpty()
        val isEditable = cartObservableQuantity
        val isCustomerCraft = ss.isCustomerCraft
        val isTipVisible = true
        val isUserConfirmation = mutableStateOf(false, neverEqualPolicy())
        val lastCartItem = null
        val size = ss.specialInstruction
        val isTaxForUiVisible = true
        // Maps each section id to its title and minQty, only for sections with minQty above zero,
        // keeping section order; for example, section "2" titled "Base" with minQty 1 gives "2" to
        // ("Base", 1). It is null when contentSections is null.
        val lastCartItemImage = contentSections?.let { sections ->
            sections.filter { it.minQty > 0 }
                .map { section -> section.id to (section.title to section.minQty) }
                .toMap(linkedMapOf())
        }
        val totalAmountLiveData = mutableStateOf(false, neverEqualPolicy())
        val cartItemName = ss.name

        // menuItemQty gets the quantity state built above, while isMaxQtyReached and isFavorite
        // each get a new false state. inStock and isQuantityRequired are fixed to true, and
        // rewards, favorite and error fields start empty.
        val cartItem = CartItemUIModel(
            id = uid,
            menuItemId = itemId,
            menuItemName = cartItemName,
            menuItemImage = cartItemImage,
            menuItemPrice = itemPrice,
            menuItemCalories = itemCalories,
            menuItemQty = isEditable,
            isSimpleMenuItem = isBNB,
            isCustomerCraft = isCustomerCraft,
            isMaxQtyReached = isUserConfirmation,
            specialInstructions = size,
            errorMessage = lastCartItem,
            isQuantityRequired = isTaxForUiVisible,
            ingredientOptionList = newItems,
            isAddedToCartFromCYM = false,
            inStock = isTipVisible,
            groupMinCountMap = lastCartItemImage,
            buildType = ss.buildType,
            isAnimated = false,
            isFavorite = totalAmountLiveData,
            favoriteId = 0,
            appliedRewardIds = menuBuilderCartData.menuRewardIds,
            totalDiscount = ss.totalDiscount,
            hasAvailableRewards = false,
            hasItemsToApplyRewards = false,
            applicableRewards = null,
            exchangePointsRewardId = null,
            pointsToClaim = 0
        )
        // The same object is first added to CartManager and then passed to changeItemQuantity with
        // increase set to true.
        CartManager.addToCart(cartItem)
        viewModel.cartUseCase.changeItemQuantity(
            value = cartItem,
            increase = true
        )
        // Suspends for 250 ms before the fetching flag is raised and onComplete runs.
        delay(250L)
        viewModel.isFetching.value = true
        onComplete?.invoke()
    }
}
