package cart

import home.offMain
import accounts.StartedApp
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.cart6.CartInteractor
import app.model2.RegistrationApiResponse
import app.constants.PreferenceKeys
import androidx.lifecycle.ViewModelProvider
import checkout.CheckoutViewModel
import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment
import rewardhistoryui.RewardHistoryViewModel
import search.RewardSearchParams
import androidx.lifecycle.SavedStateHandle
import app.inject.ActivityComponent
import app.inject.AppComponentFactory
import app.inject.ViewModelHolder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import app.network3.ApiHost
import app.network3.ApiService
import com.welriro.welriro.android.app.R
import dagger.hilt.android.internal.managers.ActivityComponentManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import menu.CartAction
import menu.CategoryType
import menu.MenuItemUIModel
import menu.awaitLaidOut
import menu.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Checkout from the program's start: a signed-in user's cart of two, its totals and tip, the order placed and its confirmation. */
@RunWith(RobolectricTestRunner::class)
class CheckoutStartTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    private fun menuItem(id: String, name: String, price: Double) = MenuItemUIModel(
        id = id, name = name, image = "", description = "", price = price, calories = "600", dressingText = "",
        backgroundImage = "", tags = emptyList(), buildType = "none"
    )

    /** Signs Ada in from the start, chooses the first restaurant ([locationJson]) and puts a cart of two there; the user. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    private fun signedInWithACartOfTwo(locationJson: String): Pair<RegistrationApiResponse, CartInteractor> {
        val user = app.account("Ada", "Lane", "ada@example.com", "2125550188", "secret123").body()!!.data!!
        app.openSignIn()
        app.type(app.string(R.string.label_email_login), "ada@example.com")
        app.type(app.string(R.string.label_password_login), "secret123")
        app.click(app.string(R.string.header_sign_in))
        app.await { app.screen == R.id.greetingFragment }

        // The first restaurant and a cart of two there.
        val activityComponent = ActivityComponentManager(app.activity).generatedComponent() as ActivityComponent
        val module = activityComponent.module
        val graph = ViewModelHolder(module, activityComponent.singletonComponent)
            .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build() as AppComponentFactory
        @Suppress("UNCHECKED_CAST")
        val preferences = module.settingsStoreProvider.get() as DataStore<Preferences>
        // Written off the main thread, which the running app's preferences also use.
        val saved = GlobalScope.launch(Dispatchers.IO) {
            preferences.edit {
                it[PreferenceKeys.locationInfoKey] = locationJson
            }
        }
        app.await { saved.isCompleted }
        val cart = graph.cartInteractorProvider.get() as CartInteractor
        offMain {
            cart.adjustCartItemQuantity(menuItem("1-cobb", "Cobb Salad", 12.95), CategoryType.SIMPLE_ITEM, CartAction.ADD)
            cart.adjustCartItemQuantity(menuItem("1-kale", "Kale Caesar", 11.95), CategoryType.SIMPLE_ITEM, CartAction.ADD)
        }

        // The cart's way on to the checkout.
        app.open(R.id.cartFragment)
        app.awaitLaidOut { app.shows("Cobb Salad") && app.shows(app.string(R.string.title_checkout)) }
        app.tap(app.string(R.string.title_checkout))
        app.awaitLaidOut { app.screen == R.id.checkoutFragment && app.shows("Cobb Salad") && app.shows("Kale Caesar") && app.shows(app.string(R.string.label_total)) }
        return Pair(user, cart)
    }

    /** The checkout's summary row [label] holds [value] (ComposeUtils' priceRow/totalRow: the label, then the value). */
    private fun row(label: Int, value: String) = app.texts().windowed(2).any { it == listOf(app.string(label), value) }

    @Test
    fun aCartOfTwoIsOrderedFromTheCheckoutScreen() {
        val (user, cart) = signedInWithACartOfTwo("""{"id":1,"locationId":1,"salesTaxRate":"8.875","isPickup":true,"deliveryFee":0}""")
        // (1295 + 1195) x 8.875% = 220.99 tax; pickup has no delivery fee and no tip until one is chosen.
        // The tip choices and the totals come from the view model's pricing (a cart read off the main
        // thread, run again when the restaurant is read): waited for, each check after a layout.
        app.awaitLaidOut { row(R.string.label_tax, "$2.21") && row(R.string.label_total, "$27.11") && app.shows("20%") }
        app.tap("20%")
        app.awaitLaidOut { row(R.string.label_tip, "$4.98") && row(R.string.label_total, "$32.09") }

        // The bottom bar (TotalPriceLambda): the place-order button with the total and the tip.
        val placeOrder = app.string(R.string.button_text_place_order).uppercase() + "  \u2022  $32.09"
        app.awaitLaidOut { app.shows(placeOrder) && app.enabled(placeOrder) }
        app.click(placeOrder)
        // The order is placed: the order confirmation opens with the order, and the cart is empty.
        // Its rows and the points (a look-up on the server) come as they load: waited for.
        app.awaitLaidOut {
            app.screen == R.id.orderConfirmationFragment && app.shows(app.string(R.string.analytics_order_confirmation)) &&
                app.shows("#1001  Received") && app.shows("1 x Cobb Salad") && app.shows("1 x Kale Caesar") &&
                app.shows(app.string(R.string.label_total) + " $32.09") && app.shows("+27")
        }
        // Its view models are its parent's (the nav host's): the order's rewards are looked up by the
        // order's restaurant, number and id, and the customer is the signed-in user.
        val confirmation = app.fragment as OrderConfirmationFragment
        val shared = ViewModelProvider(confirmation.requireParentFragment())
        assertEquals(RewardSearchParams(1, "1001", 1001L), shared[RewardHistoryViewModel::class.java].searchParams.value)
        app.await { shared[CheckoutViewModel::class.java].customer.value?.first_name == "Ada" }
        assertTrue(runBlocking { cart.observeCart().first() }.isEmpty())
        val service = Retrofit.Builder().baseUrl(System.getProperty(ApiHost.PROPERTY))
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        val orders = runBlocking { service.getOrderHistory(user.accessToken!!, null, null) }
        assertEquals(1, orders.body()!!.data!!.size)
    }

    @Test
    fun aDeliveryOrderCarriesTheFeeAndStartsWithATwentyPercentTip() {
        signedInWithACartOfTwo("""{"id":1,"locationId":1,"salesTaxRate":"8.875","isPickup":false,"deliveryFee":299}""")
        // Delivery adds the restaurant's fee, and its tip starts at 20 % of the cart.
        app.awaitLaidOut { row(R.string.label_tip, "$4.98") && row(R.string.label_delivery_fee, "$2.99") }
        val texts = app.texts()
        val total = texts[texts.indexOf(app.string(R.string.label_total)) + 1]
        val placeOrder = app.string(R.string.button_text_place_order).uppercase() + "  \u2022  " + total
        app.awaitLaidOut { app.shows(placeOrder) && app.enabled(placeOrder) }
        // The top bar (TopBarWithBackIcon): the title, and its back leads to the cart and the checkout opens again.
        assertTrue(app.shows(app.string(R.string.title_checkout).uppercase()))
        app.clickDescribed(app.string(R.string.label_back_button))
        app.awaitLaidOut { app.screen == R.id.cartFragment && app.shows(app.string(R.string.title_checkout)) }
        app.tap(app.string(R.string.title_checkout))
        app.awaitLaidOut { app.screen == R.id.checkoutFragment && app.shows(placeOrder) && app.enabled(placeOrder) }
        app.click(placeOrder)
        app.await { app.screen == R.id.orderConfirmationFragment && app.shows(app.string(R.string.label_total) + " " + total) }
        // The confirmation's need-help link (the first commit's screen bundle, OrderConfirmationScreenDto) opens FAQ and support.
        val help = app.string(R.string.label_faq_contact_support_need_help)
        app.awaitLaidOut { app.shows(help) }
        app.click(help)
        app.await { app.screen == R.id.faqAndSupportFragment }
    }
}
