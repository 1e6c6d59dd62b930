/*
 * Loads rewards, loyalty transactions, challenges, orders and profile data through the content,
 * profile and location services, and wraps each result in a DataWrapper. It also keeps the cart's
 * current menu and reward bindings in step with the loaded rewards. Most fetch methods share one
 * shape: on SUCCESS with a payload they return it, and otherwise they pass back the status,
 * message and code. fetchStoreMenu and fetchMenuItems can also run a menu sync on taskDispatcher.
 * The reward-based sync builds a map from reward entry id to menu item ids, using the menu that
 * fetchMenuCategories reads from cache or fetches. addItemToGroup attaches a reward id to the
 * first matching cart item that has room for it.
 */
package app.location.routing

import rewards.PercentOffOptionRewardUiModel

import android.content.Context
import app.cart.sort.CartItemComparator
import app.cart3.CartItemUIModel
import app.cart6.CartInteractor
import app.challenge.icon.DefaultChallengeIcon
import app.challenge.icon.toChallengeIcon
import app.expiry.RemainingDaysFormatter
import app.expiry.RewardDataMapper
import app.expiry.RewardsHistoryMapper
import menuhelper.MenuHelper
import app.location.service.LocationServiceCall
import app.menu.ui.MoneyFormatter
import app.network2.ProfileRepository
import app.network3.DataWrapper
import app.network3.ResultStatus
import app.repository.ContentRepository
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.reorder.models.Order
import com.welriro.welriro.android.app.util.DateTimeUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import menu.MenuApiResponse
import rewards.ChallengesUiModel
import rewards.Challenge
import app.model2.RegistrationApiResponse
import rewards.GroupOrder
import rewards.LoyaltyTransactionType
import rewards.PointTransactionItem
import rewards.PointsTransactionUIModel
import rewards.Rewards as RewardEntry
import rewards.RewardsApiResponse
import rewards.PointTransactionResponse
import rewards.Reward
import java.math.BigDecimal
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlin.math.abs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Holds no mutable state of its own: each method reads or writes through the injected
 * repositories, mappers and cart interactor. dateTimeUtil is nullable, but fetchRewardsCatalog
 * needs it to be set. taskDispatcher is the context both menu syncs run on.
 */
class RewardsHistoryRepository(
    val profileRepository: ProfileRepository,
    val rewardsRepository: ContentRepository,
    val dataMapper: RewardsHistoryMapper,
    val challengesListDataMapper: RemainingDaysFormatter,
    val rewardDataMapper: RewardDataMapper,
    val cartUseCase: CartInteractor,
    val menuHelper: MenuHelper,
    val menuRepository: LocationServiceCall,
    val taskDispatcher: CoroutineDispatcher,
    val dateTimeUtil: DateTimeUtil?
) {

    /**
     * Returns the menu for a store, preferring the copy MenuHelper has cached for this store and
     * service type. Only on a cache miss does it call the location service, and only a SUCCESS
     * response is written back to the cache.
     */
    suspend fun fetchMenuCategories(storeId: Int, serviceType: ServiceType): MenuApiResponse? {
        val menuApiResponse = menuHelper.getCachedMenu(
            storeId,
            serviceType
        )
        if (menuApiResponse != null) return menuApiResponse

        // The service returns a list, and only its first element is used as the menu, so an empty
        // or null list yields null.
        val apiResponse = menuRepository.postLocationUpdate(storeId)
        val response = apiResponse.listData?.firstOrNull()

        // A failed call is not cached, but its first element, if any, is still returned, so
        // callers must handle a null menu.
        if (apiResponse.status == ResultStatus.SUCCESS) {
            menuHelper.cacheMenu(storeId, response, serviceType)
        }
        return response
    }

    /**
     * Returns status plus data on SUCCESS with a non-null payload, and otherwise status, message
     * and code. A SUCCESS with null data lands in the second branch, so callers can receive
     * SUCCESS without data.
     */
    suspend fun fetchOrder(zoneId: String): DataWrapper<Any?> {

        val apiResponse = rewardsRepository.fetchFolder(zoneId)
        if (apiResponse.status == ResultStatus.SUCCESS) {
            apiResponse.data?.let {
                return DataWrapper(
                    status = apiResponse.status,
                    data = it
                )
            }
        }
        return DataWrapper(
            status = apiResponse.status,
            message = apiResponse.message,
            code = apiResponse.code
        )
    }

    /**
     * Same pass-through shape as fetchOrder, over the history call that fetchMenuItems and
     * fetchAddresses also use. The payload is returned untouched.
     */
    suspend fun fetchStore(): DataWrapper<Any?> {

        val apiResponse = rewardsRepository.fetchHistory()
        if (apiResponse.status == ResultStatus.SUCCESS) {
            apiResponse.data?.let {
                return DataWrapper(
                    status = apiResponse.status,
                    data = it
                )
            }
        }
        return DataWrapper(
            status = apiResponse.status,
            message = apiResponse.message,
            code = apiResponse.code
        )
    }

    /**
     * Unlike the single-object fetches, this checks and forwards listData, so the caller must read
     * listData rather than data from the result.
     */
    suspend fun fetchRewardHistory(): DataWrapper<Any?> {
        val apiResponse = rewardsRepository.fetchRecommendations()
        if (apiResponse.status == ResultStatus.SUCCESS) {
            apiResponse.listData?.let {
                return DataWrapper(
                    status = apiResponse.status,
                    listData = it
                )
            }
        }
        return DataWrapper(
            status = apiResponse.status,
            message = apiResponse.message,
            code = apiResponse.code
        )
    }

    /**
     * Same list pass-through as fetchRewardHistory, over the favorites call.
     */
    suspend fun fetchRewardList(): DataWrapper<Any?> {
        val apiResponse = rewardsRepository.fetchFavorites()
        if (apiResponse.status == ResultStatus.SUCCESS) {
            apiResponse.listData?.let {
                return DataWrapper(
                    status = apiResponse.status,
                    listData = it
                )
            }
        }
        return DataWrapper(
            status = apiResponse.status,
            message = apiResponse.message,
            code = apiResponse.code
        )
    }

    /**
     * Passes the dashboard string straight to the bookmark call and forwards a single data object
     * on success.
     */
    suspend fun fetchOrders(dashboard: String): DataWrapper<Any?> {
        val apiResponse = rewardsRepository.fetchBookmark(dashboard)
        if (apiResponse.status == ResultStatus.SUCCESS) {
            apiResponse.data?.let {
                return DataWrapper(
                    status = apiResponse.status,
                    data = it
                )
            }
        }
        return DataWrapper(
            status = apiResponse.status,
            message = apiResponse.message,
            code = apiResponse.code
        )
    }

    /**
     * Maps the comments list into reward items before returning them. The result carries them in
     * data, not listData, even though the source was a list.
     */
    suspend fun fetchRewardsCatalog(): DataWrapper<Any?> {

        val apiResponse = rewardsRepository.fetchComments()
        if (apiResponse.status == ResultStatus.SUCCESS) {
            apiResponse.listData?.let {
                // The cast to List<Reward> is unchecked, so a list of another element type only
                // fails later, when an element is read. dateTimeUtil must be non-null here or the
                // !! throws NullPointerException.
                val rewardsItems = rewardDataMapper.toOrderHistory(it as List<Reward>, dateTimeUtil!!)
                return DataWrapper(
                    status = apiResponse.status,
                    data = rewardsItems
                )
            }
        }
        return DataWrapper(
            status = apiResponse.status,
            message = apiResponse.message,
            code = apiResponse.code
        )
    }

    /**
     * Forwards the customer sync result as single data. fetchChallenges makes the same
     * syncCustomer call directly rather than going through here.
     */
    suspend fun fetchProfile(): DataWrapper<Any?> {

        val apiResponse = profileRepository.syncCustomer()
        if (apiResponse.status == ResultStatus.SUCCESS) {
            apiResponse.data?.let {
                return DataWrapper(
                    status = apiResponse.status,
                    data = it
                )
            }
        }
        return DataWrapper(
            status = apiResponse.status,
            message = apiResponse.message,
            code = apiResponse.code
        )
    }

    /**
     * Treats the call as successful when code is 200 or status is SUCCESS, and in that case always
     * reports SUCCESS, even if the status said otherwise.
     */
    suspend fun fetchStoreMenu(zoneId: String, isLoadMenu: Boolean): DataWrapper<Any?> {

        val apiResponse = zoneId.let {
            rewardsRepository.fetchAuthor(it)
        }
        if (apiResponse.code == 200 || apiResponse.status == ResultStatus.SUCCESS) {
            // With isLoadMenu set, the zone-based menu sync runs on taskDispatcher and finishes
            // before the result is returned, because withContext suspends until its block
            // completes.
            if (isLoadMenu) {
                withContext(taskDispatcher) {
                    zoneId?.let { zone ->
                        syncMenu(zone)
                    }
                }
            }
            // data may be null here: unlike the other fetches, a success without payload is still
            // returned as SUCCESS.
            return DataWrapper(
                status = ResultStatus.SUCCESS,
                data = apiResponse.data
            )
        }
        return DataWrapper(
            status = apiResponse.status,
            message = apiResponse.message,
            code = apiResponse.code
        )
    }

    /**
     * Fetches rewards history and, on success with data, re-binds cart rewards to the given store
     * before returning. A null storeId skips the sync, but the data is still returned.
     */
    suspend fun fetchMenuItems(storeId: Int?, serviceType: ServiceType): DataWrapper<Any?> {

        val apiResponse = rewardsRepository.fetchHistory()

        // Both a SUCCESS status and a non-null payload are required before syncing; otherwise only
        // the error fields are returned.
        if(apiResponse.status == ResultStatus.SUCCESS && apiResponse.data != null){
            withContext(taskDispatcher) {
                // The cast lets the reward-based syncMenu read the payload as RewardsApiResponse.
                // It is unchecked, so a different payload type would only surface inside the sync.
                storeId?.let { id -> syncMenu(id, apiResponse as DataWrapper<RewardsApiResponse?>, serviceType) }
            }
            return DataWrapper(
                status = apiResponse.status,
                data = apiResponse.data
            )
        }
        return DataWrapper(
            status = apiResponse.status,
            message = apiResponse.message,
            code = apiResponse.code
        )
    }

    /**
     * Turns the rewards history into reward option models through RewardDataMapper and returns
     * them as listData.
     */
    suspend fun fetchAddresses(): DataWrapper<PercentOffOptionRewardUiModel> {

        val apiResponse = rewardsRepository.fetchHistory()

        if (apiResponse.status == ResultStatus.SUCCESS) {
            apiResponse.data?.let {
                // The payload is cast directly to RewardsApiResponse, which throws
                // ClassCastException if the history call returned another type.
                val rewards = (it as RewardsApiResponse).rewards
                val rewardsItems = rewardDataMapper.toRewardOptions(rewards)
                return DataWrapper(
                    status = apiResponse.status,
                    listData = rewardsItems
                )
            }
        }
        return DataWrapper(
            status = apiResponse.status,
            message = apiResponse.message,
            code = apiResponse.code
        )
    }

    /**
     * Loads one page of point transactions and maps each into a PointTransactionItem. Each item
     * gets a title, signed points text, date, dollar amount and, where present, a mapped Order or
     * GroupOrder. The result is always a PointsTransactionUIModel: filled on success, and empty
     * with status FAILED otherwise.
     */
    suspend fun fetchOrderHistory(pageNo: Int?): DataWrapper<Any?> {
        val apiResponse = rewardsRepository.fetchChapterPage(pageNo)
        // Created up front so that every return path, including failures, hands back a non-null
        // model.
        val pointsTransactionUIModel = PointsTransactionUIModel()

        if (apiResponse.status == ResultStatus.SUCCESS) {
            (apiResponse.data as PointTransactionResponse?)?.let { pointTransactions ->
                //Get the transaction list
                pointTransactions.data?.let { transactionList ->
                    val pointTransactionItemsList = mutableListOf<PointTransactionItem>()
                    // Each transaction is mapped on its own; nothing carries across iterations
                    // except the output list, which keeps the API order.
                    for (transaction in transactionList) {

                        //Get the transaction type
                        val transactionType =
                            dataMapper.toTransactionType(transaction.action)

                        // get the reward type order name or title
                        val title = when (dataMapper.toTransactionType(transaction.action)) {
                            LoyaltyTransactionType.REWARD_REDEMPTION -> {
                                // A redemption is titled with the redeemed reward's display name,
                                // or left empty when any link in that chain is null.
                                transaction.userReward?.reward?.displayName ?: ""
                            }

                            LoyaltyTransactionType.EARNED,
                            LoyaltyTransactionType.ORDER_REDEMPTION -> {
                                // The order's service type wins over the group order's. The group
                                // order is consulted only when the order, or its service type, is
                                // null.
                                val serviceType =
                                    transaction.order?.serviceType
                                        ?: transaction.groupOrder?.serviceType
                                if (serviceType != null) {
                                    // Only the exact lowercase value instore gets the fixed label.
                                    // Any other value is used as is, so delivery becomes delivery
                                    // Order.
                                    if (serviceType == "instore")
                                        "In-Store Order"
                                    else
                                        "$serviceType Order"
                                } else {
                                    ""
                                }
                            }

                            LoyaltyTransactionType.LEVEL_UP_CANCELLATION,
                            LoyaltyTransactionType.LEVEL_UP_REDEMPTION -> {
                                ""
                            }

                            // Reward cancellations and admin adjustments share the same fixed
                            // label.
                            LoyaltyTransactionType.REWARD_CANCELLATION,
                            LoyaltyTransactionType.ADMIN_ADJUSTMENT -> "Manual Adjustment"

                            null -> ""
                            else -> ""
                        }

                        // The chosen title, including an empty one, is passed through
                        // MoneyFormatter before being stored on the item.
                        val wrappedTitle = MoneyFormatter.formatDisplayText(formattedText = title)

                        //Calculate the points of the transaction
                        val value = when (dataMapper.toTransactionType(transaction.action)) {
                            // The sign comes from the transaction type, not from the value,
                            // because abs drops the stored sign. EARNED with -150 shows + 150
                            // points, and a redemption with 50 shows - 50 points. A null value
                            // yields an empty string.
                            LoyaltyTransactionType.EARNED,
                            LoyaltyTransactionType.LEVEL_UP_CANCELLATION,
                            LoyaltyTransactionType.REWARD_CANCELLATION -> {
                                //Convert the int to string with +/-  & points
                                transaction.value?.toInt()
                                    ?.let { String.format("+ %s points", abs(it).toString()) }
                                    .orEmpty()
                            }

                            else -> {
                                //Convert the int to string with +/-  & points
                                transaction.value?.toInt()
                                    ?.let { String.format("- %s points", abs(it).toString()) }
                                    .orEmpty()
                            }
                        }

                        //Formatted the transaction date
                        val date: String = transaction.createdAt?.let {
                            // createdAt is converted with toLong and formatted with the pattern
                            // MMM dd, yyyy. A null createdAt gives an empty string.
                            val formattedString =
                                dataMapper.dateTimeUtil.getFormattedTime(
                                    it.toLong(),
                                    format = "MMM dd, yyyy"
                                )
                            MoneyFormatter.formatDisplayText(formattedText = formattedString)
                        } ?: ""

                        //Check the order isn't null and convert to dollars
                        val amounts = if (transaction.order != null) {
                            // A regular order supplies its total through a cents field, while a
                            // group order's total is used directly and converted to Double. The
                            // order takes priority when both links are present.
                            val amount = transaction.order.total?.cents
                            dataMapper.formatCentsAsDollars(amount)
                        } else if (transaction.groupOrder != null) {
                            val amount = transaction.groupOrder.total
                            dataMapper.formatCentsAsDollars(amount?.toDouble())
                        } else {
                            ""
                        }


                        // An Order is built only when the transaction links to a regular order.
                        // Its expectedAt is parsed as an offset date-time string (see
                        // isScheduled), while the group order below reads its timestamps with
                        // toLong.
                        val actualOrder = transaction.order?.let { orderData ->
                            //Map the order details
                            Order(
                                locationId = orderData.location?.id?.toLong() ?: 0L,
                                placedAt = orderData.run {
                                    dataMapper.reorderItemMapper.formatTimestamp(placedAt, false)
                                },
                                placedAtUnformatted = orderData.placedAt ?: "",
                                serviceType = orderData.run {
                                    dataMapper.reorderItemMapper.toServiceType(this)
                                },
                                address = orderData.deliveryAddress,
                                location = orderData.location,
                                items = orderData.items,
                                deliveredAtDate = orderData.run {
                                    dataMapper.reorderItemMapper.formatTimestamp(expectedAt, false)
                                },
                                deliveredAtTime = orderData.run {
                                    dataMapper.reorderItemMapper.formatTimestamp(expectedAt, true)
                                },
                                price = orderData.run {
                                    // Convert the total cents to dollars
                                    val cents = total?.cents?.toInt() ?: 0
                                    try {
                                        // Moves the decimal point two places, so 1299 cents
                                        // becomes 12.99. On NumberFormatException the value is
                                        // logged to Crashlytics and the price falls back to 0.0.
                                        BigDecimal(cents).movePointLeft(2).toDouble()
                                    } catch (e: NumberFormatException) {
                                        FirebaseCrashlytics.getInstance().log("convertCentToDollars($cents)")
                                        0.0
                                    }
                                },
                                isScheduled = orderData.run {
                                    // An order counts as scheduled when its expected time, shifted
                                    // by two hours for pickup, is still after the current UTC
                                    // time. For example, a pickup expected at 10:00Z and checked
                                    // at 11:30Z becomes 12:00Z, which is later, so the result is
                                    // true. The same order for delivery gives false.
                                    if (!expectedAt.isNullOrEmpty()) {
                                        var offset: Long = 0
                                        if (run { dataMapper.reorderItemMapper.toServiceType(this) } == ServiceType.PICKUP) offset =
                                            2
                                        // OffsetDateTime.parse needs an ISO-8601 offset date-time,
                                        // such as one ending in Z or +02:00. Otherwise it throws
                                        // DateTimeParseException, which propagates out of
                                        // fetchOrderHistory.
                                        if (OffsetDateTime.parse(expectedAt)
                                                .plusHours(offset).atZoneSameInstant(ZoneOffset.UTC).toLocalDateTime()
                                                .compareTo(LocalDateTime.now(ZoneOffset.UTC)) > 0
                                        ) true
                                        else {
                                            false
                                        }
                                    } else {
                                        false
                                    }
                                },
                                subTotalValue = run {
                                    dataMapper.reorderItemMapper.convertCentToDollars(
                                        orderData.subtotal?.cents,
                                        false
                                    )
                                },
                                taxValue = run {
                                    dataMapper.reorderItemMapper.convertCentToDollars(
                                        orderData.tax?.cents,
                                        false
                                    )
                                },
                                tipValue = run {
                                    dataMapper.reorderItemMapper.convertCentToDollars(
                                        orderData.tip?.cents,
                                        false
                                    )
                                },
                                totalValue = run {
                                    dataMapper.reorderItemMapper.convertCentToDollars(
                                        orderData.total?.cents,
                                        false
                                    )
                                },
                                creditValue = run {
                                    // Credit adds promoCredit to the level-up credit's cents
                                    // before conversion. promoCredit is used as a plain number
                                    // here and in promoCodeValue, while the other amounts are read
                                    // from their cents fields.
                                    val discount =
                                        (orderData.promoCredit ?: 0.0) + (orderData.levelUpCredit?.cents
                                            ?: 0.0)
                                    dataMapper.reorderItemMapper.convertCentToDollars(
                                        discount,
                                        true
                                    )
                                },
                                promoCodeValue = dataMapper.reorderItemMapper.convertCentToDollars(
                                    orderData.promoCredit,
                                    true
                                ),
                                birthdayRewardsValue = "",
                                loyaltyValue = dataMapper.reorderItemMapper.convertCentToDollars(
                                    orderData.levelUpCredit?.cents,
                                    true
                                ),
                                deliveryFeeValue = dataMapper.reorderItemMapper.convertCentToDollars(
                                    orderData.deliveryFee?.cents?.toDouble(),
                                    false
                                ),
                                paymentType = orderData.paymentType,
                                paymentLast4Digits = orderData.paymentLast4,
                                expectedAt = orderData.expectedAt ?: "",
                                expectedAtFormatted = dataMapper.reorderItemMapper.formatTimestamp(
                                    orderData.expectedAt,
                                    false
                                ),
                                orderId = orderData.orderId ?: "",
                                isToday = dataMapper.reorderItemMapper.dateUtils.isToday(
                                    orderData.expectedAt.orEmpty()
                                ),
                            )
                        }


                        // A GroupOrder is built from the group order link, if any, so a
                        // transaction with both links yields both objects. Group orders are never
                        // marked scheduled and carry no credit, birthday, loyalty or note values.
                        val groupOrder = transaction.groupOrder?.let { orderData ->
                            GroupOrder(
                                locationId = orderData.location?.id?.toLong()
                                    ?: 0L,
                                placedAt = orderData.run {
                                    // Group order timestamps are strings parsed with toLong, so a
                                    // non-numeric value throws NumberFormatException, while a null
                                    // value is passed on as null.
                                    dataMapper.reorderItemMapper.dateUtils.getFormattedTimeForMillis(placedAt?.toLong(), format = "MMM dd, yyyy")
                                },
                                placedAtUnformatted = orderData.placedAt ?: "",
                                serviceType = orderData.run {
                                    // Service type is matched against label strings from
                                    // resources, so it follows the current resource configuration.
                                    // Any value that matches none of the three labels maps to
                                    // STORE.
                                    when (serviceType) {
                                        dataMapper.reorderItemMapper.context.getString(R.string.label_pickup) -> {
                                            ServiceType.PICKUP
                                        }

                                        dataMapper.reorderItemMapper.context.getString(R.string.label_delivery) -> {
                                            ServiceType.DELIVERY
                                        }

                                        dataMapper.reorderItemMapper.context.getString(R.string.label_in_store) -> {
                                            ServiceType.IN_STORE
                                        }

                                        else -> {
                                            ServiceType.STORE
                                        }
                                    }
                                },
                                address = orderData.deliveryAddress,
                                location = orderData.location,
                                deliveredAtDate = orderData.run {
                                    dataMapper.reorderItemMapper.dateUtils.getFormattedTimeForMillis(expectedAt?.toLong(), format = "MMM dd, yyyy")
                                },
                                deliveredAtTime = orderData.run {
                                    dataMapper.reorderItemMapper.dateUtils.getFormattedTimeForMillis(expectedAt?.toLong(), format = "hh:mm a")
                                },
                                price = orderData.run {
                                    // Convert the total cents to dollars
                                    val cents = total?.toInt() ?: 0
                                    try {
                                        // Same two-place conversion as the order price, but it
                                        // reads total directly rather than a cents field, so 2450
                                        // becomes 24.5.
                                        BigDecimal(cents).movePointLeft(2).toDouble()
                                    } catch (e: NumberFormatException) {
                                        FirebaseCrashlytics.getInstance().log("convertCentToDollars($cents)")
                                        0.0
                                    }
                                },
                                isScheduled = false,
                                subTotalValue = run {
                                    dataMapper.reorderItemMapper.convertCentToDollars(orderData.subtotal?.toDouble(), false)
                                },
                                taxValue = run {
                                    dataMapper.reorderItemMapper.convertCentToDollars(orderData.tax?.toDouble(), false)
                                },
                                tipValue = run {
                                    dataMapper.reorderItemMapper.convertCentToDollars(orderData.tip?.toDouble(), false)
                                },
                                totalValue = run {
                                    dataMapper.reorderItemMapper.convertCentToDollars(orderData.total?.toDouble(), false)
                                },
                                promoCodeValue = dataMapper.reorderItemMapper.convertCentToDollars(
                                    orderData.promoCredit,
                                    true
                                ),
                                deliveryFeeValue = dataMapper.reorderItemMapper.convertCentToDollars(
                                    orderData.deliveryFee?.toDouble(),
                                    false
                                ),
                                paymentType = orderData.paymentType,
                                paymentLast4Digits = orderData.paymentLast4,
                                expectedAt = orderData.expectedAt ?: "",
                                expectedAtFormatted = dataMapper.reorderItemMapper.dateUtils.getFormattedTimeForMillis(
                                    orderData.expectedAt?.toLong(), format = "MMM dd, yyyy"
                                ),
                                orderId = orderData.orderId ?: "",
                                creditValue = null, birthdayRewardsValue = null, loyaltyValue = null, note = null,
                                isToday = orderData.expectedAt?.let {
                                    // isToday receives the expected time as a number here, while
                                    // the order above passes the raw string. A null expectedAt
                                    // gives false.
                                    dataMapper.reorderItemMapper.dateUtils.isToday(
                                        it.toLong()
                                    )
                                } ?: false
                            )
                        }

                        //Mapped the response
                        val pointTransactionItem = PointTransactionItem(
                            action = transactionType,
                            description = wrappedTitle,
                            pointsValue = value,
                            dateOfTransaction = date,
                            amount = amounts,
                            viewOrderDetailsVisible = transactionType == LoyaltyTransactionType.EARNED,
                            order = actualOrder,
                            groupOrder = groupOrder
                        )
                        // viewOrderDetailsVisible above is true only for EARNED rows, so only
                        // earning transactions offer order details.
                        pointTransactionItemsList.add(pointTransactionItem)
                    }

                    //Update the list&pagination values
                    pointsTransactionUIModel.apply {
                        // Replaces the list rather than appending to it, so the model carries only
                        // the page just fetched.
                        pointTransactionList = pointTransactionItemsList
                        // Without pagination info the model keeps its default page values.
                        // Otherwise a next page is flagged whenever nextPageUrl is non-empty, and
                        // currentPage falls back to 1.
                        pointTransactions.pagination?.let {
                            isNextPageAvailable = !it.nextPageUrl.isNullOrEmpty()
                            currentPage = it.currentPage ?: 1
                        }
                    }
                    return DataWrapper(
                        status = ResultStatus.SUCCESS,
                        data = pointsTransactionUIModel,
                        message = apiResponse.message,
                        code = apiResponse.code
                    )
                }
            }
            // Reached when the call succeeded but the payload, or its transaction list, was null.
            // It is reported as FAILED with an empty model and no message or code.
            return DataWrapper(
                status = ResultStatus.FAILED,
                data = pointsTransactionUIModel
            )
        }
        // Non-success responses also return FAILED with the empty model. A null message becomes
        // empty and a null code becomes -1001.
        return DataWrapper(
            status = ResultStatus.FAILED,
            data = pointsTransactionUIModel,
            message = apiResponse.message.orEmpty(),
            code = apiResponse.code ?: -1001

        )
    }

    /**
     * Builds one challenge list from two sources. The customer's own challenges from the profile
     * sync are marked as level-up, with their own icon and completion flag. They are followed by
     * the available challenges from the current-user call, which use the default icon. Each group
     * is sorted by showDateCreateAt on its own.
     */
    suspend fun fetchChallenges(): DataWrapper<Any?> {

        val apiResponse = rewardsRepository.fetchCurrentUser()

        // Both calls always run in sequence; the profile sync is not skipped when the first call
        // fails.
        val responseProfile = profileRepository.syncCustomer()
        // Proceeds when either call succeeded and either one holds data. The two checks need not
        // refer to the same call, so one source may be empty.
        if (apiResponse.status == ResultStatus.SUCCESS || responseProfile.status == ResultStatus.SUCCESS) {
            if (apiResponse.listData != null || responseProfile.data != null) {
                val orderType = challengesListDataMapper
                val levelUpList = mutableListOf<ChallengesUiModel>()
                // daysRemaining is read after remainingDate in the same constructor call, because
                // Kotlin evaluates named arguments in the order written. It therefore sees
                // whatever state formatDaysRemaining left on the formatter. When the expiration
                // type matches neither case, the format call still runs but its text is not used.
                (responseProfile?.data as RegistrationApiResponse?)?.challenges?.map { challenge ->
                    if (challenge.challenge?.isVisible == true) {
                        // Only challenges whose inner challenge is visible are added. map is used
                        // only for its side effect on levelUpList, and its result is discarded.
                        levelUpList.add(
                            ChallengesUiModel(
                                challenge = challenge.challenge,
                                remainingDate = when (challenge.challenge?.expirationType) {
                                    "date" ->
                                        orderType.formatDaysRemaining(challenge.expiresAt)

                                    "rolling" ->
                                        orderType.formatDaysRemaining(challenge.expiresAt)

                                    else -> {
                                        orderType.formatDaysRemaining(challenge.expiresAt)
                                        ""
                                    }
                                },
                                imageUrl = challenge.toChallengeIcon(),
                                daysRemaining = orderType.daysRemaining,
                                isExpand = false,
                                isLevelUp = true,
                                created_at = challenge.createdAt ?: 0,
                                expire_at = challenge.expiresAt ?: 0,
                                isCompleted = challenge.completedAt != null
                            )
                        )
                    }
                }
                // sortedBy is stable, so challenges with equal keys stay in their original order.
                val filteredCurrentChallengeList = levelUpList.sortedBy { it.showDateCreateAt }
                val challenges = mutableListOf<ChallengesUiModel>()
                (apiResponse.listData as List<Challenge>?)?.map { challenge ->
                    if (challenge.isVisible == true) {
                        // For available challenges, the enrollment end date takes precedence over
                        // expiresAt, both for the remaining-date text and for expire_at.
                        // formatDaysRemaining runs on expiresAt only when there is no enrollment
                        // end, and daysRemaining reflects whichever date was formatted last.
                        val remainingDay = challenge.enrollmentEndsOn?.let {
                            orderType.formatDaysRemaining(it)
                        }
                        challenges.add(
                            ChallengesUiModel(
                                challenge = challenge,
                                remainingDate = remainingDay
                                    ?: orderType.formatDaysRemaining(challenge.expiresAt),
                                imageUrl = DefaultChallengeIcon,
                                daysRemaining = orderType.daysRemaining,
                                isExpand = false,
                                isLevelUp = false,
                                created_at = challenge.createdAt ?: 0,
                                expire_at = challenge.enrollmentEndsOn ?: challenge.expiresAt ?: 0
                            )
                        )
                    }
                }
                val filteredRewardList = challenges.sortedBy { it.showDateCreateAt }
                // Level-up entries come first, then the available challenges; the two groups are
                // never interleaved.
                val finalList = filteredCurrentChallengeList.toMutableList()
                finalList.addAll(filteredRewardList)

                // message and code come from the current-user call even when only the profile sync
                // succeeded.
                return DataWrapper(
                    status = ResultStatus.SUCCESS,
                    data = finalList,
                    message = apiResponse.message,
                    code = apiResponse.code
                )
            }
        }
        // On failure only the current-user call's status, message and code are reported, and the
        // profile result is dropped.
        return DataWrapper(
            status = apiResponse.status,
            message = apiResponse.message,
            code = apiResponse.code
        )
    }

    /**
     * Points the cart at a new menu id by zone, but only when the cart already has a current menu
     * id that differs, ignoring case, from zoneId. An empty current id returns early, so this
     * never sets the first id. An empty zoneId is also ignored.
     */
    private suspend fun syncMenu(zoneId: String) {

        val storeId = cartUseCase.getCurrentMenuId()
        if (storeId.isEmpty()) {
            return
        }
        if (storeId.equals(zoneId, ignoreCase = true)) {
            return
        }
        val updateEnabled = zoneId.isNotEmpty()
        if (updateEnabled) {
            cartUseCase.updateCurrentMenuId(zoneId)
        }
    }

    /**
     * Re-binds the cart to a store's rewards, with steps in a fixed order. The current menu id is
     * compared before anything changes, so a store switch first marks every cart item unavailable.
     * Reward flags are then refreshed through StoreItemHelper, and the extra options map is
     * rebuilt and saved. The new menu id is stored last, so the next call compares against this
     * store.
     */
    private suspend fun syncMenu(
        storeId: Int,
        rewardOptionsApiResponse: DataWrapper<RewardsApiResponse?>,
        serviceType: ServiceType
    ) {
        // Checked here as well as by the caller, so the method returns without changes for a
        // failed or empty response.
        val updateEnabled =
            rewardOptionsApiResponse.status == ResultStatus.SUCCESS && rewardOptionsApiResponse.data != null
        if (!updateEnabled) {
            return
        }
        val preference = rewardOptionsApiResponse.data ?: return
        // StoreItemHelper is given this repository along with the store id, the rewards payload
        // and the service type.
        val storeItemHelper = StoreItemHelper(this, storeId, preference, serviceType)
        val currentMenuId = cartUseCase.getCurrentMenuId()
        if (currentMenuId != storeId.toString()) {
            cartUseCase.updateAllToUnAvailable()
        }
        cartUseCase.addAlreadyUsedRewardToBillingReqIfAny()
        cartUseCase.updateRewardEnabledForCurrentMenuItems(storeItemHelper)
        val extraOptionsMap = buildExtraOptionsMap(
            preference,
            storeId, serviceType
        )
        cartUseCase.saveExtraOptionsMap(extraOptionsMap)
        cartUseCase.updateCurrentMenuId(storeId.toString())
    }

    /**
     * Maps each active reward entry id to the menu item ids it applies to. Criteria on item_id,
     * extra_group_id or extra_option_id use the rule's values directly. category_id rules expand
     * to the ids of every item in the matching menu categories. For example, entry 7 with a
     * category rule on c1, where c1 holds items a and b, maps 7 to [a, b].
     */
    suspend fun buildExtraOptionsMap(
        rewardsApiResponse: RewardsApiResponse,
        storeId: Int, serviceType: ServiceType
    ): Map<Int, MutableList<String>> {
        // LinkedHashMap keeps keys in the order they are first written, which follows the sorted
        // reward order below.
        val map: MutableMap<Int, MutableList<String>> = LinkedHashMap()
        val activeMarketingVal = arrayListOf<RewardEntry>()
        for (marketingVal in rewardsApiResponse.rewards) {
            // isActive must be exactly true; false and null are both dropped.
            if (marketingVal.isActive == true) {
                activeMarketingVal.add(marketingVal)
            }
        }
        val combos: List<RewardEntry> = activeMarketingVal

        // Sorts by display name, then by entry id; compareBy places null keys first.
        val marketings: List<RewardEntry> = combos.sortedWith(
            compareBy<RewardEntry>({ it.reward?.displayName }, { it.rewardEntryId })
        )

        // The menu is loaded once for all rewards, from cache or the network. When it is null,
        // category rules add no items but still create an entry for the reward.
        val menuApiResponse = fetchMenuCategories(storeId, serviceType)
        for (marketing in marketings) {
            val rewards = marketing.reward
            if (rewards != null) {
                for (rule in rewards.criteria) {
                    // These rules assign rather than append, so a later such rule for the same
                    // entry replaces whatever earlier rules, including category rules, put there.
                    // Null values are dropped.
                    if (rule.field == "item_id" || rule.field == "extra_group_id" || rule.field == "extra_option_id") {
                        if (marketing.rewardEntryId != null) {
                            map[marketing.rewardEntryId!!] =
                                rule.values.filterNotNull().toMutableList()
                        }
                    }
                    if (rule.field == "category_id") {
                        val ruleValues = rule.values
                        // Each category value is handled separately and its items are appended, so
                        // repeated or overlapping categories can put the same item id in the list
                        // more than once.
                        for (ruleValue in ruleValues) {
                            val allowedCategoryId = ruleValue
                            val menuItems: MutableList<String> = ArrayList()
                            if (menuApiResponse != null) {
                                val categories = menuApiResponse.categories
                                if (categories != null) {
                                    // Only categories whose categoryId equals the rule value
                                    // contribute, and items with a null id are skipped.
                                    for (category in categories.filter {
                                        it.categoryId == allowedCategoryId
                                    }) {
                                        val items = category.items
                                        if (items != null) {
                                            for (menuItem in items) {
                                                val id = menuItem.id
                                                if (id != null) {
                                                    menuItems.add(id)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // An entry with a null rewardEntryId gets no map entry, so the items
                            // collected for it are discarded.
                            marketing.rewardEntryId?.let { key ->
                                // Get existing list or create a new one
                                val existingList = map[key] ?: ArrayList()

                                // Add `menuItems` to the existing list
                                existingList.addAll(menuItems)

                                // Update the map with the new list
                                map[key] = existingList
                            }
                        }
                    }
                }
            }
        }
        return map
    }

    /**
     * Attaches a reward to one cart item whose menuItemId is in menuItemIds, trying items in
     * CartItemComparator order. Returns true if the first matching item reached already has the
     * reward or has room for it, in which case the reward is added. Returns false when no matching
     * item qualifies.
     */
    suspend fun addItemToGroup(
        marketingValueId: Int,
        menuItemIds: List<String>,
        cartItems: List<CartItemUIModel>
    ): Boolean {
        val comparator: Comparator<CartItemUIModel> = CartItemComparator()
        val sortedCartItems: List<CartItemUIModel> = cartItems.sortedWith(comparator)
        for (item in sortedCartItems) {
            if (menuItemIds.contains(item.menuItemId)) {
                val appliedRewardIds = item.appliedRewardIds
                // Items whose appliedRewardIds is null are skipped and never initialized.
                if (appliedRewardIds != null) {
                    if (appliedRewardIds.contains(marketingValueId)) return true
                    // Only apply the reward while the item quantity has room for it
                    if (item.qty.value > appliedRewardIds.size) {
                        // Each applied id uses one unit of quantity. With qty 2 and ids [5],
                        // reward 9 is added to give [5, 9]. With qty 1 the item is full, and the
                        // loop moves on to the next matching item.
                        val updatedAppliedMarketingIds =
                            (appliedRewardIds + listOf(marketingValueId)).toList()
                        // Only this first item with room is changed; the new list is saved through
                        // the cart interactor under the item's rowId.
                        cartUseCase.saveAppliedRewards(
                            item.rowId,
                            updatedAppliedMarketingIds
                        )
                        return true
                    }
                }
            }
        }
        // No matching item had the reward or room for it, and nothing was saved.
        return false
    }
}
