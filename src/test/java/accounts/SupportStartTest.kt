package accounts

import android.webkit.WebView
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.inject.AppComponent
import com.welriro.welriro.android.app.ChoptApplication
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.ui.webview.WebViewFragment
import java.io.IOException
import kotlinx.coroutines.flow.flow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import menu.offline
import menu.reconnect
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import org.robolectric.Shadows.shadowOf

/** FAQ and support, contact support and the web view (from the advice-login screen), each from the program's start. */
@RunWith(start.AppTestRunner::class)
class SupportStartTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    /** Home's help tile, as a person taps it once the device is online and home has loaded. */
    private fun faqAndSupportFromHome() {
        // MainActivity loads the dynamic texts as it resumes; the support screens read them when they open.
        app.await { app.activity.dynamicTexts != null }
        app.online()
        app.await { app.page("HELP") }
        app.click("HELP")
        // The first commit's body (ComposableRenderer's last kind) with its top bar (ActionLambda kind 2), whose
        // title is read through the bridge Ib.K_2.d0.
        app.await { app.screen == R.id.faqAndSupportFragment && app.shows(app.string(R.string.title_faq_support).uppercase()) }
    }

    @Test
    fun theFaqShowsTheServersQuestionsAndAnswers() {
        faqAndSupportFromHome()
        app.click(app.string(R.string.label_faq))
        // The first commit's FAQ top bar (MenuScreenLambda kind 1) shows its title.
        app.await { app.screen == R.id.faqFragment && app.shows(app.string(R.string.faq_title).uppercase()) }
        assertFalse(app.shows("Not yet: cards and Google Pay only."))
        app.click("Can I pay with a gift card?")
        app.await { app.shows("Not yet: cards and Google Pay only.") }
        // The top bar's back arrow leads back to FAQ and support.
        app.clickDescribed(app.string(R.string.label_back_button))
        app.await { app.screen == R.id.faqAndSupportFragment }
        app.clickDescribed(app.string(R.string.label_back_button))
        app.await { app.screen == R.id.greetingFragment }
    }

    @Test
    fun aGuestsTicketNeedsItsMessageAndLeadsHome() {
        faqAndSupportFromHome()
        app.click(app.string(R.string.header_contact_support))
        app.await { app.screen == R.id.contactSupportFragment }
        // The server's wording of the support texts (its dynamic texts) stands in place of the bundled one, once.
        assertTrue(app.shows("Tell us what happened and we will reply within a day."))
        assertFalse(app.shows(app.string(R.string.sub_header_contact_support)))
        // The first commit's body (ScreenContentLambda kind 4) and screen (contactSupportScreen): a guest gives a name and an email address.
        app.type(app.string(R.string.label_hint_full_name_contact_support), "Grace Hopper")
        app.type(app.string(R.string.label_email_address_register), "grace@example.com")
        // A ticket needs its message: an empty one is not sent.
        app.click(app.string(R.string.label_send_contact_support))
        app.await { app.screen == R.id.contactSupportFragment }
        assertTrue(app.server.tickets().isEmpty())
        app.type(app.string(R.string.label_contact_support_query), "The dressing was missing")
        app.click(app.string(R.string.label_send_contact_support))
        // Opened from home, the sent ticket leads home, whose banner tells it until closed (LogoutEventHandler).
        app.await { app.screen == R.id.greetingFragment && app.shows(app.string(R.string.label_customer_support_success_snack_bar)) && app.shows(app.string(R.string.snack_bar_close)) }
        val ticket = app.server.tickets().single()
        assertEquals(listOf("Grace Hopper", "grace@example.com", "The dressing was missing"), listOf(ticket["name"], ticket["email"], ticket["message"]))
    }

    /** Signed in as Ada, the profile's FAQ and support, then contact support, which shows her account. */
    private fun contactSupportFromTheProfile() {
        app.account("Ada", "Lovelace", "ada@example.com", "2125550100", "Secret123")
        app.await { app.fragment is GreetingsFragment }
        app.tapInAppLink("exampleapp://signIn")
        app.type(app.string(R.string.label_email_login), "ada@example.com")
        app.type(app.string(R.string.label_password_login), "Secret123")
        app.click(app.string(R.string.header_sign_in))
        app.awaitSignedInHome()
        app.tapInAppLink("exampleapp://profile")
        app.await { app.screen == R.id.profileFragment }
        app.click("FAQ and support")
        app.click(app.string(R.string.header_contact_support))
        app.await { app.screen == R.id.contactSupportFragment }
        // Signed in, the screen shows whose ticket it is (the first commit's loggedInContactInfo: labels and values).
        app.await { app.shows("ada@example.com") && app.shows(app.string(R.string.label_full_name_logged_in)) }
    }

    @Test
    fun contactSupportOpensThoughTheStoredAccountCannotBeRead() {
        app.account("Ada", "Lovelace", "ada@example.com", "2125550100", "Secret123")
        app.signInFromHome("ada@example.com", "Secret123")
        app.tapInAppLink("exampleapp://profile")
        app.await { app.screen == R.id.profileFragment }
        app.click("FAQ and support")
        // The device's settings file fails to read from here on (an I/O error), as contact support loads the account.
        val component = (RuntimeEnvironment.getApplication() as ChoptApplication).generatedComponent() as AppComponent
        @Suppress("UNCHECKED_CAST")
        val settings = component.settingsStoreProvider.get() as DataStore<Preferences>
        val unreadable = object : DataStore<Preferences> {
            override val data = flow<Preferences> { throw IOException("settings unreadable") }
            override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences) = settings.updateData(transform)
        }
        ReflectionHelpers.setField(component, "settingsStoreProvider", dagger.internal.Provider { unreadable })
        // Android ends the app on an exception that nothing catches: the test keeps any such.
        var uncaught: Throwable? = null
        val installed = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught = e }
        try {
            app.click(app.string(R.string.header_contact_support))
            app.await { app.screen == R.id.contactSupportFragment && app.shows(app.string(R.string.label_send_contact_support)) }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(installed)
        }
        assertNull(uncaught)
    }

    @Test
    fun aSignedInUsersTicketFromTheProfileCarriesTheAccount() {
        contactSupportFromTheProfile()
        app.click(app.string(R.string.label_send_contact_support))
        assertTrue(app.server.tickets().isEmpty())
        app.type(app.string(R.string.label_contact_support_query), "My points are missing")
        app.click(app.string(R.string.label_send_contact_support))
        app.await { app.screen == R.id.faqAndSupportFragment }
        val ticket = app.server.tickets().single()
        assertEquals(listOf("Ada Lovelace", "ada@example.com", "My points are missing"), listOf(ticket["name"], ticket["email"], ticket["message"]))
    }

    @Test
    fun aTicketSentOfflineOrRefusedIsToldAndSentOnceItCanBe() {
        contactSupportFromTheProfile()
        app.type(app.string(R.string.label_contact_support_query), "My points are missing")
        // Offline, the send is held back and the fragment's frame shows the offline screen (BaseFragment's, as the first
        // commit's other body, ContactSupportLambda, lays the screen in it).
        app.offline()
        app.click(app.string(R.string.label_send_contact_support))
        app.await { app.shows(app.string(R.string.label_no_internet_header).uppercase(java.util.Locale.ROOT)) }
        assertTrue(app.server.tickets().isEmpty())
        app.reconnect()
        // The server refuses the ticket: its message shows until closed, and the form stays.
        val web = ReflectionHelpers.getField<MockWebServer>(app.server, "web")
        val served = web.dispatcher
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (request.path!!.endsWith("support/tickets"))
                MockResponse().setResponseCode(503).setBody("{\"message\":\"Support is closed for maintenance\"}") else served.dispatch(request)
        }
        app.click(app.string(R.string.label_send_contact_support))
        app.await { app.shows("Support is closed for maintenance") && app.enabled(app.string(R.string.label_send_contact_support)) }
        assertFalse(app.shows(app.string(R.string.label_no_internet_header).uppercase(java.util.Locale.ROOT)))
        // Sent again once the server takes it: the sent ticket leads back, though the refusal was never closed.
        web.dispatcher = served
        app.click(app.string(R.string.label_send_contact_support))
        app.await { app.screen == R.id.faqAndSupportFragment }
        assertEquals("My points are missing", app.server.tickets().single()["message"])
    }

    @Test
    fun theAdviceScreensPagesOpenInTheWebView() {
        // Signed out, an account link asks to sign in first: the advice screen.
        app.await { app.fragment is GreetingsFragment }
        app.tapInAppLink("exampleapp://profile")
        app.await { app.screen == R.id.adviceLoginFragment }
        app.click(app.string(R.string.label_terms_and_privacy))
        app.await { app.screen == R.id.webview_fragment }
        // The action names the terms page (the code hands on none), and the web view loads it.
        assertEquals("https://www.greenleaf.example/terms-of-use", shadowOf(webView()).lastLoadedUrl)
        app.back()
        app.click(app.string(R.string.label_learn_more))
        app.await { app.screen == R.id.webview_fragment }
        assertEquals(WebViewFragment.ENUM_LEARN_MORE, shadowOf(webView()).lastLoadedUrl)
    }

    private fun webView() = generateSequence(listOf(app.activity.window.decorView)) { views ->
        views.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }
            .takeIf { it.isNotEmpty() }
    }.flatten().filterIsInstance<WebView>().firstOrNull()
}
