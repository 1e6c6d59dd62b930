/*
 * Builds cart order options from a menu-builder item's selected contents and submits them to the
 * cart on the view model's task dispatcher. On a 200 result it logs an add-to-cart analytics
 * event, may attach reward ids from a matching free item, and then reloads cart menu data. On any
 * other result it publishes a validation error. The flag for applied rewards is collected while
 * the options are built and later decides whether the free-item lookup runs.
 */
package app.cart5

import android.content.Context
import app.cart3.MenuBuilderCartData
import app.cart3.ValidationError
import app.network3.DataWrapper
import com.google.firebase.analytics.ktx.ParametersBuilder as zzi
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.withContext
import api.model.ServerErrorMessage
import app.flow.ext.firstFlowValue
import menu.MenuBuilderUiModel
import menu.OrderItemOptions
import java.math.BigDecimal

class AddToCartAction2(
    private val viewModel: MenuViewModel,
    private val context: Context,
    private val item: MenuBuilderCartData,
    private val callback: () -> Unit
) {
    suspend operator fun invoke() {
        // The item must carry a menuItem; the !! throws if it is null.
        val menuBuilderItem: MenuBuilderUiModel = item.menuItem!!

        // This becomes true once any added option carries applied reward ids. When it is true, the
        // free-item reward lookup after a successful add is skipped.
        var hasRewards = false
        val orderItemOptions = ArrayList<OrderItemOptions>()
        for (menuItemContentSection in menuBuilderItem.menuItemContentSections) {
            // Only the first subsection of each section is read, and first() throws if a section
            // has no subsections.
            for (content in menuItemContentSection.menuItemContentSubSections.first().menuItemContents) {
                // The name is lowercased and trimmed, so "No Dressing " still matches the check
                // below.
                val name = (content.name ?: null)?.let { it.lowercase().trim().toString() }

                val modifierId: String? = if (name == "no dressing") {
                    null
                } else {
                    // A selected placement that lists amount options limits the choice to those amounts
                    val amountOptions = content.dressingPlacements
                        ?.find { placement -> placement.isSelected.value == true }
                        ?.amountOptions
                    // An amount must be both selected and listed by the selected placement. If
                    // none qualifies, the modifier is null and there is no fallback to the
                    // placement id.
                    if (amountOptions != null) {
                        content.dressingAmounts?.filter { amount -> amountOptions.contains(amount.id) }
                            ?.find { amount -> amount.isSelected.value == true }?.let { amount -> amount.id }
                    } else {
                        // A selected amount's id wins over the selected placement's id. For
                        // example, with no amount selected and placement "P1" selected, modifierId
                        // is "P1".
                        content.dressingAmounts?.find { amount -> amount.isSelected.value == true }?.let { amount -> amount.id }
                            ?: content.dressingPlacements?.find { placement -> placement.isSelected.value == true }?.let { placement -> placement.id
                            }
                    }
                }

                val quantity = content.qty.value
                // Contents that are out of stock or have zero quantity add no option, although
                // their modifier is still computed above.
                if (content.inStock) {
                    if (quantity > 0) {
                        orderItemOptions.add(
                            OrderItemOptions(
                                content.id,
                                content.name,
                                content.qty.value,
                                modifierId,
                                content.appliedRewardsIds
                            )
                        )
                        if (content.appliedRewardsIds.isNotEmpty()) {
                            hasRewards = true
                        }
                    }
                }
                // An out-of-stock 30000/30001 item is replaced by item 30000 from section "3"
                if ((content.id == "30001" || content.id == "30000") && !content.inStock) {
                    item.menuContentSections?.let { sections ->
                        sections.find { section -> section.id == "3" }?.let { matchingSection ->
                            matchingSection.menuItemContentSubSections?.let { subSections ->
                                val firstSubSection = subSections.first()
                                // The replacement is added with quantity 1, the out-of-stock
                                // content's modifier and no rewards. Each out-of-stock 30000 or
                                // 30001 content adds one such option.
                                firstSubSection?.menuItemContents?.find { contentItem -> contentItem.id == "30000" }?.let { foundContent ->
                                    orderItemOptions.add(
                                        OrderItemOptions(
                                            foundContent.id,
                                            foundContent.name,
                                            1,
                                            modifierId,
                                            null
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // Run on the task dispatcher
        val result: DataWrapper<*> = withContext(viewModel.taskDispatcher) {
            // The cart request runs off the calling context, and its DataWrapper result decides
            // the branch below.
            CartItemBuilder(viewModel, context, item, orderItemOptions).execute()
        }

        // Loading is cleared whether the request succeeded or failed.
        viewModel.loadingLiveData.value = false

        // Only code 200 counts as success; a null code goes to the error branch.
        if (result.code != null && result.code == 200) {
            // Analytics
            val firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, zzi().apply {
                param("item_location_id", viewModel.currentLocation?.locationId?.toString() ?: "")
                param(FirebaseAnalytics.Param.ITEM_ID, menuBuilderItem.id)
                param(FirebaseAnalytics.Param.ITEM_NAME, menuBuilderItem.name)
                var price = 0.0
                try {
                    // The price is treated as cents and shifted two places, so "1299" becomes
                    // 12.99.
                    val bigDecimal = BigDecimal(menuBuilderItem.price)
                    price = bigDecimal.movePointLeft(2).toDouble()
                } catch (e: NumberFormatException) {
                    val message = "convertCentToDollars(${menuBuilderItem.price})"
                    FirebaseCrashlytics.getInstance().log(message)
                }
                param(FirebaseAnalytics.Param.PRICE, price.toString())
                // The quantity is the menu item's own qty, not the sum of its content quantities.
                param(FirebaseAnalytics.Param.QUANTITY, menuBuilderItem.qty.value.toString())
                param(FirebaseAnalytics.Param.SOURCE, "Menu Builder")
            }.bundle)

            if (!hasRewards) {
                val menuData = viewModel.menuData
                // The current cart is read once, as a snapshot, to find matching free items.
                val cartItems = firstFlowValue(viewModel.cartUseCase.observeCart())
                val matchingItems = viewModel.menuFreeSimpleItemUseCase.findMatchingItems(
                    menuData,
                    cartItems,
                    item.menuItem.id
                )
                if (matchingItems.isNotEmpty()) {
                    // Only the first match supplies reward ids.
                    item.menuRewardIds = ItemExtUtils.getRewardsIds(matchingItems[0])
                }
            }

            withContext(viewModel.taskDispatcher) {
                // This runs after menuRewardIds may have been assigned, so the loader receives the
                // item with those ids; the callback is handed to the loader.
                CartMenuLoader(viewModel, context, item, callback).load()
            }
        } else {
            // Entries with null messages are dropped, and a missing list yields an empty error
            // list.
            val errors = result.listData?.mapNotNull { (it as ServerErrorMessage).message }?.toMutableList() ?: ArrayList()
            viewModel.selectedOption.value =
                ValidationError(result.message ?: "", errors)
        }
    }
}
