package app.network3

import account.PasswordResetRequest
import app.cart3.CartSuggestionRequest
import app.cart3.ValidateOrderApiRequest
import app.cart3.ValidateOrderApiResponse
import app.drop.model.ChoptDropGoCodeResponse
import app.dynamictext.VariablesApiResponse
import app.loyalty2.OrderConfirmationData
import app.loyalty2.OrderConfirmationRequest
import app.model.UpdateUserApiRequest
import app.model.UpdateUserDefaultPaymentApiRequest
import app.model.UpdateUserPasswordRequest
import app.model2.RegistrationApiRequest
import app.model2.RegistrationApiResponse
import app.payment.api.AddCardBodyStripeRequest
import app.payment.api.BrainTreeTokenApiResponse
import api.model.CreditCard
import app.payment.api.CreditCardApiResponse
import app.payment.api.RecaptchaBody
import app.payment.api.StripeTokenApiResponse
import app.payment.api.UserTokenApiBody
import app.promo.ValidatePromoResponse
import auth.request.LoginApiRequest
import com.welriro.welriro.android.app.ui.location.models.AddressApiRequest
import com.welriro.welriro.android.app.ui.location.models.AddressApiResponse
import com.welriro.welriro.android.app.ui.location.models.Hours
import com.welriro.welriro.android.app.ui.location.models.StoreTimingDetails
import com.welriro.welriro.android.app.ui.location.models.LocationData
import com.welriro.welriro.android.app.ui.reorder.models.OrderDetailsApiResponse
import com.welriro.welriro.android.app.ui.reorder.models.OrderHistoryApiResponse
import app.model.AddFavoriteApiResponse
import menu.AddFavoriteApiRequest
import menu.MenuApiResponse
import menu.RecentOrderApiResponse
import menu.ValidateItemsApiRequest
import model.CreateTicketRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import rewards.Challenge
import rewards.PauseRewardApiRequest
import rewards.PointTransactionResponse
import rewards.Reward
import rewards.RewardCategory
import rewards.RewardsApiResponse
import rewards.Tier

/**
 * The app's own server, paths relative to the base URL (ApiHost). The signed-in user's access token
 * travels in the X-User-Token header, or in the body where the request class carries it.
 */
interface ApiService {

    // Accounts

    @POST("users")
    suspend fun register(@Body request: RegistrationApiRequest): Response<BaseResponse<RegistrationApiResponse>>

    /**
     * Answers with the same user reply type as register, so signing up and signing in both give
     * the caller a RegistrationApiResponse.
     */
    @POST("users/login")
    suspend fun login(@Body request: LoginApiRequest): Response<BaseResponse<RegistrationApiResponse>>

    /**
     * Retrofit URL-encodes the address into the query, so a plus sign or other reserved character
     * in an email reaches the server intact.
     */
    @GET("users/email-available")
    suspend fun verifyEmail(@Query("email") email: String): Response<BaseResponse<Any>>

    /**
     * A POST with no body: the token in the header is all the server receives.
     */
    @POST("users/logout")
    suspend fun logout(@Header("X-User-Token") token: String): Response<BaseResponse<Any>>

    @POST("users/password/reset")
    suspend fun resetPassword(@Body request: PasswordResetRequest): Response<BaseResponse<Any>>

    /**
     * The id is a String here, but an Int in the update calls below; either way it becomes the
     * path segment, so 42 gives users/42.
     */
    @GET("users/{id}")
    suspend fun getUser(
        @Path("id") userId: String,
        @Header("X-User-Token") accessToken: String
    ): Response<BaseResponse<RegistrationApiResponse>>

    @PUT("users/{id}")
    suspend fun updateUser(
        @Path("id") userId: Int,
        @Body request: UpdateUserApiRequest
    ): Response<BaseResponse<RegistrationApiResponse>>

    /**
     * The id is nullable in the signature, but Retrofit requires a value for every path parameter,
     * so callers must have the user's id before calling.
     */
    @PUT("users/{id}/default-payment")
    suspend fun updateUserDefaultPayment(
        @Path("id") userId: Int?,
        @Body request: UpdateUserDefaultPaymentApiRequest
    ): Response<BaseResponse<RegistrationApiResponse>>

    /**
     * Sends no X-User-Token header, so the server gets only the path id and the request body.
     */
    @PUT("users/{id}/password")
    suspend fun updateUserPassword(
        @Path("id") userId: Int,
        @Body request: UpdateUserPasswordRequest
    ): Response<BaseResponse<RegistrationApiResponse>>

    /**
     * The phone number goes in the query string of a POST with no body; verifyPhone below sends
     * the same number with the received code and answers with the user.
     */
    @POST("users/phone/verification")
    suspend fun sendPhoneVerification(
        @Header("X-User-Token") token: String,
        @Query("phone") phone: String
    ): Response<BaseResponse<Any>>

    @POST("users/phone/verify")
    suspend fun verifyPhone(
        @Header("X-User-Token") token: String,
        @Query("phone") phone: String,
        @Query("code") code: String
    ): Response<BaseResponse<RegistrationApiResponse>>

    /**
     * The limit becomes the query, so a limit of 5 requests users/recent-items?limit=5.
     */
    @GET("users/recent-items")
    suspend fun getRecentItems(
        @Query("limit") limit: Int,
        @Header("X-User-Token") accessToken: String
    ): Response<BaseListResponse<RecentOrderApiResponse>>

    // Favourites (the cart's and order details' heart)

    @GET("users/favorites")
    suspend fun getFavorites(@Header("X-User-Token") token: String): Response<BaseListResponse<RecentOrderApiResponse>>

    @POST("users/favorites")
    suspend fun addFavorite(
        @Body request: AddFavoriteApiRequest,
        @Header("X-User-Token") token: String
    ): Response<BaseResponse<AddFavoriteApiResponse>>

    /**
     * Removes a favourite with a POST to a delete path rather than the DELETE verb that
     * deleteAddress uses.
     */
    @POST("users/favorites/{id}/delete")
    suspend fun deleteFavorite(@Path("id") id: Int, @Header("X-User-Token") token: String): Response<BaseResponse<Any>>

    // Addresses

    @POST("users/{id}/addresses")
    suspend fun addUserAddress(
        @Path("id") userId: Int,
        @Header("X-User-Token") authToken: String,
        @Body body: AddressApiRequest
    ): Response<BaseResponse<AddressApiResponse>>

    @GET("users/{id}/addresses")
    suspend fun getUserAddresses(
        @Path("id") userId: Int,
        @Header("X-User-Token") authToken: String
    ): Response<BaseListResponse<AddressApiResponse>>

    /**
     * Addresses are changed and deleted by the address's own id at the top-level addresses path,
     * not under the user.
     */
    @PUT("addresses/{id}")
    suspend fun updateAddress(
        @Path("id") addressId: Int,
        @Header("X-User-Token") authToken: String,
        @Body body: AddressApiRequest
    ): Response<BaseResponse<AddressApiResponse>>

    /** Deletes a saved address (the edit-address sheet's delete, `app.address.DeleteAddressJob`). */
    @DELETE("addresses/{id}")
    suspend fun deleteAddress(
        @Path("id") addressId: Int,
        @Header("X-User-Token") authToken: String
    ): Response<BaseResponse<Any>>

    // Locations, hours and delivery zones

    @GET("locations")
    suspend fun getLocations(): Response<BaseListResponse<LocationData>>

    /**
     * Fetches a location by numeric id with the user's token, while getLocation below finds one by
     * slug with no token.
     */
    @GET("locations/{id}")
    suspend fun getLocationById(
        @Path("id") locationId: Int,
        @Header("X-User-Token") authToken: String
    ): Response<BaseResponse<LocationData>>

    /**
     * Retrofit encodes the slug as a single path segment, so a slash inside it is escaped rather
     * than adding a level to the path.
     */
    @GET("locations/slug/{slug}")
    suspend fun getLocation(@Path("slug") slug: String): Response<BaseResponse<LocationData>>

    /**
     * The four address parts travel as separate query parameters, for example
     * locations/delivery?address=1%20Main%20St&city=X&state=NY&zip=10001.
     */
    @GET("locations/delivery")
    suspend fun getDeliveryLocations(
        @Query("address") address: String,
        @Query("city") city: String,
        @Query("state") state: String,
        @Query("zip") zip: String
    ): Response<BaseListResponse<LocationData>>

    /**
     * Both flags are sent as the strings passed in; the reply's list holds lists, one ArrayList of
     * timing details per element.
     */
    @GET("locations/{id}/hours")
    suspend fun getStoreTimes(
        @Path("id") location_id: Int,
        @Query("ignore_capacity") ignoreCapacity: String,
        @Query("if_is_open") ifIsOpen: String
    ): Response<BaseListResponse<ArrayList<StoreTimingDetails>>>

    // Menu, home and dynamic texts

    @GET("locations/{id}/menu")
    suspend fun getMenu(
        @Path("id") locationId: Int,
        @Query("timestamp") timestamp: String,
        @Query("user_id") userId: String?,
        @Query("order_id") orderId: String?,
        @Query("service_type") serviceType: String
    ): Response<BaseListResponse<MenuApiResponse>>

    /**
     * The store id is a String here, unlike the Int location ids elsewhere in this interface.
     */
    @POST("locations/{id}/menu/suggestions")
    suspend fun getMenuSuggestions(
        @Path("id") storeId: String,
        @Body request: CartSuggestionRequest
    ): Response<BaseListResponse<Any>>

    @GET("home/tiles")
    suspend fun getHomeTiles(): Response<BaseListResponse<app.home.HomeTile>>

    @GET("variables")
    suspend fun getAppVariables(): Response<BaseResponse<VariablesApiResponse>>

    // Carts and orders

    @POST("orders/validate-items")
    suspend fun validateItems(@Body request: ValidateItemsApiRequest): Response<BaseResponse<ValidateOrderApiResponse>>

    /**
     * Unlike validateItems just above, this check sends the user's token as a header.
     */
    @POST("orders/validate")
    suspend fun validateOrder(
        @Body request: ValidateOrderApiRequest,
        @Header("X-User-Token") token: String
    ): Response<BaseResponse<ValidateOrderApiResponse>>

    /**
     * Posts the same request type as placeOrder, but to the price path, and answers with a promo
     * result instead of an order confirmation.
     */
    @POST("orders/price")
    suspend fun validatePromo(@Body request: OrderConfirmationRequest): Response<BaseResponse<ValidatePromoResponse>>

    @POST("orders")
    suspend fun placeOrder(@Body request: OrderConfirmationRequest): Response<BaseResponse<OrderConfirmationData>>

    /**
     * The reply is read directly as OrderHistoryApiResponse, without the BaseResponse wrapper;
     * Retrofit leaves out a null query value, so passing null for both filters requests plain
     * orders.
     */
    @GET("orders")
    suspend fun getOrderHistory(
        @Header("X-User-Token") token: String,
        @Query("location_id") storeId: Int?,
        @Query("include_instore") includeInStore: Int?
    ): Response<OrderHistoryApiResponse>

    @GET("orders/{id}")
    suspend fun getOrderDetails(
        @Path("id") orderId: String,
        @Header("X-User-Token") token: String
    ): Response<BaseResponse<OrderDetailsApiResponse>>

    /**
     * Posts to the order's reorder path with no body and answers with the same order details type
     * as getOrderDetails.
     */
    @POST("orders/{id}/reorder")
    suspend fun reorder(
        @Path("id") orderId: String,
        @Header("X-User-Token") token: String
    ): Response<BaseResponse<OrderDetailsApiResponse>>

    @GET("orders/go-link")
    suspend fun getGoLink(@Query("code") code: String): Response<BaseResponse<ChoptDropGoCodeResponse>>

    /**
     * The promo code becomes a path segment, so Retrofit escapes any reserved character in it.
     */
    @GET("promos/{code}")
    suspend fun getPromo(@Path("code") code: String): Response<BaseResponse<ValidatePromoResponse>>

    // Loyalty, rewards and challenges

    @GET("users/{id}/rewards")
    suspend fun getUserRewards(
        @Path("id") userId: String,
        @Header("X-User-Token") token: String
    ): Response<BaseResponse<RewardsApiResponse>>

    @GET("users/{id}/rewards/eligible")
    suspend fun getEligibleRewards(
        @Path("id") userId: String,
        @Header("X-User-Token") token: String
    ): Response<BaseResponse<RewardsApiResponse>>

    /**
     * Activate, deactivate and claim share one URL form, users/{id}/rewards/{rewardId}/action, and
     * each answers with the full rewards reply.
     */
    @POST("users/{id}/rewards/{rewardId}/activate")
    suspend fun activateReward(
        @Path("id") userId: String,
        @Path("rewardId") rewardId: String,
        @Header("X-User-Token") token: String
    ): Response<BaseResponse<RewardsApiResponse>>

    @POST("users/{id}/rewards/{rewardId}/deactivate")
    suspend fun deactivateReward(
        @Path("id") userId: String,
        @Path("rewardId") rewardId: String,
        @Header("X-User-Token") token: String
    ): Response<BaseResponse<RewardsApiResponse>>

    @POST("users/{id}/rewards/{rewardId}/claim")
    suspend fun claimReward(
        @Path("id") userId: String,
        @Path("rewardId") rewardId: String,
        @Header("X-User-Token") token: String
    ): Response<BaseResponse<RewardsApiResponse>>

    /**
     * Unlike the three calls above, this path has no user id: the reward id, the token and the
     * request body are all that is sent.
     */
    @POST("rewards/{rewardId}/pause")
    suspend fun pauseReward(
        @Path("rewardId") rewardId: String,
        @Header("X-User-Token") token: String,
        @Body request: PauseRewardApiRequest
    ): Response<BaseResponse<RewardsApiResponse>>

    /**
     * Like the order history, this reply is not wrapped in BaseResponse; a null page is left out
     * of the query.
     */
    @GET("loyalty/points")
    suspend fun getLoyaltyPoints(
        @Header("X-User-Token") token: String,
        @Query("user_id") userId: String,
        @Query("page") page: Int?
    ): Response<PointTransactionResponse>

    @GET("loyalty/rewards")
    suspend fun getLoyaltyRewards(@Header("X-User-Token") token: String): Response<BaseListResponse<Reward>>

    @GET("loyalty/reward-categories")
    suspend fun getRewardCategories(@Header("X-User-Token") token: String): Response<BaseListResponse<RewardCategory>>

    @GET("loyalty/tiers")
    suspend fun getLoyaltyTiers(@Header("X-User-Token") token: String): Response<BaseListResponse<Tier>>

    @GET("loyalty/challenges")
    suspend fun getChallenges(@Header("X-User-Token") token: String): Response<BaseListResponse<Challenge>>

    @POST("loyalty/challenges/{challengeId}/accept")
    suspend fun acceptChallenge(
        @Header("X-User-Token") token: String,
        @Header("X-User-Id") userId: String, // a header: Retrofit takes no @Path after a @Query
        @Path("challengeId") challengeId: Int
    ): Response<BaseResponse<RegistrationApiResponse>>

    // Payment tokens and cards

    @GET("payments/braintree/token")
    suspend fun getBraintreeToken(): Response<BaseResponse<BrainTreeTokenApiResponse>>

    @GET("payments/stripe/token")
    suspend fun getStripeToken(): Response<BaseResponse<StripeTokenApiResponse>>

    @GET("users/{id}/cards")
    suspend fun getUserCreditCards(
        @Path("id") userId: String,
        @Header("X-User-Token") token: String
    ): Response<BaseListResponse<CreditCard>>

    /**
     * The payment nonce goes in the query string while the reCAPTCHA data forms the JSON body.
     */
    @POST("users/{id}/cards/braintree")
    suspend fun addBraintreeCreditCard(
        @Path("id") userId: String,
        @Header("X-User-Token") token: String,
        @Query("nonce") nonce: String,
        @Body recaptcha: RecaptchaBody
    ): Response<BaseResponse<CreditCardApiResponse>>

    /**
     * Sends no X-User-Token header; the server receives only the path id and the Stripe request
     * body.
     */
    @POST("users/{id}/cards/stripe")
    suspend fun addStripeCreditCard(
        @Path("id") userId: String,
        @Body request: AddCardBodyStripeRequest
    ): Response<BaseResponse<CreditCardApiResponse>>

    /**
     * Updating and deleting a card both send a UserTokenApiBody; deleting uses a POST to a delete
     * path rather than the DELETE verb.
     */
    @PUT("users/{id}/cards/{cardId}")
    suspend fun updateCreditCard(
        @Path("id") userId: String,
        @Path("cardId") cardId: String,
        @Body body: UserTokenApiBody
    ): Response<BaseResponse<CreditCardApiResponse>>

    @POST("users/{id}/cards/{cardId}/delete")
    suspend fun deleteCreditCard(
        @Path("id") userId: String,
        @Path("cardId") cardId: String,
        @Body body: UserTokenApiBody
    ): Response<BaseResponse<Any>>

    // Support

    @POST("support/tickets")
    suspend fun createSupportTicket(@Body request: CreateTicketRequest): Response<BaseResponse<Any>>
}
