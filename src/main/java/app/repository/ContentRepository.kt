/*
 * Wraps calls to a rewards API service and returns every outcome as a DataWrapper. Each method
 * first reads the stored token, and some also read the stored user id, from the data store before
 * making a single request. Most methods pass the HTTP response to one of two inherited parsers,
 * parsePlaceOrderResponse or parseOrderListResponse. fetchChapterPage instead builds its wrapper
 * inline from the success flag, body and error body. Any exception raised inside a method's try
 * block becomes a JSON_SYNTAX_EXCEPTION wrapper with code 50001.
 */
package app.repository

import api.model.BaseServerError
import api.model.EventBus
import api.model.ServerError
import app.base.OrderRepository
import app.data.DataStore
import local.LocalDao
import app.network3.ApiService
import app.network3.DataWrapper
import app.network3.ResultStatus
import com.google.gson.Gson
import com.google.gson.JsonParseException
import rewards.PauseRewardApiRequest
import rewards.PointTransactionResponse

/**
 * Only the event bus is passed on to the superclass. The data store is kept so that each method
 * can read its credentials first.
 */
class ContentRepository(
    private val service: ApiService,
    dao: LocalDao,
    dataStore: DataStore,
    eventBus: EventBus
) : OrderRepository(eventBus) {

    /**
     * Every method passes this to the inherited getStoredString and getStoredUserId helpers.
     */
    private val dataStore = dataStore


    /**
     * Argument order differs between service calls: here the user id comes before the token, while
     * getLoyaltyPoints and acceptChallenge take the token first. Check each signature when
     * changing a call.
     */
    suspend fun fetchLatestPage(): DataWrapper<Any?> {
        val userId = getStoredUserId(dataStore).toString()
        val token = getStoredString(dataStore)


        return try {
            val result = service.getUserRewards(userId, token)
            parsePlaceOrderResponse(result)
        } catch (e: Exception) {
            // Every exception type thrown by the request or by parsing lands here, so callers see
            // the same status and code whatever the cause.
            DataWrapper(status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
        }
    }

    /**
     * Asks for the challenges with only the token and reads the reply through the list parser.
     */
    suspend fun fetchCurrentUser(): DataWrapper<Any?> {
        val token = getStoredString(dataStore)

        return try {
            val result = service.getChallenges(token)
            parseOrderListResponse(result)
        } catch (e: Exception) {
            DataWrapper(status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
        }
    }

    /** The reward categories, as fetchCurrentUser asks for the challenges (RewardItemsLoader's fetchRewardTiers). */
    suspend fun fetchRewardCategories(): DataWrapper<Any?> {
        val token = getStoredString(dataStore)
        return try {
            parseOrderListResponse(service.getRewardCategories(token))
        } catch (e: Exception) {
            DataWrapper(status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
        }
    }

    /**
     * A null chapterId is not checked here; it goes straight into the service call.
     */
    suspend fun fetchChapterPage(chapterId: Int ?): DataWrapper<Any?> {
        val token = getStoredString(dataStore)
        val userId = getStoredUserId(dataStore).toString()

        return try {
            val result = service.getLoyaltyPoints(token, userId, chapterId )
            // Example: a 200 response with no body becomes PARSING_FAILED, carrying the reason
            // phrase and code 200. A 404 whose error body parses as ServerError becomes FAILED
            // with code 404.
            if (result.isSuccessful) {
                // Handle success response
                val successBody = result.body()
                if (successBody != null) {
                    // Return success result
                    DataWrapper(data = successBody, status = ResultStatus.SUCCESS, code = result.code())
                } else {
                    // Unexpected response format
                    DataWrapper(
                        status = ResultStatus.PARSING_FAILED,
                        message = result.message(),
                        code = result.code()
                    )
                }
            } else {
                // Handle error response
                val errorBody = result.errorBody()?.string()

                // Only a JsonParseException, which includes Gson's JsonSyntaxException, reaches
                // the BaseServerError fallback. Any other exception goes to the outer catch and
                // yields the 50001 wrapper.
                try {
                    val gson = Gson()
                    val errorRes = gson.fromJson(errorBody, ServerError::class.java)

                    val errorMessage = errorRes?.message ?: ""

                    // A non-2xx response whose body parses as ServerError is returned with status
                    // FAILED, along with the HTTP code and the listData messages.
                    DataWrapper(
                        status = ResultStatus.FAILED,
                        message = errorMessage,
                        code = result.code(),
                        listData = errorRes?.messages
                    )
                } catch (e: JsonParseException) {
                    try {
                        // Attempt to parse into a general error response
                        val gson = Gson()
                        // If this parse returns null, reading baseError.message throws. The inner
                        // catch then returns the fixed message with the HTTP code.
                        val baseError = gson.fromJson(errorBody, BaseServerError::class.java)
                        // Return failed result with data from BaseServerError
                        DataWrapper(status = ResultStatus.FAILED, message = baseError.message, code = result.code())
                    } catch (e: Exception) {
                        // Handle any other parsing exceptions
                        DataWrapper(status = ResultStatus.FAILED, message = "Something went wrong", code = result.code())
                    }
                }
            }
        } catch (e: Exception) {
            DataWrapper(status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
        }
    }


    /**
     * Sends the pause request with the id, token and request body, in that order.
     */
    suspend fun fetchBookDetail(id: String, request: PauseRewardApiRequest): DataWrapper<Any?> {
        val token = getStoredString(dataStore)

        return try {
            val result = service.pauseReward(id,token,request)
            parsePlaceOrderResponse(result)
        } catch (e: Exception) {
            DataWrapper(status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
        }
    }


    /**
     * The seriesId is passed to acceptChallenge after the token and user id.
     */
    suspend fun fetchSeries(seriesId: Int): DataWrapper<Any?> {
        val token = getStoredString(dataStore)
        val userId = getStoredUserId(dataStore).toString()

        return try {
            val result = service.acceptChallenge(token, userId, seriesId)
            parsePlaceOrderResponse(result)
        } catch (e: Exception) {
            DataWrapper(status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
        }
    }


    /**
     * Sends activateReward with the user id, then the id, then the token.
     */
    suspend fun fetchBookmark(id: String): DataWrapper<Any?> {
        val userId = getStoredUserId(dataStore).toString()
        val token = getStoredString(dataStore)

        return try {
            // The token is read again for the request itself
            val result = service.activateReward(userId, id, getStoredString(dataStore))
            parsePlaceOrderResponse(result)
        } catch (e: Exception) {
            DataWrapper(status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
        }
    }


    /**
     * Requests the eligible rewards for the stored user and reads the reply through the
     * place-order parser.
     */
    suspend fun fetchHistory(): DataWrapper<Any?> {
        val userId = getStoredUserId(dataStore).toString()
        val token = getStoredString(dataStore)

        return try {
            val result = service.getEligibleRewards(userId,token)
            parsePlaceOrderResponse(result)
        } catch (e: Exception) {
            DataWrapper(status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
        }
    }


    /**
     * Same endpoint and parser as fetchRewardCategories, so both methods return the same kind of
     * result.
     */
    suspend fun fetchFavorites(): DataWrapper<Any?> {
        val token = getStoredString(dataStore)

        return try {
            val result = service.getRewardCategories(token)
            parseOrderListResponse(result)
        } catch (e: Exception) {
            DataWrapper(status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
        }
    }


    /**
     * Needs only the token; the loyalty rewards reply goes through the list parser.
     */
    suspend fun fetchComments(): DataWrapper<Any?> {
        val token = getStoredString(dataStore)

        return try {
            val result = service.getLoyaltyRewards(token)
            parseOrderListResponse(result)
        } catch (e: Exception) {
            DataWrapper(status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
        }
    }


    /**
     * Needs only the token; the loyalty tiers reply goes through the list parser.
     */
    suspend fun fetchRecommendations(): DataWrapper<Any?> {
        val token = getStoredString(dataStore)

        return try {
            val result = service.getLoyaltyTiers(token)
            parseOrderListResponse(result)
        } catch (e: Exception) {
            DataWrapper(status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
        }
    }


    /**
     * Here the token is read inside the try block, so an exception while reading it also becomes
     * the 50001 wrapper. In the other methods such an exception escapes to the caller.
     */
    suspend fun fetchFolder(id: String): DataWrapper<Any?> {
        val userId = getStoredUserId(dataStore).toString()
        return try {
            val token = getStoredString(dataStore)
            val result = service.claimReward(userId, id, token)
            parsePlaceOrderResponse(result)
        } catch (e: Exception) {
            DataWrapper(status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
        }
    }


    /**
     * Counterpart of fetchBookmark: same arguments and parser, but it calls deactivateReward.
     */
    suspend fun fetchAuthor(id: String): DataWrapper<Any?> {
        val userId = getStoredUserId(dataStore).toString()
        val token = getStoredString(dataStore)

        return try {
            // The token is read again for the request itself
            val result = service.deactivateReward(userId, id, getStoredString(dataStore))
            parsePlaceOrderResponse(result)
        } catch (e: Exception) {
            DataWrapper(status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
        }
    }

}
