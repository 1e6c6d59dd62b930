package rewards

import accounts.StartedApp
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import app.cart6.CartInteractor
import app.constants.PreferenceKeys
import app.inject.ActivityComponent
import app.inject.AppComponentFactory
import app.inject.ViewModelHolder
import app.loyalty2.OrderConfirmationRequest
import app.loyalty2.RewardType
import app.network3.ApiHost
import app.network3.ApiService
import app.rewards.menu.RewardItemLoader
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import home.offMain
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import menu.CartAction
import menu.CategoryType
import menu.MenuItemUIModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The rewards that the reward item loader (binding 38) offers at checkout, from the program's start. */
@RunWith(RobolectricTestRunner::class)
class CheckoutRewardsStartTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    @Test
    fun aClaimedFreeDrinkIsOfferedAtCheckoutWithTheRestaurantsDrink() {
        // A user with points from an order on another device claims the free drink.
        val user = app.account("Ada", "Lane", "ada@example.com", "2125550188", "secret123").body()!!.data!!
        val service = Retrofit.Builder().baseUrl(System.getProperty(ApiHost.PROPERTY))
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        runBlocking {
            service.placeOrder(OrderConfirmationRequest(token = user.accessToken, location_id = 1,
                items = listOf(mapOf("internal_id" to "1-cobb", "qty" to 3))))
            assertTrue(service.claimReward(user.id.toString(), "2", user.accessToken!!).isSuccessful)
        }
        // Home's in-app message offers the sign-in, as a signed-out user sees it.
        app.await { app.screen == R.id.greetingFragment }
        app.tapInAppLink("exampleapp://signIn")
        app.await { app.screen == R.id.loginFragment }
        app.type(app.string(R.string.label_email_login), "ada@example.com")
        app.type(app.string(R.string.label_password_login), "secret123")
        app.click(app.string(R.string.header_sign_in))
        app.await { app.screen == R.id.greetingFragment }

        val activityComponent = ActivityComponentManager(app.activity).generatedComponent() as ActivityComponent
        val module = activityComponent.module
        val graph = ViewModelHolder(module, activityComponent.singletonComponent)
            .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build() as AppComponentFactory
        @Suppress("UNCHECKED_CAST")
        val preferences = module.settingsStoreProvider.get() as DataStore<Preferences>
        offMain {
            preferences.edit {
                it[PreferenceKeys.locationInfoKey] = """{"id":2,"locationId":2,"salesTaxRate":"8.875","isPickup":true,"deliveryFee":0}"""
            }
        }
        val cart = graph.cartInteractorProvider.get() as CartInteractor
        offMain {
            cart.adjustCartItemQuantity(MenuItemUIModel(id = "2-cobb", name = "Cobb Salad", image = "", description = "",
                price = 13.45, calories = "600", dressingText = "", backgroundImage = "", tags = emptyList(), buildType = "none"),
                CategoryType.SIMPLE_ITEM, CartAction.ADD)
        }

        // The checkout lists the reward with the one item of the chosen restaurant's drinks.
        app.open(R.id.checkoutFragment)
        app.await { app.shows("Cobb Salad") && app.shows("Free drink: Lemonade") }
        assertTrue(app.shows(app.string(R.string.header_reward_card)))

        // The loader as the graph builds it: the free drink is one item, not yet in the cart; a reward
        // without a restaurant's menu offers nothing.
        val loader = graph.rewardItemLoaderProvider.get() as RewardItemLoader
        val items = runBlocking { cart.observeCart().first() }
        val option = offMain { loader.buildRewardOptions(items, 2, ServiceType.PICKUP) }.single()
        assertEquals(listOf("2-drink", "Lemonade", "Free drink"), listOf(option.menuId, option.menuTitle, option.rewardTitle))
        assertEquals(RewardType.SINGLE_ITEM, option.rewardType)
        assertEquals(CategoryType.SIMPLE_ITEM, option.menuCategory)
        assertEquals(false, option.isAppliedInCart)
        assertTrue(offMain { loader.buildRewardOptions(items, null, ServiceType.PICKUP) }.isEmpty())
    }
}
