package menu

import accounts.StartedApp
import androidx.lifecycle.SavedStateHandle
import app.cart6.CartInteractor
import app.inject.ActivityComponent
import app.inject.AppComponentFactory
import app.inject.ViewModelHolder
import app.loyalty2.OrderConfirmationRequest
import app.network3.ApiHost
import app.network3.ApiService
import com.welriro.welriro.android.app.R
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** My items from the program's start: a signed-in user's recent item is shown and goes back to the cart. */
@RunWith(RobolectricTestRunner::class)
class MyItemsStartTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    @Test
    fun aRecentItemIsShownAndAddedBackToTheCart() {
        val user = app.account("Ada", "Lane", "ada@example.com", "2125550188", "secret123").body()!!.data!!
        runBlocking {
            Retrofit.Builder().baseUrl(System.getProperty(ApiHost.PROPERTY))
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
                .placeOrder(OrderConfirmationRequest(token = user.accessToken, location_id = 1,
                    items = listOf(mapOf("internal_id" to "1-cobb", "qty" to 1))))
        }
        app.open(R.id.loginFragment)
        app.type(app.string(R.string.label_email_login), "ada@example.com")
        app.type(app.string(R.string.label_password_login), "secret123")
        app.click(app.string(R.string.header_sign_in))
        app.await { app.screen == R.id.greetingFragment }

        app.open(R.id.myItemsFragment)
        app.await { app.shows("Cobb Salad") }
        app.click(app.string(R.string.add_to_cart))

        val activityComponent = ActivityComponentManager(app.activity).generatedComponent() as ActivityComponent
        val graph = ViewModelHolder(activityComponent.module, activityComponent.singletonComponent)
            .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build() as AppComponentFactory
        val cart = graph.cartInteractorProvider.get() as CartInteractor
        app.await { runBlocking { cart.observeCart().first() }.isNotEmpty() }
        val row = runBlocking { cart.observeCart().first() }.single()
        assertEquals("1-cobb", row.menuItemId)
        assertEquals(1, row.qty.value)
    }
}
