package server

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import api.model.EventBus
import app.core.RequestInterceptor
import app.location.service.LocationServiceCall
import app.model2.RegistrationApiRequest
import app.model2.RegistrationApiResponse
import app.network3.ApiHost
import app.network3.ApiService
import app.network3.TokenAuthenticator
import app.sync2.SyncProcessor
import app.checkout2.StripeUserRepository
import app.flow.continuations.ApiResponse
import app.loyalty2.OrderConfirmationRequest
import app.orderhistory.OrderHistoryRepository
import app.network2.UserRepository
import app.network3.ResultStatus
import rewards.QrCodeDTO
import com.welriro.welriro.android.app.ui.reorder.models.OrderHistoryApiRequest
import auth.request.LoginApiRequest
import com.welriro.welriro.android.app.db.ChoptDatabase
import java.io.File
import kotlinx.coroutines.runBlocking
import local.LocalDao
import menu.MenuApiResponse
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The app's repositories against the server replacement on loopback. */
@RunWith(start.AppTestRunner::class)
@Config(application = Application::class)
class BackendTest {
    private val server = ApiServer().also { System.setProperty(ApiHost.PROPERTY, it.start()) }
    private val context = RuntimeEnvironment.getApplication()
    private val dataStore = PreferenceDataStoreFactory.create { File(context.filesDir, "backend-test.preferences_pb") }
    private val eventBus = EventBus()
    private val service = Retrofit.Builder()
        .baseUrl(ApiHost.baseUrl)
        .client(OkHttpClient.Builder().addInterceptor(RequestInterceptor()).authenticator(TokenAuthenticator(dataStore, eventBus)).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build().create(ApiService::class.java)
    private val dao = LocalDao(Room.inMemoryDatabaseBuilder(context, ChoptDatabase::class.java).allowMainThreadQueries().build())

    @After
    fun stop() {
        dao.database.close()
        server.shutdown()
    }

    private fun register() = runBlocking {
        SyncProcessor(service, dao, dataStore, eventBus).signup(
            RegistrationApiRequest(firstName = "Ada", lastName = "Lovelace", email = "ada@example.org", phone = "2125550100", password = "s3cret")
        )
    }

    @Test
    fun signInAfterRegistrationReturnsTheStoredUser() {
        val registered = register().data as RegistrationApiResponse
        val signedIn = runBlocking {
            StripeUserRepository(service, dao, dataStore, eventBus).loadStripeUser(LoginApiRequest("ada@example.org", "s3cret", null))
        }.data as RegistrationApiResponse
        assertEquals(registered.id, signedIn.id)
        assertEquals(listOf("Ada", "Lovelace", "ada@example.org"), listOf(signedIn.firstName, signedIn.lastName, signedIn.email))
    }

    @Test
    fun menuOfALocationIsTheOneTheServerHolds() {
        val result = runBlocking { LocationServiceCall(dataStore, service, eventBus).invoke(2) }
        val categories = (result.listData!!.first() as MenuApiResponse).categories!!
        assertEquals(listOf("Featured", "Salads", "Drinks"), categories.map { it.categoryName })
        assertEquals(listOf("2-cobb" to 1345, "2-kale" to 1245, "2-greek" to 1245),
            categories[1].items!!.map { it.id to it.price })
    }

    @Test
    fun placedOrderIsPricedByTheMenuAndListedInTheHistory() {
        register()
        val placed = runBlocking {
            ApiResponse(dataStore, service, eventBus).fetchOrderConfirmation(
                OrderConfirmationRequest(location_id = 1, items = listOf(mapOf("internal_id" to "1-cobb", "qty" to 2)))
            )
        }.data!!
        assertEquals(2 * 1295 + 230.0, placed.total!!.cents)
        val history = runBlocking { OrderHistoryRepository(dataStore, service, eventBus).fetchOrderHistory(OrderHistoryApiRequest(), null) }
        assertEquals(listOf(placed.id), history.data!!.data!!.map { it.orderId })
    }

    @Test
    fun aBuiltSaladsFreeToppingsAreItsDearestAsTheBuilderPricesThem() {
        register()
        val options = listOf("103" to 2, "104" to 1, "105" to 1).map { (id, qty) -> mapOf("internal_id" to id, "qty" to qty) }
        val placed = runBlocking {
            ApiResponse(dataStore, service, eventBus).fetchOrderConfirmation(
                OrderConfirmationRequest(location_id = 1, items = listOf(mapOf("internal_id" to "1-cobb", "qty" to 1, "options" to options)))
            )
        }.data!!
        // Three of the four toppings free (two chicken and the avocado), the bacon charged: $14.95 and its tax.
        assertEquals(1495 + 133.0, placed.total!!.cents)
    }

    @Test
    fun loyaltyQrCodeIsDownloadedForTheSignedInUserOnly() {
        val repository = UserRepository(service, dao, dataStore, eventBus)
        assertEquals(ResultStatus.REFRESH_TOKEN, runBlocking { repository.fetchQrCode() }.status)
        register()
        val qr = runBlocking { repository.fetchQrCode() }
        assertEquals(ResultStatus.SUCCESS, qr.status)
        assertEquals(true, (qr.data as QrCodeDTO).image != null && qr.data.expiryEpoch != null)
    }
}
