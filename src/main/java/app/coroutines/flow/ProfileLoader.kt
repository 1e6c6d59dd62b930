/*
 * Turns repository results for the signed-in user's profile, rewards, recent orders and cart into
 * UI models for the screens. Each fetch method calls one repository. On SUCCESS it casts the
 * untyped data and maps it into a UI model, wrapped in a new DataWrapper with the same status.
 * Otherwise it passes status, message and code through. The only shared state is the injected
 * dependencies: dataMapper supplies the Android context and date helper, and profileRepository is
 * cast to UserRepository wherever user calls are needed. resetCart must run its steps in order:
 * clear the cart, write an empty list through the cart DAO, then clear persistent user data.
 */
package app.coroutines.flow

import api.model.ServerErrorMessage
import app.cart4.CartRepository
import app.constants.LoadState
import app.loyalty2.RewardCampaign
import app.loyalty2.RewardsResponse
import app.loyalty2.RewardsUiModel
import app.mapper.ResponseMapper
import app.model.IngredientOptionUIModel
import app.model.PreModifierUIModel
import app.model.ProfileRewardUIModel
import app.model.RecentOrderItemUiModel
import app.model.RecentOrderUiModel
import app.model.UpdateUserPasswordRequest
import app.model.UserUIModel
import app.model2.RegistrationApiResponse
import app.network2.ProfileRepository
import app.network2.UserRepository
import app.network3.DataWrapper
import app.network3.ResultStatus
import app.repository.ContentRepository
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.util.DateTimeUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import java.math.BigDecimal
import menu.RecentOrderApiRequest
import menu.RecentOrderApiResponse
import rewards.PauseRewardApiRequest

/**
 * Holds no mutable state of its own, so its methods can be called in any order and repeatedly;
 * every result is rebuilt from the repository's latest response.
 */
class ProfileLoader(
    private val profileRepository: ProfileRepository,
    private val rewardsRepository: ContentRepository,
    private val dataMapper: ResponseMapper,
    private val cartRepository: CartRepository
) {
    /**
     * Sends the request for bookId and maps a successful RewardCampaign through
     * dataMapper.rewardDetail. Both branches use a non-local return from inside also, so the
     * repository's own wrapper is never returned. Callers always get a new DataWrapper, either
     * mapped data on SUCCESS or status, message and code otherwise.
     */
    suspend fun fetchOrderStatus(bookId : String, request: PauseRewardApiRequest) : DataWrapper<Any?> {
        return rewardsRepository.fetchBookDetail(bookId,request).also {
            if (it.status == ResultStatus.SUCCESS){
                val rewardData = if (it.status == ResultStatus.SUCCESS)
                    it.data as RewardCampaign?
                else null
               return  DataWrapper(data = dataMapper.rewardDetail(rewardData), status = it.status)
            }
            else return DataWrapper(status = it.status, message = it.message, code = it.code)
        }
    }

    /** The signed-in user's profile as the rewards screen shows it; null when it could not be loaded. */
    suspend operator fun invoke(): UserUIModel? = fetchUserProfile().data as UserUIModel?

    /** The user repository the profile comes from (the loyalty rewards view model's userRepository). */
    val userRepository get() = profileRepository as UserRepository

    /**
     * Syncs the customer and builds a UserUIModel. A SUCCESS with null data still counts as
     * success, but the data is only a UserUIModel with an empty name. invoke uses this method and
     * drops the status, so a failure there reads as null.
     */
    suspend fun fetchUserProfile(): DataWrapper<Any?> {
        return (profileRepository as UserRepository).syncCustomer().let {
            val context = dataMapper.context
            val dateTimeUtil = dataMapper.dateTimeUtil
            if (it.status == ResultStatus.SUCCESS) {
                val profileData = if (it.status == ResultStatus.SUCCESS)
                    it.data as RegistrationApiResponse?
                else null
                val userUIModel = if (profileData == null) {
                    UserUIModel("")
                } else {
                    // The period text depends on whether the next and current tier ids match. Two
                    // missing tiers also match, because null equals null. With current year Y, a
                    // match gives "Y - Y+1 " and a mismatch gives "Y ", and the expire_status
                    // string is appended after either.
                    var status = StringBuilder(
                        if (profileData.nextYearTier?.id == profileData.currentYearTier?.id) {
                            val startYear = dateTimeUtil.getCurrentYear()
                            val endYear = startYear + 1
                            "$startYear - $endYear "
                        } else {
                            "${dateTimeUtil.getCurrentYear()} "
                        }
                    )
                    status.append(context.getString(R.string.expire_status))
                    // Missing strings become empty and a missing dietary list becomes empty.
                    // isNotifiable is true only for the value 1, and isStripeUser only for an
                    // explicit true. The tier name is upper-cased, and a missing tier gives an
                    // empty name and image URL.
                    UserUIModel(
                        name = profileData.firstName ?: "",
                        lastName = profileData.lastName ?: "",
                        phoneNumber = profileData.phone ?: "",
                        email = profileData.email ?: "",
                        birthDate = profileData.bornAt ?: "",
                        dietaryPreferences = profileData.dietaryPreferences ?: listOf(),
                        isNotifiable = profileData.isNotifiable == 1,
                        profileRewardUIModel = ProfileRewardUIModel(
                            pointsBalance = "${profileData.pointBalance}",
                            tierStatus = profileData.currentYearTier?.displayName?.uppercase() ?: "",
                            endDateStatus = status.toString(),
                            tierImageUrl = profileData.currentYearTier?.image?.link ?: ""
                        ),
                        isStripeUser = profileData.isStripeUser == true
                    )
                }
                DataWrapper(data = userUIModel, status = it.status)
            } else DataWrapper(status = it.status, message = it.message, code = it.code)
        }
    }

    /** Sends the new password for the signed-in user. */
    suspend fun changePassword(request: UpdateUserPasswordRequest) =
        (profileRepository as UserRepository).submitRequest(request)

    /**
     * Fetches the latest rewards page. A SUCCESS with null data yields a default RewardsUiModel
     * rather than an error, so callers must not treat success as proof of content.
     */
    suspend fun fetchRewardsSummary(): DataWrapper<Any?> {
        return rewardsRepository.fetchLatestPage().let {
            if (it.status == ResultStatus.SUCCESS) {
                val rewards = if (it.status == ResultStatus.SUCCESS)
                    it.data as RewardsResponse?
                else null
                val rewardsUiModel = if (rewards != null) {
                    val summary = rewards.rewards
                    val loyalty = rewards.loyalty
                    // Every missing count or amount becomes -1, so the UI can tell it apart from a
                    // real zero. Each reward in rewardsList is mapped with the same rewardDetail
                    // used by fetchOrderStatus, and a missing list becomes empty. The expiry time
                    // comes from a new DateTimeUtil, not from the mapper's.
                    RewardsUiModel(
                        loyalty = summary?.loyalty ?: -1,
                        gift = summary?.gift ?: -1,
                        total = summary?.total ?: -1,
                        progressPercentage = loyalty?.progressPercentage ?: -1,
                        spendRemainingAmount = loyalty?.spendRemainingAmount ?: -1,
                        merchantEarnAmount = loyalty?.merchantEarnAmount ?: -1,
                        potentialCreditAmount = loyalty?.potentialCreditAmount ?: -1,
                        rewardEndDate = DateTimeUtil().getRewardExpiryTime(loyalty?.progressPeriodResetsAt),
                        rewardsList = rewards.rewardsList?.map {
                            dataMapper.rewardDetail(it)
                        } ?: listOf()
                    )
                } else RewardsUiModel()
                DataWrapper(data = rewardsUiModel, status = it.status)
            } else DataWrapper(status = it.status, message = it.message, code = it.code)
        }
    }

    /**
     * Fetches recent orders for reqBody and reports the outcome as a RecentOrderUiModel state.
     * SUCCESS with a list gives DATA. FAILED with a paused-location error gives
     * ONLINE_ORDERS_PAUSED. Any other FAILED passes the message and code through. SUCCESS without
     * listData falls through to the ERROR state at the end.
     */
    suspend fun fetchLoyaltyCards(reqBody: RecentOrderApiRequest): DataWrapper<Any?> {
        return (profileRepository as UserRepository).fetchOrder(reqBody).let {
            val context = dataMapper.context
            // On a non-success status other than FAILED, message and code pass through and no UI
            // model is built.
            if (it.status != ResultStatus.SUCCESS && it.status != ResultStatus.FAILED) {
                return DataWrapper(status = it.status, message = it.message, code = it.code)
            }
            if (it.status == ResultStatus.SUCCESS) {
                // A null listData skips this whole block, so control reaches the ERROR model below
                // even though the status was SUCCESS.
                it.listData?.let { list ->
                    val orders: MutableList<RecentOrderItemUiModel> = mutableListOf()
                    var recentOrderUiModel: RecentOrderUiModel
                    (list as List<RecentOrderApiResponse>).forEach ordersForEach@{ response ->
                        val modifiers: MutableList<IngredientOptionUIModel> = mutableListOf()

                        // Options keep their server order. Orders without options get an empty
                        // modifier list, not null.
                        response.options?.forEach optionsForEach@{ ingredients ->
                            modifiers.add(
                                IngredientOptionUIModel(
                                    internalID = ingredients.internalID,
                                    name = ingredients.name,
                                    qty = ingredients.qty,
                                    isDressing = ingredients.isDressing,
                                    isPreChecked = ingredients.isPreChecked,
                                    preModifier = ingredients.preModifier?.let {
                                        // The display name swaps every "-" for the dot_character
                                        // string and then lower-cases the result. For example,
                                        // "Extra-Light" becomes "extra" plus that string plus
                                        // "light". The raw name is kept unchanged in name.
                                        val preModifierName = it.name ?: ""
                                        PreModifierUIModel(
                                            internalID = it.internalID ?: "",
                                            name = preModifierName,
                                            displayName = preModifierName.replace(
                                                oldValue = "-", newValue = context.getString(
                                                    R.string.dot_character
                                                )
                                            ).lowercase()
                                        )
                                    }
                                )
                            )
                        }
                        orders.add(
                            RecentOrderItemUiModel(
                                name = response.name ?: "",
                                internalID = response.internalID ?: "",
                                // Price arrives in cents
                                price = (response.price ?: 0).let { cents ->
                                    try {
                                        // Shifting the decimal point two places turns cents into
                                        // dollars, for example 1250 becomes 12.5. A missing price
                                        // is treated as 0 and gives 0.0.
                                        BigDecimal(cents).movePointLeft(2).toDouble()
                                    } catch (e: NumberFormatException) {
                                        // On a NumberFormatException the value is logged to
                                        // Crashlytics and the item gets 0.0, so one bad price does
                                        // not drop the whole order list.
                                        FirebaseCrashlytics.getInstance().log("convertCentToDollars($cents)")
                                        0.0
                                    }
                                },
                                image = response.image ?: "",
                                calories = response.calories,
                                options = modifiers,
                                specialInstruction = response.requests ?: ""
                            )
                        )
                    }
                    recentOrderUiModel = RecentOrderUiModel(uiState= LoadState.DATA,items = orders)
                    return DataWrapper(status = it.status, data = recentOrderUiModel)
                }
            } else if (it.status == ResultStatus.FAILED) {
                // Without a custom error object this block is skipped and the plain failure below
                // is returned.
                it.customErrorObject?.let { list ->
                    val serverErrorMessages = list as List<ServerErrorMessage>
                    // An error counts as a paused location only when its data has both entityType
                    // "location" and errorType "is_paused"; either one alone does not.
                    val servingsError = serverErrorMessages.filter { item ->
                        item.data?.entityType == "location" && item.data?.errorType == "is_paused"
                    }
                    // One matching error is enough to report the paused state, whatever other
                    // errors came with it.
                    if (servingsError.isNotEmpty()) {
                        val recentOrderUiModel = RecentOrderUiModel(uiState= LoadState.ONLINE_ORDERS_PAUSED)
                        return DataWrapper(status = it.status, data = recentOrderUiModel)
                    }
                }
                return DataWrapper(status = it.status, message = it.message, code = it.code)
            }
            val recentOrderUiModel = RecentOrderUiModel(uiState= LoadState.ERROR)
            DataWrapper(status = it.status, data = recentOrderUiModel)
        }
    }

    /**
     * Clears the cart, stores an empty JSON list through the cart DAO's update statement, and
     * finally clears the user's persistent data.
     */
    suspend fun resetCart() {
        cartRepository.clearCart()
        // Persist an empty list through the cart DAO's update statement
        val cartDao = cartRepository.cartDao
        val database = cartDao.database
        // Room's check throws if this runs inside a suspending transaction, where the blocking
        // statement below could conflict with it.
        database.assertNotSuspendingTransaction()
        val updateStatement = cartDao.addressDao
        // The statement is borrowed from the DAO's shared pool. The outer finally returns it even
        // if the update throws.
        val statement = updateStatement.acquire()
        // Gson writes an empty list as "[]". The null check binds SQL NULL to the first parameter
        // if no JSON is produced.
        val json: String? = Gson().toJson(emptyList<Any>())
        if (json == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, json)
        }
        try {
            // The transaction is marked successful only if the update does not throw.
            // endTransaction in the finally block then commits the change or rolls it back.
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            updateStatement.release(statement)
        }
        (profileRepository as UserRepository).clearPersistentData()
    }
}
