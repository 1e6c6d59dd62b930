package location

import accounts.StartedApp
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.welriro.welriro.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.google.android.gms.maps.MapView
import org.robolectric.shadows.ShadowDialog
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import app.dimens.AppColors
import androidx.compose.ui.text.font.FontWeight
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.menu.fragments.MenuFragment
import maprenderer.MapRendererStandIn
import com.welriro.welriro.android.app.ui.location.models.AddressApiRequest
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.util.ReflectionHelpers

/**
 * Choosing a location, a delivery address, the profile and the vehicle screens, each from the
 * program's start against the server replacement.
 */
@RunWith(start.AppTestRunner::class)
class LocationStartTest {
    private val app = StartedApp().also { online(it) }

    /** The device is on Wi-Fi, as the screens check before they search or fetch. */
    private fun online(app: StartedApp) {
        val manager = app.activity.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(manager.getNetworkCapabilities(manager.activeNetwork)).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).networkCallbacks.forEach { it.onAvailable(manager.activeNetwork!!) }
    }

    @After
    fun stop() = app.close()

    /**
     * Each check first lays the screen out, which Compose does on a draw pass that Robolectric
     * doesn't run, so that lazy lists compose the rows they show.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun await(done: () -> Boolean) = app.await {
        fun layout(view: View) {
            if (view is ViewRootForTest) view.measureAndLayoutForTest()
            if (view is ViewGroup) for (i in 0 until view.childCount) layout(view.getChildAt(i))
        }
        layout(app.activity.window.decorView)
        done()
    }

    /** The texts of the dialog in front, which shows in its own window. */
    private fun dialogTexts(): List<String> {
        val view = ShadowDialog.getLatestDialog()?.window?.decorView ?: return emptyList()
        fun root(view: View): ViewRootForTest? =
            view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        return root(view)?.semanticsOwner?.getAllSemanticsNodes(false).orEmpty()
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
    }

    /** Clicks a button of the dialog in front. */
    private fun clickInDialog(text: String) {
        val view = ShadowDialog.getLatestDialog()!!.window!!.decorView
        fun root(view: View): ViewRootForTest? =
            view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        val node = root(view)!!.semanticsOwner.getAllSemanticsNodes(true).first {
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } && SemanticsActions.OnClick in it.config
        }
        node.config[SemanticsActions.OnClick].action?.invoke()
    }

    /**
     * A new account (password secret123), signed in as a signed-out user is offered it (home's in-app
     * message), then on its profile (home's top bar: its menu button).
     */
    private fun signedInProfile(first: String, last: String, email: String, phone: String) {
        app.account(first, last, email, phone, "secret123")
        await { app.screen == R.id.greetingFragment }
        app.tapInAppLink("exampleapp://signIn")
        await { app.screen == R.id.loginFragment }
        app.type(app.string(R.string.label_email_login), email)
        app.type(app.string(R.string.label_password_login), "secret123")
        app.click(app.string(R.string.header_sign_in))
        app.awaitSignedInHome()
        app.clickDescribed(app.string(R.string.analytics_profile))
        await { app.screen == R.id.profileFragment }
    }

    /** From home, as a user orders: a featured item's ORDER NOW opens the location screen. */
    private fun openLocations() {
        await { app.shows("ORDER NOW") }
        app.click("ORDER NOW")
        await { app.screen == R.id.locationFragment }
    }

    /** From home to the delivery tab, where [typed] is entered and its suggestion, [shown], picked ([rotated]: after a rotation). */
    private fun chooseDeliveryAddress(typed: String, shown: String, rotated: Boolean = false) {
        openLocations()
        await { app.shows("DELIVERY") }
        app.click("DELIVERY")
        await { app.shows("Delivery address") }
        app.type("Delivery address", typed)
        await { app.shows(shown) }
        if (rotated) app.recreate()
        app.click(shown)
    }

    /** Whether the screen holds the Google map's view. */
    private fun showsMap(): Boolean {
        fun find(view: View): Boolean =
            view is MapView || (view as? ViewGroup)?.let { group -> (0 until group.childCount).any { find(group.getChildAt(it)) } } == true
        return find(app.activity.window.decorView)
    }

    /** On a phone's screen, so that the map and both restaurants show at once. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun locationListShowsTheRestaurantsAndTheirDetails() {
        openLocations()
        // Each row tells its pickup hours of today or the next opening, by the clock in 12-hour form (the first
        // commit's HoursUiModel reads the server's "HH:mm:ss" times).
        await { app.shows("Union Square") && app.shows("110 Broadway") && app.shows("Midtown East") && showsMap() &&
            app.texts().count { it.endsWith("9:00pm") || it.endsWith("10:30am") } == 3 }
        app.click("Details")
        // The week's pickup hours as the first commit's LocationDetailsMapper words them, not the server's 24-hour times.
        await { app.screen == R.id.locationDetailsFragment && app.shows("Union Square") && app.shows("Open in Maps") && showsMap() &&
            app.shows("Mon-Sun: 10:30am - 9:00pm") }
        assertTrue(!app.shows("21:00"))
        // Its phone number calls the restaurant: the dialer opens with the number filled in.
        val phone = app.texts().first { text -> text.filter { it.isDigit() }.startsWith("212555") }
        app.click(phone)
        val dial = shadowOf(app.activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:$phone", dial.dataString)
        // Its back arrow goes back home (the first commit's back logic), which the device's back then leaves.
        app.clickDescribed(app.string(R.string.label_address_back_arrow))
        await { app.screen == R.id.greetingFragment }
        app.back()
        assertEquals(R.id.greetingFragment, app.screen)
    }

    /** Opened without a location permission, the location screen asks for both; refused, it prompts to enable them in the settings. */
    @Test
    fun theLocationScreenAsksForTheLocationPermission() {
        openLocations()
        await { shadowOf(app.activity).lastRequestedPermission != null }
        val request = shadowOf(app.activity).lastRequestedPermission
        assertEquals(listOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"), request.requestedPermissions.toList())
        app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_DENIED })
        await { app.shows(app.string(R.string.label_location_access_requirement)) }
        app.click(app.string(R.string.label_enable_location))
        await { shadowOf(app.activity).nextStartedActivity?.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }
    }

    /** Rotated, the delivery tab stays with its address; confirmed for delivery, the menu's Change leads back to that tab. */
    @Test
    fun deliveryAddressListsTheRestaurantsThatDeliverThereAndIsConfirmed() {
        chooseDeliveryAddress("12  Main St,New York,NY 10003", "12 Main St, New York, NY 10003", rotated = true)
        // The first commit's top bar (TopBarTitleLambda: back arrow and title) and confirm button (AddressConfirmButton).
        await {
            app.screen == R.id.addressFragment && app.shows(app.string(R.string.header_address_screen).uppercase(java.util.Locale.ROOT)) &&
                app.shows("Union Square") && app.described(app.string(R.string.label_address_back_arrow))
        }
        app.click(app.string(R.string.label_address_confirm_bt))
        await { app.screen == R.id.menuFragment && app.shows("Delivery · Union Square") }
        // The menu's Change (the first commit's ScreenActionLambda kind 1) opens the locations on the delivery tab.
        app.click("Change")
        await { app.screen == R.id.locationFragment && app.shows("Delivery address") }
    }

    /**
     * A signed-in user's saved addresses are listed on the delivery tab, the default chosen and looked up; a tap on
     * another lists who delivers there (kept on a rotation), and its Order delivery leads to that restaurant's menu for delivery.
     */
    @Test
    fun aSavedAddressIsChosenOnTheDeliveryTab() {
        val user = app.account("Ivy", "Lane", "ivy@example.com", "2125550131", "secret123").body()!!.data!!
        for ((name, street, zip) in listOf(Triple("Home", "12 Main St", "10003"), Triple("Work", "5 Park Ave", "10022"))) runBlocking {
            app.service.addUserAddress(user.id!!, user.accessToken!!, AddressApiRequest(name, null, street, null, "New York", "NY", zip, null, false))
        }
        app.signInFromHome("ivy@example.com", "secret123")
        // Signed in, home's (empty) cart bar leads to the locations.
        app.click(app.string(R.string.cart_empty_message).uppercase())
        await { app.screen == R.id.locationFragment && app.shows("DELIVERY") }
        app.click("DELIVERY")
        await { app.shows("Home") && app.shows("Work") && app.shows("Union Square") }
        app.click("Work")
        await { app.shows("Midtown East") && !app.shows("Union Square") }
        // Rotated, the chosen address and who delivers there stay (the default is not chosen again).
        app.recreate()
        await { app.shows("Midtown East") && !app.shows("Union Square") }
        app.click("Order delivery")
        await { app.screen == R.id.menuFragment && app.shows("Delivery · Midtown East") }
        // The chosen address goes with the restaurant (the first commit's ClosableActionLambda kind 4).
        assertEquals("5 Park Ave", (app.fragment as MenuFragment).menuViewModel().currentLocation?.addressLine1)
    }

    /** Whether the restaurant [name] shows in bold in the list, as the chosen one does. */
    private fun shownChosen(name: String): Boolean {
        fun root(view: View): ViewRootForTest? =
            view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        val node = root(app.activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            .firstOrNull { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == name } } ?: return false
        val layout = mutableListOf<TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action?.invoke(layout)
        return layout.single().layoutInput.style.fontWeight == FontWeight.Bold
    }

    /** The style that [text] is drawn in, found apart from the control that it labels (a field's label). */
    private fun drawnStyle(text: String): TextStyle {
        fun root(view: View): ViewRootForTest? =
            view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        val node = root(app.activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(false)
            .first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } && SemanticsActions.GetTextLayoutResult in it.config }
        val layout = mutableListOf<TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action?.invoke(layout)
        return layout.single().layoutInput.style
    }

    /**
     * On the map, as a user taps it: the first restaurant's marker picks it, the list shows it
     * chosen, and its "Order pickup" opens the menu. No Google map renders without Play services:
     * the map's content runs on the renderer's stand-in, which hands the tap to the marker's listener.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aRestaurantIsPickedOnTheMap() {
        openLocations()
        await { app.shows("Union Square") && app.shows("Midtown East") }
        assertTrue(!shownChosen("Union Square"))
        assertTrue(MapRendererStandIn.tapMarker { (it as? LocationDetails)?.name == "Union Square" })
        await { shownChosen("Union Square") && !shownChosen("Midtown East") }
        app.click("Order pickup")
        await { app.screen == R.id.menuFragment && app.shows("Union Square") }
        // The first commit's pickup handler (ActionLambda6 kind 4) hands the menu the chosen restaurant.
        assertEquals("Union Square", app.fragment!!.arguments?.getParcelable<LocationDetails>("location_details")?.name)
    }

    /** No restaurant delivers to 10999: the address screen refuses it, and its "Order pickup" goes back to the locations. */
    @Test
    fun deliveryAddressNoRestaurantServesLeadsBackToPickup() {
        chooseDeliveryAddress("12  Main St,New York,NY 10999", "12 Main St, New York, NY 10999")
        await { app.screen == R.id.addressFragment && app.string(R.string.order_pickup) in dialogTexts() }
        clickInDialog(app.string(R.string.order_pickup))
        await { app.screen == R.id.locationFragment && app.shows("Union Square") }
    }

    /** A delivery lookup the server fails (a 500) is told as its error, not as an address that no restaurant serves. */
    @Test
    fun aFailedDeliveryLookupIsToldAsAServerError() {
        failing { it.requestUrl!!.encodedPath.endsWith("locations/delivery") }
        chooseDeliveryAddress("12  Main St,New York,NY 10003", "12 Main St, New York, NY 10003")
        await { app.screen == R.id.addressFragment && app.shows("Something went wrong") }
        assertTrue(app.string(R.string.order_pickup) !in dialogTexts())
    }

    /** Refused, back on the delivery tab the chosen address is still in its field, to be mended. */
    @Test
    fun deliveryAddressWithoutAHouseNumberIsRefused() {
        chooseDeliveryAddress("Main St,New York,NY 10003", "Main St, New York, NY 10003")
        await { app.screen == R.id.addressFragment && app.string(R.string.no_street_address_error_sheet_title) in dialogTexts() }
        app.back()
        await { app.screen == R.id.locationFragment && app.shows("Delivery address") && app.shows("Main St, New York, NY 10003") }
    }

    @Test
    fun profileShowsTheSignedInUserWhoSignsOut() {
        signedInProfile("Ana", "Lee", "ana@example.com", "2125550123")
        await { app.shows("Ana Lee") }
        // Sign out: the row opens the sheet, whose yes signs out and goes to the sign-in advice screen (which
        // would send a user still signed in back).
        app.click("Sign out")
        await { app.shows("Sign out?") }
        app.click("Yes, sign out")
        await { app.screen == R.id.adviceLoginFragment && app.shows("Become a member") }
        // The advice screen's back button (the system back) leads home, not to the old user's profile.
        app.click(app.string(R.string.label_back_button))
        await { app.screen == R.id.greetingFragment && !app.shows("Ana Lee") }
    }

    /** The profile's rewards row leads to My Rewards, as the app's other rewards links do. */
    @Test
    fun profileRewardsRowOpensMyRewards() {
        signedInProfile("Eve", "Ng", "eve@example.com", "2125550127")
        app.click("Rewards")
        await { app.screen == R.id.myRewardsFragment }
    }

    @Test
    fun twoAddressesAreAddedListedOneEditedAndMadeTheHomeAddress() {
        signedInProfile("Ben", "Ray", "ben@example.com", "2125550124")
        app.click("Addresses")
        // None saved: the first commit's empty address list, its picture and the link that adds one.
        await { app.described(app.string(R.string.label_empty_address_icon)) && app.shows("Add address") }
        for ((name, street) in listOf("Home" to "12  Main St,New York,NY 10003", "Work" to "5  Park Ave,New York,NY 10022")) {
            // The first commit's list (AddressListBuilder) ends with the link that adds an address.
            await { app.shows("Add address") }
            app.click("Add address")
            await { app.shows("Street address") }
            app.type("Name", name)
            app.type("Street address", street)
            val suggestion = street.replace(Regex("\\s+"), " ").replace(",", ", ")
            await { app.shows(suggestion) }
            app.click(suggestion)
            await { app.enabled(app.string(R.string.label_address_confirm_bt)) }
            app.click(app.string(R.string.label_address_confirm_bt))
            // Its street, as "Home" shows in the "Home address" row before the list is loaded again.
            await { app.screen == R.id.addressesFragment && app.shows(name) && app.shows(suggestion.substringBefore(",")) }
        }
        // The second address's default box starts unchecked (the first is the default): the first stays the default.
        await {
            app.shows("Home") && app.shows("12 Main St") && app.shows("Work") && app.shows("5 Park Ave") &&
                app.texts().let { it.getOrNull(it.indexOf("Home") + 3) } == "Default"
        }
        app.click("Work")
        await { app.screen == R.id.editAddressFragment && app.shows("Edit address") }
        app.type("Name", "Office")
        // Rotated, the edit form keeps what was typed.
        app.recreate()
        // The first commit's edit content (address/EditAddressContent): its save button.
        app.click(app.string(R.string.label_edit_address_save_bt))
        await { app.screen == R.id.addressesFragment && app.shows("Office") && !app.shows("Work") }
        app.click(app.string(R.string.header_home_address))
        // The first commit's frame: its title (AddressTopBarTitle) on the green bar, its save bar (SaveAddressBottomBar).
        await { app.shows("Office") && app.shows(app.string(R.string.header_home_address).uppercase()) && app.shows(app.string(R.string.label_save_address)) }
        app.click("Office")
        // The default address comes first, marked as such.
        await { app.texts().let { it.indexOf("Office") in 0 until it.indexOf("Home") && it[it.indexOf("Office") + 3] == "Default" && "Default" !in it.drop(it.indexOf("Home")) } }
    }

    /** From the profile: Addresses, Add address, "Gym" at 12 Main St (picked from the suggestions), Confirm address. */
    private fun saveGymAt12MainSt() {
        app.click("Addresses")
        await { app.shows("Add address") }
        app.click("Add address")
        await { app.shows("Street address") }
        app.type("Name", "Gym")
        app.type("Street address", "12  Main St,New York,NY 10003")
        await { app.shows("12 Main St, New York, NY 10003") }
        app.click("12 Main St, New York, NY 10003")
        // Rotated, the form keeps what was typed and picked.
        app.recreate()
        await { app.enabled(app.string(R.string.label_address_confirm_bt)) }
        app.click(app.string(R.string.label_address_confirm_bt))
    }

    @Test
    fun aSavedAddressIsDeleted() {
        signedInProfile("Gus", "Hale", "gus@example.com", "2125550128")
        saveGymAt12MainSt()
        await { app.screen == R.id.addressesFragment && app.shows("Gym") }
        app.click("Gym")
        await { app.screen == R.id.editAddressFragment }
        app.click(app.string(R.string.label_delete_address_layout))
        await { app.screen == R.id.addressesFragment && !app.shows("Gym") }
    }

    /** The profile and its addresses screen, left for home, take their event collectors off the app's bus with them. */
    @Test
    fun theProfileAndAddressesLeftKeepNoCollectorOnTheBus() {
        signedInProfile("Kit", "Moss", "kit@example.com", "2125550134")
        app.back()
        await { app.screen == R.id.greetingFragment }
        val bus = api.model.EventBus.made!!.events
        val before = bus.subscriptionCount.value
        app.clickDescribed(app.string(R.string.analytics_profile))
        await { app.screen == R.id.profileFragment }
        app.click("Addresses")
        await { app.screen == R.id.addressesFragment && app.shows("Add address") }
        app.back()
        await { app.screen == R.id.profileFragment }
        app.back()
        await { app.screen == R.id.greetingFragment && bus.subscriptionCount.value == before }
    }

    @Test
    fun passwordChangeNeedsAMatchingConfirmation() {
        signedInProfile("Cy", "Fox", "cy@example.com", "2125550125")
        app.click("Account details")
        // The first commit's body (UiLambda kind 4) frames the details screen with the signed-in user's details.
        await { app.screen == R.id.viewDetailsFragment && app.shows("Cy Fox") && app.shows("cy@example.com") }
        await { app.shows("Change password") }
        app.click("Change password")
        await { app.screen == R.id.changePasswordFragment }
        // The first commit's rule: Save waits for two equal passwords of eight characters or more.
        app.type("New password", "NewSecret1!")
        app.type("Confirm password", "NewSecret2!")
        await { !app.enabled("Save") }
        app.type("Confirm password", "NewSecret1!")
        // Rotated, both fields keep what was typed.
        app.recreate()
        await { app.enabled("Save") }
        // A change that gets no answer (the connection drops) is told by the screen's error; once it is back, saved.
        val back = app.unreachable("password")
        app.click("Save")
        await { app.shows(app.string(R.string.common_error_message)) }
        back()
        app.click("Save")
        await { app.shows("Password updated") }
        // The first commit's top bar's back (the form's cancel) leads to the details screen, whose collector tells it in a snackbar.
        app.clickDescribed(app.string(R.string.label_address_back_arrow))
        await { app.screen == R.id.viewDetailsFragment && app.shows(app.string(R.string.password_updated)) }
        // The server now takes the new one: signed out (the profile's row and its sheet), signed in again with it.
        app.back()
        await { app.screen == R.id.profileFragment && app.shows("Sign out") }
        app.click("Sign out")
        await { app.shows("Sign out?") }
        app.click("Yes, sign out")
        await { app.screen == R.id.adviceLoginFragment }
        app.back()
        app.signInFromHome("cy@example.com", "NewSecret1!")
    }

    /**
     * The details' edit mode (the first commit's NavigationAction kind 12) and its cancel / confirm bar (DialogButtonsContent);
     * back on the profile and on home, the new name shows there too.
     */
    @Test
    fun accountDetailsAreEdited() {
        app.account("Al", "Bo", "al@example.com", "2125550140", "secret123")
        signedInProfile("Flo", "Gray", "flo@example.com", "2125550129")
        app.click("Account details")
        await { app.screen == R.id.viewDetailsFragment && app.shows("Flo Gray") }
        app.click(app.string(R.string.edit))
        await { app.shows(app.string(R.string.label_last_name_register)) }
        // Another account's email is refused with the server's message, the details still in their edit mode.
        app.type(app.string(R.string.label_email_address_register), "al@example.com")
        app.click(app.string(R.string.label_confirm_button).uppercase())
        await { app.shows("An account with this email already exists") && app.shows(app.string(R.string.label_last_name_register)) }
        app.type(app.string(R.string.label_email_address_register), "flo@example.com")
        app.type(app.string(R.string.label_name_register), "Flora")
        app.type(app.string(R.string.label_last_name_register), "Grey")
        // Rotated, the edit mode keeps what was typed.
        app.recreate()
        app.click(app.string(R.string.label_confirm_button).uppercase())
        await { app.shows("Flora Grey") && !app.shows(app.string(R.string.label_last_name_register)) }
        app.back()
        await { app.screen == R.id.profileFragment && app.shows("Flora Grey") }
        app.back()
        await { app.screen == R.id.greetingFragment && app.shows("FLORA!") }
    }

    /** From now on the server fails (a 500 with its message) the requests that [fails] picks; the others as before. */
    private fun failing(fails: (RecordedRequest) -> Boolean) {
        val web = ReflectionHelpers.getField<MockWebServer>(app.server, "web")
        val served = web.dispatcher
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (fails(request)) MockResponse().setResponseCode(500).setBody("{\"message\":\"Something went wrong\"}") else served.dispatch(request)
        }
    }

    /** A new address or an edit that the server fails to keep (a 500) is told on its form, which stays; once it is up, it is saved. */
    @Test
    fun anAddressTheServerFailsToSaveIsToldAndKept() {
        signedInProfile("Jo", "Kim", "jo@example.com", "2125550133")
        var down = true
        failing { down && it.method in listOf("POST", "PUT") && it.requestUrl!!.encodedPath.contains("addresses") }
        saveGymAt12MainSt()
        await { app.screen == R.id.addAddressFragment && app.shows("Something went wrong") }
        down = false
        app.click(app.string(R.string.label_address_confirm_bt))
        await { app.screen == R.id.addressesFragment && app.shows("Gym") }
        down = true
        app.click("Gym")
        await { app.screen == R.id.editAddressFragment }
        app.type("Name", "Pool")
        app.click(app.string(R.string.label_edit_address_save_bt))
        await { app.screen == R.id.editAddressFragment && app.shows("Something went wrong") && app.shows("Pool") }
    }

    /** Account details that get no answer (the connection drops) say so; once it is back, the error's Retry loads them. */
    @Test
    fun accountDetailsThatGetNoAnswerSaySo() {
        signedInProfile("Hal", "Roe", "hal@example.com", "2125550132")
        val back = app.unreachable("users/1")
        app.click("Account details")
        await { app.screen == R.id.viewDetailsFragment && app.shows(app.string(R.string.common_error_action)) }
        check(!app.shows("hal@example.com"))
        back()
        app.click(app.string(R.string.common_error_action))
        await { app.shows("hal@example.com") }
    }

    @Test
    fun vehicleIsAddedFromTheProfileAndEdited() {
        signedInProfile("Di", "Orr", "di@example.com", "2125550126")
        app.click("Vehicles")
        // Headed by the first commit's green bar (GreenDividerContent with VehicleInfoTopBar).
        await { app.screen == R.id.vehicleInformationFragment && app.shows(app.string(R.string.label_add_vehicle)) && app.shows(app.string(R.string.title_vehicle_information)) }
        app.click(app.string(R.string.label_add_vehicle))
        // The first vehicle's screen is the first commit's body (ContentSlotLambda's last kind).
        await { app.screen == R.id.initialVehicleFragment && app.shows("Make and model") }
        // The label follows its field's focus (the first commit's DispatchLambda kind 4): the brand colour once focused.
        assertNotEquals(AppColors.primary, drawnStyle("Make and model").color)
        app.focus("Make and model")
        await { drawnStyle("Make and model").color == AppColors.primary }
        app.type("Make and model", "Honda Civic")
        app.click(app.string(R.string.label_add_vehicle))
        // Android makes the activity anew (a rotation) mid-form: what was typed stays, and so does the blank colour's error.
        app.recreate()
        await { app.screen == R.id.initialVehicleFragment && app.shows("Honda Civic") && app.shows("Required") }
        app.type("Color", "Blue")
        app.click(app.string(R.string.label_add_vehicle))
        await { app.screen == R.id.vehicleInformationFragment && app.shows("Honda Civic") && app.shows("Blue") }
        app.click("Honda Civic")
        await { app.screen == R.id.editVehicleFragment && app.shows("Make and model") }
        app.type("Make and model", "Honda Fit")
        app.click(app.string(R.string.label_add_vehicle))
        await { app.screen == R.id.vehicleInformationFragment && app.shows("Honda Fit") && app.shows("Blue") }
    }
}
