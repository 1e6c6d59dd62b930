/*
 * Hosts the app's navigation graph and turns screen navigation events into NavController moves,
 * while starting the services and background jobs the activity needs. At creation it subscribes to
 * Braze content card updates and starts an account-token load in the payment view model. It then
 * sets the layout, hands the launch intent to Firebase Dynamic Links and the deep-link handlers,
 * and launches jobs on its lifecycle scope. navigateToRoute first maps each event through
 * sameRoute, so several names reach one branch, and it only moves when the calling fragment is
 * visible. Intents from onCreate and onNewIntent fill pendingExtras and deepLinkExtras, which
 * onPostCreate clears when the activity is rebuilt from saved state. onPause and onResume launch
 * save, check and home-load work, and the update dialog's buttons dismiss it and then either open
 * the store page or store a timestamp.
 */
package com.welriro.welriro.android.app

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.navOptions
import app.payment2.AccountTokenCallback
import app.ui.lambdas2.ActionLambda
import app.util.text.StringUtils2
import app.util.navigation.ContextUtils
import app.editor.DeepLinkSuccessListener
import app.editor.SelectionHandler
import app.data.DataStore
import app.payment2.LoadAccountTokenCoroutine
import app.payment2.PaymentViewModel
import app.home.mapper.HomeContentMapper
import app.home.viewmodel.HomeLoadCoroutine
import app.home.viewmodel.HomeViewModel
import app.inject.registerAppLink
import app.inject.sendAppLinkRewards
import app.inject.BaseMainActivity
import app.inject.DataStoreInitJob
import app.inject.DelayedFlagTimer
import app.inject.sendDeeplink
import app.inject.EventBusCollector
import app.inject.FunctionObserver
import app.inject.LastSeenTimeJob
import app.inject.LongValueSetter
import app.inject.PermStoragePushJob
import app.inject.StartupCheckJob
import app.inject.TimestampUpdater
import app.datastore.updatePreferences
import app.dynamictext.AllDynamicTexts
import app.inject.runUpdateDialog
import com.braze.models.cards.Card
import app.constants.CartNavigationEvent
import api.model.EventBus
import content.cards.ContentCardsSubscriber
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import com.welriro.welriro.android.app.util.LogUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Most fields are public and mutable. The jobs launched from onCreate, onPause and onResume
 * receive the activity itself as their argument; for example, recordLastSeenTime reads dataStore
 * and logTag from it.
 */
class MainActivity : BaseMainActivity() {

    /**
     * Used as the log tag when recordLastSeenTime fails to write the last-seen time.
     */
    val logTag = "MainActivity"
    /**
     * Read by onCancelClicked and recordLastSeenTime. Reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataStore: DataStore
    /**
     * Kept so that onCreate and onDestroy remove exactly the subscription that was registered with
     * Braze. It is null until onCreate creates it.
     */
    private var contentCardsListener: ContentCardsSubscriber<ContentCardsUpdatedEvent>? = null
    var lastSeenTime: Long = 0
    /**
     * Holds the extras of the launch intent, or of the latest new intent, and is set just before
     * sendDeeplink is launched. It is replaced rather than merged, and onPostCreate nulls it when
     * the activity is recreated from saved state.
     */
    var pendingExtras: Bundle? = null
    /**
     * Holds a bundle with a single "path" entry, either "register" or "rewards", built by
     * handleDeepLink. A later matching link replaces it, and onPostCreate nulls it on recreation.
     */
    var deepLinkExtras: Bundle? = null
    /**
     * Scoped to the activity through the viewModels delegate, so the same instance survives
     * configuration changes. It is created lazily on first access, which happens in onCreate.
     */
    private val paymentViewModel: PaymentViewModel by viewModels()
    /**
     * Builds the HomeViewModel in every onResume and loads the texts in loadedDynamicTexts, so it
     * must be set before either of them runs.
     */
    lateinit var useCase: HomeContentMapper
    lateinit var eventBus: EventBus
    var pendingItems: ArrayList<Card>? = null
    var pendingRequestCode: Int? = null
    /**
     * The update dialog. Both dialog buttons use a null-safe dismiss, so they do nothing when no
     * dialog is held.
     */
    var dialog: AlertDialog? = null
    var wasStopped = false
    var wasDestroyed: Boolean = false
    /**
     * Set in onCreate from the application context. This ties Glide's request lifecycle to the
     * application rather than to this activity. It is null before onCreate runs.
     */
    var glideManager: RequestManager? = null

    /** The image loader under the name the first commit's craft-summary body reads. */
    val appConfig: RequestManager? get() = glideManager
    /** The Glide manager under the name the first commit's fragment bodies read it (FragmentContentLambda). */
    val content: RequestManager? get() = glideManager

    /** navigateToRoute under the name ViewAction kind 17 calls (app.navigation.ScreenType is CartNavigationEvent). */
    fun openScreen(screen: CartNavigationEvent, bundle: Bundle?, fragment: Fragment) = navigateToRoute(screen, bundle, fragment)

    /** navigateToRoute under the name the first commit's screen bodies call. */
    fun navigate(navigationEvent: CartNavigationEvent, bundle: Bundle?, fragment: Fragment) =
        navigateToRoute(navigationEvent, bundle, fragment)
    var lastNavigatedPath: String? = null
    /**
     * While this stays false, every onResume launches runUpdateDialog again.
     */
    var startupHandled = false
    /**
     * Serves as the initial value in loadedDynamicTexts. When it is null there, the texts are
     * mapped by useCase inside the produceState coroutine.
     */
    var dynamicTexts: AllDynamicTexts? = null

    /**
     * The app's texts for a screen: those the activity holds, else loaded for it (null until then). A screen
     * doesn't wait for them on the main thread: the load may edit the preferences, whose other edits run there.
     */
    @androidx.compose.runtime.Composable
    fun loadedDynamicTexts(): AllDynamicTexts? =
        androidx.compose.runtime.produceState(dynamicTexts) { if (value == null) value = useCase.map() }.value
    var hasPendingResult = false
    /** Whether the greetings screen is still to show, and waits to (GreetingsFragment's UiEventDispatcher kind 13 clears both). */
    var showGreetings = false
    var greetingsPending = false
    /**
     * findNavController needs the nav host fragment from main_activity, so the first access must
     * come after setContentView in onCreate. The lazy delegate then caches the controller for the
     * life of this instance.
     */
    val navController by lazy {
        findNavController(R.id.chopt_nav_host_fragment)
    }

    /**
     * Maps the event through sameRoute and chooses a navigation action id for the result. Each
     * branch passes navController, the action id and sometimes the caller's bundle to
     * ContextUtils.navigate. Events with no branch fall to else and do nothing. For example,
     * HOME_TO_CART becomes GreetingToCartScreen and runs action_greetingFragment_to_cartFragment
     * with the bundle.
     */
    fun navigateToRoute(
        navigationEvent: CartNavigationEvent,
        bundle: Bundle?,
        fragment: Fragment
    ) {
        // A fragment that is hidden, detached or not added is not visible, so it takes the else
        // branch, where HOME_TO_REWARDS is the only event that moves.
        if (fragment.isVisible) {
            // sameRoute returns the event unchanged when sameRoutes has no entry for it, so both
            // the alias and the handled name reach the same branch. For example,
            // HOME_TO_LOYALTY_REWARDS becomes GreetingToRewards and opens the rewards screen from
            // greeting.
            when (sameRoute(navigationEvent)) {
                CartNavigationEvent.AdviceLoginToLogin -> ContextUtils.navigate(
                    navController, R.id.action_adviceLoginFragment_to_loginFragment, bundle
                )

                // Branches like this one pass no bundle, so any arguments the caller built are not
                // given to the destination.
                CartNavigationEvent.AdviceLoginToRegistration -> ContextUtils.navigate(
                    navController, R.id.action_adviceLoginFragment_to_registrationFragment
                )

                CartNavigationEvent.LoginToResetPassword -> ContextUtils.navigate(
                    navController, R.id.action_loginFragment_to_resetPasswordFragment
                )

                CartNavigationEvent.ResetPasswordToPasswordSent -> ContextUtils.navigate(
                    navController, R.id.action_resetPasswordFragment_to_passwordSentFragment, bundle
                )

                CartNavigationEvent.RegistrationToGreeting -> ContextUtils.navigate(
                    navController, R.id.action_registrationFragment_to_greetingFragment
                )

                CartNavigationEvent.RegistrationToLogin -> ContextUtils.navigate(
                    navController, R.id.action_registrationFragment_to_loginFragment, bundle
                )

                CartNavigationEvent.GreetingToAdviceLogin -> ContextUtils.navigate(
                    navController, R.id.action_greetingFragment_to_adviceLoginFragment, bundle
                )

                CartNavigationEvent.LoginToGreeting -> ContextUtils.navigate(
                    navController, R.id.action_loginFragment_to_greetingFragment
                )

                CartNavigationEvent.AdviceLoginToLocation -> ContextUtils.navigate(
                    navController, R.id.action_adviceLoginFragment_to_locationFragment
                )

                CartNavigationEvent.LocationToLocationDetails -> ContextUtils.navigate(
                    navController, R.id.action_locationFragment_to_locationDetailsFragment, bundle
                )

                CartNavigationEvent.LocationToMenu -> ContextUtils.navigate(
                    navController, R.id.action_locationFragment_to_menuFragment, bundle
                )

                CartNavigationEvent.LocationToAddress -> ContextUtils.navigate(
                    navController, R.id.action_locationFragment_to_addressFragment, bundle
                )

                // Moves only when the bundle names AddressFragment as its origin and carries the
                // delivery-unavailable status. Any other values, or a null bundle (which makes
                // both reads null), leave the user where they are.
                CartNavigationEvent.AddressToLocation -> {
                    // Bundle.get returns Any?, and == compares with equals, so a value that is not
                    // a String never matches the strings below.
                    val navigateFrom = bundle?.get("navigate_from")
                    val navigateStatus = bundle?.get("navigate_status")
                    // Pops locationFragment and everything above it (inclusive) before the action
                    // runs. The location screen is therefore shown as a new entry, and Back does
                    // not return to the old location instance.
                    val popUpToLocation = navOptions {
                        popUpTo(R.id.locationFragment) {
                            inclusive = true
                        }
                    }
                    when {
                        // For example, a bundle with navigate_from "AddressFragment" and
                        // navigate_status "navigation_status_delivery_unavailable" runs
                        // action_addressFragment_to_locationFragment with that bundle and the pop
                        // options.
                        navigateFrom == "AddressFragment" &&
                                navigateStatus
                                == "navigation_status_delivery_unavailable" -> {
                            ContextUtils.navigate(
                                navController, R.id.action_addressFragment_to_locationFragment, bundle, popUpToLocation
                            )

                        }
                    }
                }

                CartNavigationEvent.AddAddressToMenu -> ContextUtils.navigate(
                    navController, R.id.action_add_address_to_menuFragment, bundle
                )

                CartNavigationEvent.LocationToEditAddress -> ContextUtils.navigate(
                    navController, R.id.action_locationFragment_to_editAddressFragment, bundle
                )

                CartNavigationEvent.EditAddressToLocation -> ContextUtils.navigate(
                    navController, R.id.action_editAddressFragment_to_locationFragment
                )

                CartNavigationEvent.MenuToJoinChopt -> ContextUtils.navigate(
                    navController, R.id.action_menuFragment_to_joinChoptFragment
                )

                CartNavigationEvent.JoinChoptToRegistration -> ContextUtils.navigate(
                    navController, R.id.action_joinChoptFragment_to_registrationFragment, bundle
                )

                CartNavigationEvent.JoinChoptToLogin -> ContextUtils.navigate(
                    navController, R.id.action_joinChoptFragment_to_loginFragment, bundle
                )

                // A session ended on home (ViewAction kind 17): the welcome screen.
                CartNavigationEvent.WELCOME -> ContextUtils.navigate(navController, R.id.welcomeFragment, bundle)

                CartNavigationEvent.LoginToWelcome -> ContextUtils.navigate(
                    navController, R.id.action_loginFragment_to_welcomeFragment
                )

                CartNavigationEvent.WelcomeToYourItems -> ContextUtils.navigate(
                    navController, R.id.action_welcomeFragment_to_myItemsFragment
                )

                CartNavigationEvent.RegistrationToWelcome -> ContextUtils.navigate(
                    navController, R.id.action_registrationFragment_to_welcomeFragment
                )

                CartNavigationEvent.MenuToMyItems -> ContextUtils.navigate(
                    navController, R.id.action_menuFragment_to_myItemsFragment, bundle
                )

                CartNavigationEvent.LocationDetailsToMenu -> ContextUtils.navigate(
                    navController, R.id.action_locationDetailsFragment_to_menuFragment, bundle
                )

                // HOME_TO_SIGIN_PAGE has no alias in sameRoutes, so only senders using this exact
                // name reach this action.
                CartNavigationEvent.HOME_TO_SIGIN_PAGE -> ContextUtils.navigate(
                    navController, R.id.action_craftYouOwnLandingFragment_to_menuItemContentFragment, bundle
                )

                CartNavigationEvent.ProfileHome -> ContextUtils.navigate(
                    navController, R.id.action_greetingFragment_to_profileFragment
                )

                CartNavigationEvent.ProfileToMyRewards -> ContextUtils.navigate(
                    navController, R.id.action_profileFragment_to_rewardsFragment
                )

                CartNavigationEvent.MenuItemContentToCraft -> ContextUtils.navigate(
                    navController, R.id.action_menuItemContentFragment_to_customerCraftSummaryFragment, bundle
                )

                CartNavigationEvent.CraftYourOwnConfirmationPage -> ContextUtils.navigate(
                    navController, R.id.action_customerCraftSummaryFragment_to_menuItemsFragment
                )

                CartNavigationEvent.ProfileHomeToLocation -> ContextUtils.navigate(
                    navController, R.id.action_profileFragment_to_locationFragment
                )

                CartNavigationEvent.ProfileToAdviceLogin -> ContextUtils.navigate(
                    navController, R.id.action_profileFragment_to_adviceLoginFragment
                )

                CartNavigationEvent.ProfileHomeToViewDetails -> ContextUtils.navigate(
                    navController, R.id.action_profileFragment_to_viewDetailsFragment
                )

                CartNavigationEvent.ViewDetailsToChangePassword -> ContextUtils.navigate(
                    navController, R.id.action_viewDetailsFragment_to_changePasswordFragment
                )

                CartNavigationEvent.MenuBuilderToMenu -> ContextUtils.navigate(
                    navController, R.id.action_menuBuilderFragment_to_menuItemsFragment
                )

                CartNavigationEvent.ViewDetailsToProfileHome -> ContextUtils.navigate(
                    navController, R.id.action_viewDetailsFragment_to_profileFragment
                )

                CartNavigationEvent.ProfileToPaymentMethodList -> ContextUtils.navigate(
                    navController, R.id.action_profileFragment_to_paymentMethodListFragment
                )

                CartNavigationEvent.PaymentMethodListToPaymentMethodDetail -> ContextUtils.navigate(
                    navController, R.id.action_paymentMethodListFragment_to_paymentMethodDetailFragment, bundle
                )

                CartNavigationEvent.PaymentMethodListToAddPayment -> ContextUtils.navigate(
                    navController, R.id.action_paymentMethodListFragment_to_addPaymentFragment, bundle
                )

                CartNavigationEvent.ProfileToAddresses -> ContextUtils.navigate(
                    navController, R.id.action_profileFragment_to_addressesFragment
                )

                CartNavigationEvent.AddressesToEditAddress -> ContextUtils.navigate(
                    navController, R.id.action_addressesFragment_to_editAddressFragment, bundle
                )

                CartNavigationEvent.AddressesToAddAddress -> ContextUtils.navigate(
                    navController, R.id.action_addressesFragment_to_addAddressFragment, bundle
                )

                CartNavigationEvent.AddAddressToLocation -> ContextUtils.navigate(
                    navController, R.id.action_addAddressFragment_to_locationFragment
                )

                CartNavigationEvent.MenuItemContentToMenuItem -> ContextUtils.navigate(
                    navController, R.id.action_menuItemContentFragment_to_menuItemsFragment
                )

                CartNavigationEvent.AdviceLoginToFaqSupport -> ContextUtils.navigate(
                    navController, R.id.action_adviceLoginFragment_to_faqAndSupportFragment
                )

                CartNavigationEvent.ProfileToFAQSupport -> ContextUtils.navigate(
                    navController, R.id.action_profileFragment_to_faqAndSupportFragment, bundle
                )

                CartNavigationEvent.FaqSupportToContactSupport -> ContextUtils.navigate(
                    navController, R.id.action_faqAndSupportFragment_to_contactSupportFragment, bundle
                )

                CartNavigationEvent.CartToCheckout -> ContextUtils.navigate(
                    navController, R.id.action_cartFragment_to_checkoutFragment, bundle
                )

                CartNavigationEvent.CartToRegistration -> ContextUtils.navigate(
                    navController, R.id.action_cartFragment_to_registrationFragment,
                    bundle
                )

                CartNavigationEvent.CartToLogin -> ContextUtils.navigate(
                    navController, R.id.action_cartFragment_to_loginFragment, bundle
                )

                CartNavigationEvent.ContactSupportToAdviceLogin -> ContextUtils.navigate(
                    navController, R.id.action_contactSupportFragment_to_adviceLoginFragment
                )

                CartNavigationEvent.ContactSupportToProfile -> ContextUtils.navigate(
                    navController, R.id.action_contactSupportFragment_to_profileFragment
                )

                CartNavigationEvent.FaqSupportToFAQ -> ContextUtils.navigate(
                    navController, R.id.action_faqAndSupportFragment_to_faqFragment
                )

                CartNavigationEvent.CheckoutToPaymentMethodList -> ContextUtils.navigate(
                    navController, R.id.action_checkoutFragment_to_paymentMethodListFragment, bundle
                )

                CartNavigationEvent.CheckoutToAddPayment -> ContextUtils.navigate(
                    navController, R.id.action_checkoutFragment_to_addPaymentFragment, bundle
                )

                CartNavigationEvent.PaymentMethodListToCheckout -> ContextUtils.navigate(
                    navController, R.id.action_paymentMethodListFragment_to_checkoutFragment, bundle
                )

                CartNavigationEvent.CartToLocation -> ContextUtils.navigate(
                    navController, R.id.action_cartFragment_to_locationFragment, bundle
                )

                CartNavigationEvent.LocationToCart -> ContextUtils.navigate(
                    navController, R.id.action_locationFragment_to_cartFragment, bundle
                )

                CartNavigationEvent.CheckoutToLocation -> ContextUtils.navigate(
                    navController, R.id.action_checkoutFragment_to_locationFragment, bundle
                )

                CartNavigationEvent.CheckoutToOrderConfirmation -> ContextUtils.navigate(
                    navController, R.id.action_checkoutFragment_to_orderConfirmationFragment, bundle
                )

                CartNavigationEvent.OrderConfirmationToProfileHome -> ContextUtils.navigate(
                    navController, R.id.action_orderConfirmationFragment_to_greetingFragment, bundle
                )

                CartNavigationEvent.OrderConfirmationToFaqSupport -> ContextUtils.navigate(
                    navController, R.id.action_orderConfirmationFragment_to_faqAndSupportFragment, bundle
                )

                CartNavigationEvent.ContactSupportToOrderConfirmation -> ContextUtils.navigate(
                    navController, R.id.action_contactSupportFragment_to_orderConfirmationFragment
                )

                CartNavigationEvent.OrderDetailsToFaqSupport -> ContextUtils.navigate(
                    navController, R.id.action_orderDetailsFragment_to_faqAndSupportFragment, bundle
                )

                CartNavigationEvent.ContactSupportToOrderDetails -> ContextUtils.navigate(
                    navController, R.id.action_contactSupportFragment_to_orderDetailsFragment
                )

                CartNavigationEvent.OrderConfirmationToRegistration ->
                    ContextUtils.navigate(navController, R.id.action_orderConfirmationFragment_to_registrationFragment)

                CartNavigationEvent.RegistrationFromOrderConfirmationToWelcome ->
                    ContextUtils.navigate(navController, R.id.action_registrationFromOrderConfirmation_to_welcomeFragment)

                CartNavigationEvent.ProfileHomeToRegistration ->
                    ContextUtils.navigate(navController, R.id.action_greetingFragment_to_registrationFragment)

                CartNavigationEvent.GreetingToRewards -> {
                    ContextUtils.navigate(navController, R.id.action_greetingFragment_to_rewardsFragment, bundle)
                }

                CartNavigationEvent.GreetingToLocation -> {
                    ContextUtils.navigate(navController, R.id.action_greetingFragment_to_locationFragment, bundle)
                }

                CartNavigationEvent.ProfileHomeToOrderHistory -> {
                    ContextUtils.navigate(navController, R.id.action_greetingFragment_to_orderHistoryFragment)
                }

                CartNavigationEvent.GreetingToFaqScreen -> {
                    ContextUtils.navigate(navController, R.id.action_greetingFragment_to_faqAndSupportFragment, bundle)
                }

                CartNavigationEvent.GreetingToAddressListScreen -> {
                    ContextUtils.navigate(navController, R.id.action_greetingFragment_to_addressesFragment, bundle)
                }

                CartNavigationEvent.GreetingToLoginScreen -> {
                    ContextUtils.navigate(navController, R.id.action_greetingFragment_to_loginFragment)
                }

                CartNavigationEvent.GreetingToCartScreen -> {
                    ContextUtils.navigate(navController, R.id.action_greetingFragment_to_cartFragment, bundle)
                }

                CartNavigationEvent.MenuItemsFragmentToLocationFirstColumnFragment -> {
                    ContextUtils.navigate(navController, R.id.action_menuItemsFragment_to_locationFragment, bundle)
                }

                CartNavigationEvent.MenuFragmentToLocationFirstColumnFragment -> {
                    ContextUtils.navigate(navController, R.id.action_menuFragment_to_locationFragment, bundle)
                }

                CartNavigationEvent.LocationToCartFirstColumn -> {
                    ContextUtils.navigate(navController, R.id.action_locationFragment_to_cartFragment2, bundle)
                }

                CartNavigationEvent.CartFragmentToMenuItemsFragment -> {
                    ContextUtils.navigate(navController, R.id.action_cartFragment_to_menuItemsFragment, bundle)
                }

                CartNavigationEvent.LocationFragmentToCartFragment -> {
                    ContextUtils.navigate(navController, R.id.action_locationFragment_to_cartFragment3, bundle)
                }

                CartNavigationEvent.MenuFragmentToCartFragment -> {
                    ContextUtils.navigate(navController, R.id.action_menuFragment_to_cartFragment, bundle)
                }

                CartNavigationEvent.GreetingToLoyaltyFromBottomTabNavigation -> {
                    ContextUtils.navigate(navController, R.id.action_greetingFragment_to_loyaltyFragment)
                }

                CartNavigationEvent.LOYALTY_TO_REGISTER -> {
                    ContextUtils.navigate(navController, R.id.action_loyaltyFragment_to_registrationFragment, bundle)
                }

                CartNavigationEvent.LOYALTY_TO_LOGIN -> {
                    ContextUtils.navigate(navController, R.id.action_loyaltyFragment_to_loginFragment, bundle)
                }

                CartNavigationEvent.CURRENT_ORDER_ADDED_FROM_ORDER_DETAILS_FRAGMENT -> {
                    ContextUtils.navigate(navController, R.id.action_orderHistoryFragment_to_cartFragment, bundle)
                }

                CartNavigationEvent.CURRENT_ORDER_ADDED_FROM_ORDER_HISTORY_FRAGMENT -> {
                    ContextUtils.navigate(navController, R.id.action_orderDetailsFragment_to_cartFragment, bundle)
                }

                CartNavigationEvent.ORDER_HISTORY_TO_ADDLOCATION -> {
                    ContextUtils.navigate(navController, R.id.action_orderHistoryFragment_to_locationFragment, bundle)
                }

                CartNavigationEvent.ORDER_DETAILS_TO_AVAILABILITY_SCREEN -> {
                    ContextUtils.navigate(navController, R.id.action_orderDetailsFragment_to_locationFragment, bundle)
                }

                CartNavigationEvent.LOYALTY_TO_ADD_PAYMENT -> {
                    ContextUtils.navigate(navController, R.id.action_loyaltyFragment_to_addPaymentFragment, bundle)
                }

                CartNavigationEvent.YOUR_ITEMS_TO_CART_FROM_ORDERDETAILS_SCREEN -> {
                    ContextUtils.navigate(navController, R.id.action_myItemsFragment_to_cartFragment, bundle)
                }

                CartNavigationEvent.LOCATION_LIST_SCREEN_TO_MENU_SCREEN -> {
                    ContextUtils.navigate(navController, R.id.action_locationFragment_to_menuFragment, bundle)
                }

                CartNavigationEvent.ADDRESS_SCREEN_LOAD_TO_MENU_SCREEN -> {
                    ContextUtils.navigate(navController, R.id.action_addressFragment_to_menuItemsFragment, bundle)
                }

                CartNavigationEvent.ADDLOCATION_DETAILS_TO_MENU_SCREEN -> {
                    ContextUtils.navigate(navController, R.id.action_locationDetailsFragment_to_menuItemsFragment, bundle)
                }

                CartNavigationEvent.ORDER_CNFRM_TO_REWARD_FRAGMENT -> {
                    ContextUtils.navigate(navController, R.id.action_orderConfirmationFragment_to_rewardsFragment, bundle)
                }

                CartNavigationEvent.ORDER_DETAILS_TO_REWARD_FRAGMENT -> {
                    ContextUtils.navigate(navController, R.id.action_orderDetailsFragment_to_rewardsFragment)
                }

                // If loyaltyFragment is already on the back stack, navigateSafely pops back to it.
                // Only when it is absent does it run the rewards-to-loyalty action, which avoids a
                // second loyalty entry on the stack.
                CartNavigationEvent.LoyaltyToRewards -> {
                    navigateSafely(
                        destinationId = R.id.loyaltyFragment, actionId = R.id.action_rewardsFragment_to_loyaltyFragment, bundle, navController
                    )
                }

                CartNavigationEvent.MY_ITEMS_TO_AVAILABILITY -> {
                    ContextUtils.navigate(navController, R.id.action_myItemsFragment_to_locationFragment, bundle)
                }

                // Reached from ACCOUNT_DETAILS_TO_ADVICE_LOGIN through sameRoutes as well as under
                // its own name. Both run the view-details to advice-login action with the bundle.
                CartNavigationEvent.BACK_CLICK_FROM_ORDERDETAILS_TO_ORDER_HISTORY_FRAGMENT -> {
                    ContextUtils.navigate(navController, R.id.action_viewDetailsFragment_to_adviceLoginFragment, bundle)
                }

                CartNavigationEvent.LOCATION_TO_MENUBUILDER -> {
                    ContextUtils.navigate(navController, R.id.action_locationFragment_to_menuBuilderFragment, bundle)
                }

                CartNavigationEvent.HOME_TO_YOUR_ORDERS -> {
                    ContextUtils.navigate(navController, R.id.action_locationFragment_to_menuItemContentFragment, bundle)
                }

                CartNavigationEvent.ORDERS_TO_MENU_BUILDER -> {
                    ContextUtils.navigate(navController, R.id.action_greetingFragment_to_menuFragment, bundle)
                }

                CartNavigationEvent.GO_TO_MENU_FROM_CART_HEADER -> {
                    ContextUtils.navigate(navController, R.id.action_cartFragment_to_menuFragment, bundle)
                }

                CartNavigationEvent.MENU_BUILDER_TO_LOCATION -> {
                    ContextUtils.navigate(navController, R.id.action_menuBuilderFragment_to_locationFragment, bundle)
                }

                CartNavigationEvent.MENUITEM_TO_LOCATION -> {
                    ContextUtils.navigate(navController, R.id.action_customerCraftSummaryFragment_to_locationFragment, bundle)
                }

                CartNavigationEvent.LOCATION_TO_MENUITEM_FROM_CTA_BUTTON -> {
                    ContextUtils.navigate(navController, R.id.action_locationFragment_pop_up_to_menuFragment, bundle)
                }

                CartNavigationEvent.LOCATION_TO_MENUITEM_FROM_CART_CTA -> {
                    ContextUtils.navigate(navController, R.id.action_locationFragment_to_cart_pop_up_to_menuFragment, bundle)
                }

                CartNavigationEvent.CART_TO_MENUITEM_FROM_HOME_CTA -> {
                    ContextUtils.navigate(navController, R.id.action_cartFragment_pop_up_to_menuFragment, bundle)
                }

                CartNavigationEvent.ADDLOCATION_TO_MENUITEM_FROM_HOME_CTA -> {
                    ContextUtils.navigate(navController, R.id.action_locationDetailsFragment_pop_up_to_menuFragment, bundle)
                }

                CartNavigationEvent.HOME_CTA_TO_MENU_BUILDER -> {
                    ContextUtils.navigate(navController, R.id.action_greetingFragment_to_menuBuilderFragment, bundle)
                }

                CartNavigationEvent.HOME_CTA_TO_MENU_FROM_CART -> {
                    ContextUtils.navigate(navController, R.id.action_greetingFragment_to_menuItemContentFragment, bundle)
                }

                CartNavigationEvent.HOME_CTA_TO_MENU -> {
                    ContextUtils.navigate(navController, R.id.action_greetingFragment_to_menuItemsFragment, bundle)
                }

                CartNavigationEvent.MENU_ITEMS_TO_LOCATION_FROM_CART_HEADER -> {
                    ContextUtils.navigate(navController, R.id.action_menuFragment_to_menuItemsFragment, bundle)
                }

                CartNavigationEvent.HOME_TO_ORDER_DETAILS_PAGE -> {
                    ContextUtils.navigate(navController, R.id.action_greetingFragment_to_orderDetailsFragment, bundle)
                }

                CartNavigationEvent.MYORDERS_PAGE_TO_ORDER_DETAILS_PAGE -> {
                    ContextUtils.navigate(navController, R.id.action_orderHistoryFragment_to_orderDetailsFragment, bundle)
                }

                CartNavigationEvent.CART_TO_JOIN_CHOPT -> {
                    ContextUtils.navigate(navController, R.id.action_cartFragment_to_joinChoptFragment, bundle)
                }

                CartNavigationEvent.REGISTRATION_FRAGMENT_TO_CART -> {
                    ContextUtils.navigate(navController, R.id.action_registrationFragment_to_cartFragment, bundle)
                }

                CartNavigationEvent.LOGIN_FRAGMENT_TO_CART -> {
                    ContextUtils.navigate(navController, R.id.action_loginFragment_to_cartFragment, bundle)
                }

                CartNavigationEvent.REFER_A_FRIEND_TO_YOUR_ITEMS -> {
                    ContextUtils.navigate(navController, R.id.action_cartFragment_to_myItemsFragment, bundle)
                }

                CartNavigationEvent.ON_ORDER_CONFIRMATION_NAVIGATE_ITEM_MENU -> {
                    ContextUtils.navigate(navController, R.id.action_orderConfirmationFragment_to_myItemsFragment, bundle)
                }

                CartNavigationEvent.ORDER_CONFIRMATION_TO_JOINCHOPT -> {
                    ContextUtils.navigate(navController, R.id.action_orderConfirmationFragment_to_joinChoptFragment, bundle)
                }

                CartNavigationEvent.ON_ORDERDETAILS_NAVIGATE_ITEM -> {
                    ContextUtils.navigate(navController, R.id.action_orderDetailsFragment_to_myItemsFragment, bundle)
                }

                CartNavigationEvent.YOUR_ORDERS_FROM_REWARDS -> {
                    ContextUtils.navigate(navController, R.id.action_myRewardsFragment_to_orderDetailsFragment, bundle)
                }

                CartNavigationEvent.MENU_ITEMS_SCREEN_FROM_HOME -> {
                    ContextUtils.navigate(navController, R.id.action_myRewardsFragment_to_greetingFragment, bundle)
                }

                CartNavigationEvent.MENU_ITEMS_SCREEN_FROM_REWARDS -> {
                    ContextUtils.navigate(navController, R.id.action_myRewardsFragment_to_menuFragment, bundle)
                }

                // Reached from MY_REWARDS_TO_CART_FRAGMENT as well. An existing cartFragment entry
                // is popped back to; otherwise the rewards-to-cart action runs.
                CartNavigationEvent.REWARDS_NAVIGATE_TO_CART -> {
                    navigateSafely(
                        destinationId = R.id.cartFragment, actionId = R.id.action_myRewardsFragment_to_cartFragment, bundle, navController
                    )
                }

                CartNavigationEvent.ORDER_CNFRMTN_RWRDS -> {
                    ContextUtils.navigate(navController, R.id.action_orderConfirmationFragment_to_rewardsFragment, bundle)
                }

                CartNavigationEvent.CHECKOUT_TO_MENU_ITEMS -> {
                    ContextUtils.navigate(navController, R.id.action_checkoutFragment_to_menuItemsFragment, bundle)
                }

                CartNavigationEvent.CHECKOUT_CNFRM_RWRDS -> {
                    ContextUtils.navigate(navController, R.id.action_checkoutFragment_to_rewardsFragment, bundle)
                }

                // Pops back to a rewardsFragment already on the stack, or else runs the
                // loyalty-to-rewards action with the bundle.
                CartNavigationEvent.LoyaltyToRewardsFromGuest -> {
                    navigateSafely(
                        destinationId = R.id.rewardsFragment, actionId = R.id.action_loyaltyFragment_to_rewardsFragment, bundle, navController
                    )
                }

                CartNavigationEvent.MEMBERTHUMBNIAL_TO_DROPOFF -> {
                    ContextUtils.navigate(navController, R.id.action_profileFragment_to_choptDrop, bundle)
                }

                CartNavigationEvent.DROP_TO_ADDITEM -> {
                    ContextUtils.navigate(navController, R.id.action_choptDropFragment_to_menuItemsFragment, bundle)
                }

                CartNavigationEvent.MEMBERTHUMBNIALDROP_TO_CART -> {
                    ContextUtils.navigate(navController, R.id.action_choptDropFragment_to_cartFragment, bundle)
                }

                CartNavigationEvent.GUEST_DROP_TO_MEMBERDROP -> {
                    ContextUtils.navigate(navController, R.id.action_adviceLoginFragment_to_choptDropFragment, bundle)
                }

                else -> Unit
            }

        } else {
            // Matches the raw event, not the sameRoute result. An alias sent from a fragment that
            // is not visible therefore never matches here, even if it maps to a handled name.
            when (navigationEvent) {
                CartNavigationEvent.HOME_TO_REWARDS -> {
                    ContextUtils.navigate(navController, R.id.action_greetingFragment_to_rewardsFragment, bundle)
                }

                else -> Unit
            }
        }
    }

    /**
     * Acts only on ACTION_VIEW intents. A null intent gives a null action, and a null data URI
     * makes both checks false, so neither case touches deepLinkExtras.
     */
    private fun handleDeepLink(intent: Intent?) {
        val action: String? = intent?.action
        val data: Uri? = intent?.data
        if (Intent.ACTION_VIEW == action) {
            // The == true comparison turns a null lastPathSegment, or a null let result, into
            // false.
            if (data?.lastPathSegment?.let { StringUtils2.contains("register", it) } == true) {
                val extras = Bundle()
                extras.putString("path", "register")
                deepLinkExtras = extras

                // Launched on lifecycleScope, so the work is cancelled if the activity is
                // destroyed. The early return means a segment that passes both checks is handled
                // only as a register link.
                lifecycleScope.launch { registerAppLink() }
                return
            }
            if (data?.lastPathSegment?.let { StringUtils2.contains("rewards", it) } == true) {
                val extras = Bundle()
                extras.putString("path", "rewards")
                deepLinkExtras = extras

                // There is no return after this branch, but it is the last step, so a rewards link
                // only sets deepLinkExtras and launches sendAppLinkRewards.
                lifecycleScope.launch { sendAppLinkRewards() }
            }
        }
    }

    /** Update chosen in the update dialog: opens the app's store page. */
    fun onUpdateClicked() {
        // The dialog is dismissed before the store is opened, so it is no longer showing when the
        // user returns.
        dialog?.dismiss()
        // The market URI is built from this app's own packageName, so the store opens the listing
        // for whichever build is installed.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    }

    /** Optional update put off: the day is stored so that the dialog shows at most once a day. */
    fun onCancelClicked() {
        // Dismissed first so that the dialog closes at once; the preference write below runs
        // asynchronously.
        dialog?.dismiss()
        // updatePreferences suspends, so it runs in a coroutine on lifecycleScope and is cancelled
        // if the activity is destroyed before it finishes.
        lifecycleScope.launch { dataStore.updatePreferences(TimestampUpdater(2, null)) }
    }

    /** Leaves the payment method detail for the screen before it (the first commit's `NavigationAction` kind 8). */
    fun closePaymentDetail() = refreshNavigation()

    /**
     * navigateUp pops the current destination, or finishes nothing and returns false when already
     * at the start destination. The Boolean result is ignored here.
     */
    fun refreshNavigation() {
        navController.navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first, so BaseMainActivity's setup happens before any of the
        // subscriptions and jobs below.
        super.onCreate(savedInstanceState)
        // Removes an earlier subscription held by this instance before the field is replaced, so
        // Braze does not keep two listeners for this activity.
        if (contentCardsListener != null) {
            Braze.getInstance(this).removeSingleSubscription(contentCardsListener, ContentCardsUpdatedEvent::class.java)
        }
        contentCardsListener = ContentCardsSubscriber(this, 1)
        // The listener is non-null here because it was assigned on the line above.
        Braze.getInstance(this).subscribeToContentCardsUpdates(contentCardsListener!!)
        Braze.getInstance(this).requestContentCardsRefresh(true)
        // The token load runs in the view model's own scope, so it continues across rotation and
        // is cancelled only when that view model is cleared. AccountTokenCallback receives this
        // activity.
        val viewModel = paymentViewModel
        val onAccountToken = AccountTokenCallback(this)
        viewModel.viewModelScope.launch { LoadAccountTokenCoroutine(viewModel, onAccountToken).execute() }
        glideManager = Glide.with(applicationContext)
        // installSplashScreen runs before setContentView. The DelayedFlagTimer below receives
        // finishFlag, a BooleanRef that starts as false.
        installSplashScreen()
        val finishFlag = Ref.BooleanRef()
        val content: View? = findViewById(android.R.id.content)
        DelayedFlagTimer(finishFlag).start()
        // The layout must be set before navController is first read, because findNavController
        // looks up chopt_nav_host_fragment in this view tree.
        setContentView(R.layout.main_activity)

        // lifecycleScope dispatches on Main.immediate, so each launched job runs up to its first
        // suspension before the next line of onCreate executes.
        lifecycleScope.launch { DataStoreInitJob(this@MainActivity).run() }
        intent?.let {
            // Both listeners are registered with the activity as the scope, so Play services
            // removes them when the activity stops. A result that arrives after onStop is not
            // delivered to them.
            FirebaseDynamicLinks.getInstance().getDynamicLink(it)
                .addOnSuccessListener(this, DeepLinkSuccessListener())
                .addOnFailureListener(this, SelectionHandler())
        }

        // Any extras at all start sendDeeplink, not only those of deep links. pendingExtras is set
        // first so that the job can read it.
        intent?.extras?.let {
            pendingExtras = it
            lifecycleScope.launch { sendDeeplink() }
        }
        // This runs after sendDeeplink has been launched, so deepLinkExtras is set only once that
        // job has reached its first suspension.
        handleDeepLink(intent)

        lifecycleScope.launch { EventBusCollector(this@MainActivity).run() }

        lifecycleScope.launch { LastSeenTimeJob(this@MainActivity).run() }

    }

    /** Made anew (a rotation, or back after the process ended), the activity gets its launch's link and extras again: they were followed already. */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        // This runs after onCreate and onRestoreInstanceState. The reused launch intent has
        // already set both fields in onCreate, and this step clears them again.
        super.onPostCreate(savedInstanceState)
        if (savedInstanceState != null) {
            deepLinkExtras = null
            pendingExtras = null
        }
    }

    override fun onDestroy() {
        // Removes the subscription before super.onDestroy, while the activity context is still
        // valid. The field itself keeps its reference.
        Braze.getInstance(this).removeSingleSubscription(contentCardsListener, ContentCardsUpdatedEvent::class.java)
        super.onDestroy()
    }

    /**
     * Only the intent parameter is read here. setIntent is not called, so the activity's intent
     * property still returns the launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtil.d("-@-", "On new intent")
        FirebaseCrashlytics.getInstance().log("On new intent")
        // The flow matches onCreate's: pendingExtras is set, then sendDeeplink is launched, then
        // handleDeepLink checks for register or rewards links.
        intent.extras?.let {
            pendingExtras = it
            lifecycleScope.launch { sendDeeplink() }
        }
        handleDeepLink(intent)
    }

    override fun onPause() {
        // lifecycleScope is cancelled only on destroy, not on pause, so these jobs can keep
        // running while the activity is stopped. Both are launched before super.onPause.
        lifecycleScope.launch { PermStoragePushJob(this@MainActivity).run() }
        lifecycleScope.launch { StartupCheckJob(this@MainActivity).run() }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A new HomeViewModel is built directly on every resume, so it is not shared across
        // resumes and is not retained through the activity's ViewModelStore.
        val viewModel = HomeViewModel(useCase)
        viewModel.viewModelScope.launch(block = HomeLoadCoroutine(viewModel))
        // The observer is bound to this activity as LifecycleOwner, so it receives updates only
        // while the activity is at least started and is removed on destroy. Each resume adds one
        // observer on its new view model.
        viewModel.status.observe(this, FunctionObserver(ActionLambda(this)))
        // Until startupHandled becomes true, every resume launches runUpdateDialog, including a
        // return from the store page opened by onUpdateClicked.
        if (!startupHandled) {
            lifecycleScope.launch { runUpdateDialog() }
        }
    }

    /**
     * The companion holds the alias table used by sameRoute, the back-stack-aware navigation
     * helper, and the last-seen-time writer. Their state is static and shared by every
     * MainActivity instance.
     */
    companion object {
        /**
         * Moves that screens send under another name than the one handled in navigateToRoute, each
         * with the event of the same move (the same action from the same screen).
         */
        private val sameRoutes = mapOf(
            CartNavigationEvent.HOME_TO_REGISTRATION to CartNavigationEvent.ProfileHomeToRegistration,
            CartNavigationEvent.HOME_TO_LOYALTY_REWARDS to CartNavigationEvent.GreetingToRewards,
            CartNavigationEvent.HOME_TO_SIGN_IN to CartNavigationEvent.GreetingToLoginScreen,
            CartNavigationEvent.HOME_TO_ACCOUNT to CartNavigationEvent.ProfileHome,
            CartNavigationEvent.GREETING_TO_PROFILE to CartNavigationEvent.ProfileHome,
            CartNavigationEvent.HOME_TO_FAQ_SUPPORT to CartNavigationEvent.GreetingToFaqScreen,
            CartNavigationEvent.HOME_TO_ORDER_HISTORY to CartNavigationEvent.ProfileHomeToOrderHistory,
            CartNavigationEvent.HOME_TO_LOCATION to CartNavigationEvent.GreetingToLocation,
            CartNavigationEvent.HOME_TO_CART to CartNavigationEvent.GreetingToCartScreen,
            CartNavigationEvent.HOME_TO_ADDRESSES to CartNavigationEvent.GreetingToAddressListScreen,
            CartNavigationEvent.HOME_TO_ORDER_HISTORY_DETAIL to CartNavigationEvent.HOME_TO_ORDER_DETAILS_PAGE,
            CartNavigationEvent.HOME_TO_BUILDER to CartNavigationEvent.HOME_CTA_TO_MENU_BUILDER,
            CartNavigationEvent.HOME_TO_MENU_CATEGORY to CartNavigationEvent.HOME_CTA_TO_MENU,
            // The menu to its full menu (MenuFragment's category and its forward from home): the menu-to-menu-items action.
            CartNavigationEvent.MENU_TO_FULL_MENU to CartNavigationEvent.MENU_ITEMS_TO_LOCATION_FROM_CART_HEADER,
            // The advice screen's sign-in (NavigationAction kind 7), and the login result's move home (LoginResultObserver).
            CartNavigationEvent.LOGIN to CartNavigationEvent.AdviceLoginToLogin,
            CartNavigationEvent.LOGIN_TO_MENU to CartNavigationEvent.LoginToGreeting,
            CartNavigationEvent.LOGIN_TO_WELCOME to CartNavigationEvent.LoginToWelcome,
            CartNavigationEvent.LOGIN_TO_CART to CartNavigationEvent.LOGIN_FRAGMENT_TO_CART,
            CartNavigationEvent.SIGNUP_TO_LOGIN to CartNavigationEvent.RegistrationToLogin,
            CartNavigationEvent.FORGOT_PASSWORD to CartNavigationEvent.LoginToResetPassword,
            CartNavigationEvent.PROFILE_TO_ACCOUNT_DETAILS to CartNavigationEvent.ProfileHomeToViewDetails,
            CartNavigationEvent.PROFILE_TO_ADDRESSES to CartNavigationEvent.ProfileToAddresses,
            CartNavigationEvent.PROFILE_TO_ADVICE_LOGIN to CartNavigationEvent.ProfileToAdviceLogin,
            CartNavigationEvent.PROFILE_TO_FAQ_SUPPORT to CartNavigationEvent.ProfileToFAQSupport,
            CartNavigationEvent.PROFILE_TO_LOCATION to CartNavigationEvent.ProfileHomeToLocation,
            CartNavigationEvent.PROFILE_TO_PAYMENT_LIST to CartNavigationEvent.ProfileToPaymentMethodList,
            CartNavigationEvent.PROFILE_TO_REWARDS to CartNavigationEvent.ProfileToMyRewards,
            CartNavigationEvent.ACCOUNT_DETAILS_TO_CHANGE_PASSWORD to CartNavigationEvent.ViewDetailsToChangePassword,
            CartNavigationEvent.ACCOUNT_DETAILS_TO_PROFILE to CartNavigationEvent.ViewDetailsToProfileHome,
            CartNavigationEvent.ACCOUNT_DETAILS_TO_ADVICE_LOGIN to CartNavigationEvent.BACK_CLICK_FROM_ORDERDETAILS_TO_ORDER_HISTORY_FRAGMENT,
            CartNavigationEvent.ADDRESSES_TO_ADD_ADDRESS to CartNavigationEvent.AddressesToAddAddress,
            CartNavigationEvent.ADDRESSES_TO_EDIT_ADDRESS to CartNavigationEvent.AddressesToEditAddress,
            CartNavigationEvent.ADD_ADDRESS_PROFILE_TO_LOCATION to CartNavigationEvent.AddAddressToLocation,
            CartNavigationEvent.ADD_ADDRESS_TO_MENU to CartNavigationEvent.AddAddressToMenu,
            CartNavigationEvent.CART_TO_CHECKOUT to CartNavigationEvent.CartToCheckout,
            CartNavigationEvent.CART_TO_LOCATION to CartNavigationEvent.CartToLocation,
            CartNavigationEvent.CART_TO_SIGN_IN to CartNavigationEvent.CartToLogin,
            CartNavigationEvent.CART_TO_MENU to CartNavigationEvent.GO_TO_MENU_FROM_CART_HEADER,
            CartNavigationEvent.CHECKOUT_TO_ADD_PAYMENT to CartNavigationEvent.CheckoutToAddPayment,
            CartNavigationEvent.CHECKOUT_TO_LOCATION to CartNavigationEvent.CheckoutToLocation,
            CartNavigationEvent.CHECKOUT_TO_PAYMENTS to CartNavigationEvent.CheckoutToPaymentMethodList,
            CartNavigationEvent.CHECKOUT_TO_REWARDS to CartNavigationEvent.CHECKOUT_CNFRM_RWRDS,
            CartNavigationEvent.CONFIRM_ORDER_TO_FAQ_SUPPORT to CartNavigationEvent.OrderConfirmationToFaqSupport,
            CartNavigationEvent.CONFIRM_ORDER_TO_HOME to CartNavigationEvent.OrderConfirmationToProfileHome,
            CartNavigationEvent.CONFIRM_ORDER_TO_REGISTRATION to CartNavigationEvent.OrderConfirmationToRegistration,
            CartNavigationEvent.FAQ_SUPPORT_TO_CONTACT_SUPPORT to CartNavigationEvent.FaqSupportToContactSupport,
            CartNavigationEvent.LOCATION_TO_ADD_ADDRESS to CartNavigationEvent.LocationToAddress,
            CartNavigationEvent.LOCATION_TO_EDIT_ADDRESS to CartNavigationEvent.LocationToEditAddress,
            CartNavigationEvent.LOCATION_TO_MENU to CartNavigationEvent.LocationToMenu,
            CartNavigationEvent.LOCATION_TO_STORE_DETAILS to CartNavigationEvent.LocationToLocationDetails,
            CartNavigationEvent.LOCATION_TO_CART to CartNavigationEvent.LocationToCart,
            CartNavigationEvent.LOCATION_TO_BUILDER to CartNavigationEvent.LOCATION_TO_MENUBUILDER,
            CartNavigationEvent.LOCATION_POP_UP_TO_MENU to CartNavigationEvent.LOCATION_TO_MENUITEM_FROM_CTA_BUTTON,
            CartNavigationEvent.LOCATION_TO_CART_POP_UP_TO_MENU to CartNavigationEvent.LOCATION_TO_MENUITEM_FROM_CART_CTA,
            CartNavigationEvent.LOCATION_DETAILS_POP_UP_TO_MENU to CartNavigationEvent.ADDLOCATION_TO_MENUITEM_FROM_HOME_CTA,
            CartNavigationEvent.LOCATION_TO_MENU_ITEM_CONTENT to CartNavigationEvent.HOME_TO_YOUR_ORDERS,
            CartNavigationEvent.LOYALTY_TO_REGISTRATION to CartNavigationEvent.LOYALTY_TO_REGISTER,
            CartNavigationEvent.LOYALTY_TO_SIGN_IN to CartNavigationEvent.LOYALTY_TO_LOGIN,
            CartNavigationEvent.MENU_TO_JOIN_CHOPT_SCREEN to CartNavigationEvent.MenuToJoinChopt,
            CartNavigationEvent.MENU_TO_MY_ITEMS_SCREEN to CartNavigationEvent.MenuToMyItems,
            CartNavigationEvent.MENU_TO_CART to CartNavigationEvent.MenuFragmentToCartFragment,
            CartNavigationEvent.MENU_LANDING_TO_LOCATION to CartNavigationEvent.MenuFragmentToLocationFirstColumnFragment,
            CartNavigationEvent.MENU_CONTENT_SCREEN_TO_SUMMARY_SCREEN to CartNavigationEvent.MenuItemContentToCraft,
            CartNavigationEvent.CUSTOMER_CRAFT_SUMMARY_TO_MENU to CartNavigationEvent.CraftYourOwnConfirmationPage,
            CartNavigationEvent.CUSTOMER_CRAFT_SUMMERY_TO_LOCATION to CartNavigationEvent.MENUITEM_TO_LOCATION,
            CartNavigationEvent.MY_REWARDS_TO_CART_FRAGMENT to CartNavigationEvent.REWARDS_NAVIGATE_TO_CART,
            CartNavigationEvent.MY_REWARDS_TO_GREETINGS_FRAGMENT to CartNavigationEvent.MENU_ITEMS_SCREEN_FROM_HOME,
            CartNavigationEvent.MY_REWARDS_TO_MENU_FRAGMENT to CartNavigationEvent.MENU_ITEMS_SCREEN_FROM_REWARDS,
            CartNavigationEvent.ORDER_CONFIRMATION_TO_JOIN_CHOPT to CartNavigationEvent.ORDER_CONFIRMATION_TO_JOINCHOPT,
            CartNavigationEvent.ORDER_CONFIRMATION_TO_FAVORITE to CartNavigationEvent.ON_ORDER_CONFIRMATION_NAVIGATE_ITEM_MENU,
            CartNavigationEvent.ORDER_CONFIRMATION_CHALLENGE_CARD_TO_REWARD_SCREEN_CHALLENGES to CartNavigationEvent.ORDER_CNFRMTN_RWRDS,
            CartNavigationEvent.ORDER_DETAILS_TO_CART to CartNavigationEvent.CURRENT_ORDER_ADDED_FROM_ORDER_HISTORY_FRAGMENT,
            CartNavigationEvent.ORDER_DETAILS_TO_LOCATION to CartNavigationEvent.ORDER_DETAILS_TO_AVAILABILITY_SCREEN,
            CartNavigationEvent.ORDER_DETAILS_TO_MY_ITEMS to CartNavigationEvent.ON_ORDERDETAILS_NAVIGATE_ITEM,
            CartNavigationEvent.ORDER_HISTORY_TO_ORDER_HISTORY_DETAIL to CartNavigationEvent.MYORDERS_PAGE_TO_ORDER_DETAILS_PAGE,
            CartNavigationEvent.PAYMENT_LIST_TO_ADD_PAYMENT to CartNavigationEvent.PaymentMethodListToAddPayment,
            CartNavigationEvent.PAYMENT_LIST_TO_PAYMENT_DETAIL to CartNavigationEvent.PaymentMethodListToPaymentMethodDetail,
            CartNavigationEvent.PAYMENT_TO_CHECKOUT to CartNavigationEvent.PaymentMethodListToCheckout,
            CartNavigationEvent.RECENT_ITEMS_TO_CART to CartNavigationEvent.YOUR_ITEMS_TO_CART_FROM_ORDERDETAILS_SCREEN,
            CartNavigationEvent.ADVICE_LOGIN_TO_CHOPT_DROP to CartNavigationEvent.GUEST_DROP_TO_MEMBERDROP
        )

        /** The event that navigateToRoute handles for this move. */
        fun sameRoute(event: CartNavigationEvent): CartNavigationEvent = sameRoutes[event] ?: event

        /** The log tag that the failure listeners name. */
        const val defaultCode = "MainActivity"

        // Pops back to the destination if it is already on the back stack, otherwise navigates with the action.
        private fun navigateSafely(
            destinationId: Int, actionId: Int, args: Bundle?, navController: NavController
        ) {
            // getBackStackEntry throws IllegalArgumentException when destinationId is not on the
            // back stack. In that case the catch runs the action instead of popping.
            try {
                // With inclusive set to false, the destination stays on top and only the entries
                // above it are removed. For example, the stack greeting, loyalty, rewards becomes
                // greeting, loyalty.
                navController.popBackStack(navController.getBackStackEntry(destinationId).destination.id, false)
            } catch (ignored: IllegalArgumentException) {
                // Only IllegalArgumentException is caught; any other exception from the pop or the
                // lookup reaches the caller.
                ContextUtils.navigate(navController, actionId, args)
            }
        }


        suspend fun recordLastSeenTime(activity: MainActivity) {
            try {
                // Integer division truncates toward zero, so 5_999 ms becomes 5 seconds, and the
                // stored value is in whole seconds.
                val epochSecond = System.currentTimeMillis() / 1000L
                // The write goes through ContextUtils.updateLastSeenTime with the activity's
                // dataStore. An unset dataStore throws UninitializedPropertyAccessException, which
                // the IOException catch does not handle.
                ContextUtils.updateLastSeenTime(activity.dataStore, LongValueSetter(epochSecond, null))
            } catch (e: IOException) {
                // Only IOException is caught and logged under logTag. Other failures propagate to
                // the coroutine that called this method.
                LogUtil.d(activity.logTag, "Data store last seen time insertion failed")
            }
        }
    
        /** recordLastSeenTime under the name that its resume frame, app.inject.ActivityStartContinuation, calls. */
        @JvmStatic
        suspend fun runStartup(activity: MainActivity) = recordLastSeenTime(activity)
    }
}
