@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package accounts

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.loyalty2.OrderConfirmationRequest
import app.model2.RegistrationApiRequest
import app.network3.ApiHost
import app.network3.ApiService
import androidx.work.WorkManager
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import menu.tap
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.robolectric.Robolectric
import org.robolectric.util.ReflectionHelpers
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ApiServer
import start.StartApp
import home.freshComposeDispatcher

/**
 * The program as Android starts it (ChoptApplication, then MainActivity) against the server
 * replacement, and its Compose screens used as a person would: by the texts they show.
 */
class StartedApp(launch: Intent? = null) {
    val server = ApiServer()
    private val baseUrl = server.start().also { System.setProperty(ApiHost.PROPERTY, it) }
    private var controller = run {
        freshComposeDispatcher()
        // The manifest's providers start WorkManager once per process: it keeps itself in a static that tests share.
        if (!WorkManager.isInitialized()) StartApp.startProviders()
        Robolectric.buildActivity(MainActivity::class.java, launch).setup()
    }
    val activity: MainActivity get() = controller.get()
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.chopt_nav_host_fragment) as NavHostFragment
    val screen: Int? get() = host.navController.currentDestination?.id
    val fragment: Fragment? get() = host.childFragmentManager.primaryNavigationFragment

    init {
        settle()
    }

    /** The server's API, as another device of the user reaches it. */
    val service: ApiService by lazy {
        Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
    }

    /** Creates an account on the server, as another device would have. */
    fun account(first: String, last: String, email: String, phone: String, password: String) = runBlocking {
        service.register(RegistrationApiRequest(first, last, email, phone, password))
    }

    /** An order placed on the server, as on another device of the user's: [items] are (internal id, quantity). */
    fun placeOrder(token: String?, locationId: Int, vararg items: Pair<String, Int>) = runBlocking {
        service.placeOrder(OrderConfirmationRequest(token = token, location_id = locationId,
            items = items.map { (id, qty) -> mapOf("internal_id" to id, "qty" to qty) }))
    }

    /** The server is out of reach for requests to [path] (their connection drops) until the returned call. */
    fun unreachable(path: String): () -> Unit {
        val web = ReflectionHelpers.getField<MockWebServer>(server, "web")
        val served = web.dispatcher
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (request.path!!.substringBefore('?').endsWith(path))
                MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START) else served.dispatch(request)
        }
        return { web.dispatcher = served }
    }

    /** Requests to [path] get no answer until the returned call (a slow server). */
    fun held(path: String): () -> Unit {
        val web = ReflectionHelpers.getField<MockWebServer>(server, "web")
        val served = web.dispatcher
        val released = java.util.concurrent.CountDownLatch(1)
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.path!!.substringBefore('?').endsWith(path)) released.await(20, java.util.concurrent.TimeUnit.SECONDS)
                return served.dispatch(request)
            }
        }
        return { web.dispatcher = served; released.countDown() }
    }

    /** Whether a request to [path] carrying a signed-in user's token has come since this call. */
    fun signedInRequest(path: String): () -> Boolean {
        val web = ReflectionHelpers.getField<MockWebServer>(server, "web")
        val served = web.dispatcher
        val seen = java.util.concurrent.atomic.AtomicBoolean()
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.path!!.substringBefore('?').endsWith(path) && request.getHeader("X-User-Token") != null) seen.set(true)
                return served.dispatch(request)
            }
        }
        return { seen.get() }
    }

    /** From now on, requests to [path] but the first are answered only once one to [after] has been (slow answers that it overtakes). */
    fun overtaken(path: String, after: String) {
        val web = ReflectionHelpers.getField<MockWebServer>(server, "web")
        val served = web.dispatcher
        val answered = java.util.concurrent.CountDownLatch(1)
        val seen = java.util.concurrent.atomic.AtomicInteger()
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val at = request.path!!.substringBefore('?')
                if (at.endsWith(path) && seen.incrementAndGet() > 1) answered.await(5, java.util.concurrent.TimeUnit.SECONDS)
                return served.dispatch(request).also { if (at.endsWith(after)) answered.countDown() }
            }
        }
    }

    /** On the registration form: the new member's details typed (the password twice) and sent. */
    fun register(first: String, last: String, email: String, phone: String, password: String) {
        type(string(R.string.label_name_register), first)
        type(string(R.string.label_last_name_register), last)
        type(string(R.string.label_email_address_register), email)
        type(string(R.string.label_phone_number_register), phone)
        type(string(R.string.label_password_register), password)
        type(string(R.string.label_confirm_password_register), password)
        click(string(R.string.label_register_button).uppercase())
    }

    fun string(id: Int): String = activity.getString(id)

    /** From home, signed out: the in-app message's sign-in link, the account's email and password, back on home. */
    fun signInFromHome(email: String, password: String) {
        await { screen == R.id.greetingFragment }
        tapInAppLink("exampleapp://signIn")
        await { screen == R.id.loginFragment }
        type(string(R.string.label_email_login), email)
        type(string(R.string.label_password_login), password)
        click(string(R.string.header_sign_in))
        awaitSignedInHome()
    }

    /** Home's rewards tile: the reward costing [points] redeemed and activated in My Rewards, then back. */
    fun redeemAndActivate(points: Int) {
        online()
        tap("REWARDS")
        await { screen == R.id.myRewardsFragment && shows("Redeem for $points points") }
        click("Redeem for $points points")
        await { shows(string(R.string.activate)) }
        click(string(R.string.activate))
        await { shows(string(R.string.reward_applied)) }
        back()
    }

    /** Home, once it knows the user is signed in (its QR code button shows): a tap on its menu before that finds a guest's. */
    fun awaitSignedInHome() = await { screen == R.id.greetingFragment && described(string(R.string.qr_code_image_ada_text)) }

    /** A person taps a button of an in-app message that links to [link]. */
    fun tapInAppLink(link: String) {
        val button = com.braze.models.inappmessage.MessageButton().apply {
            setClickBehavior(com.braze.enums.inappmessage.ClickAction.URI, android.net.Uri.parse(link))
        }
        com.braze.ui.inappmessage.BrazeInAppMessageManager.getInstance().inAppMessageManagerListener
            .onInAppMessageButtonClicked(com.braze.models.inappmessage.InAppMessageModal(), button)
        settle()
    }

    /** The device gets its network (Wi-Fi, as the screens check before they fetch), as Android tells the callbacks registered for it (Robolectric does not). */
    fun online() {
        val connectivity = activity.getSystemService(android.net.ConnectivityManager::class.java)!!
        shadowOf(connectivity.getNetworkCapabilities(connectivity.activeNetwork)).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        settle()
    }

    fun shows(text: String) = texts().any { it.contains(text) }

    /** Whether [text] shows, else on a page of a pager (home's tiles, one a page) that is then brought in. */
    fun page(text: String) = shows(text) || nodes(merged = false).filter { SemanticsActions.ScrollToIndex in it.config && it.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) != null }
        .any { pager -> (0 until 20).any { i -> runCatching { pager.config[SemanticsActions.ScrollToIndex].action?.invoke(i); settle() }.isSuccess && shows(text) } }

    /** Taps the control that shows [text]: the first that does, or the last ([last]: a sheet's over the screen's). */
    fun click(text: String, last: Boolean = false) {
        val nodes = nodes().let { if (last) it.reversed() else it }
        // The tap lands on the control that shows [text], else on the one around it (a card whose content is one node).
        val node = nodes.firstOrNull { it.texts().any { t -> t == text } && SemanticsActions.OnClick in it.config }
            ?: generateSequence(nodes.first { it.texts().any { t -> t == text } }) { it.parent }.first { SemanticsActions.OnClick in it.config }
        press(node, text)
    }

    /** A real tap: a disabled control does nothing, so a test that taps one is refused. */
    private fun press(node: SemanticsNode, what: String) {
        check(SemanticsProperties.Disabled !in node.config) { "'$what' is disabled: a tap does nothing (on ${screen?.let { activity.resources.getResourceEntryName(it) }}: ${texts()})" }
        node.config[SemanticsActions.OnClick].action?.invoke()
        settle()
    }

    /** Clicks the control that an icon with [description] marks. */
    fun clickDescribed(description: String) {
        val node = nodes().first { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() && SemanticsActions.OnClick in it.config }
        press(node, description)
    }

    /** Whether an icon with [description] shows. */
    fun described(description: String) = nodes().any { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /** Whether the element showing [text] is the selected one (a tab of a row). */
    fun selected(text: String) = nodes().any { it.texts().contains(text) && it.config.getOrNull(SemanticsProperties.Selected) == true }

    fun enabled(text: String) =
        nodes().first { it.texts().contains(text) && SemanticsActions.OnClick in it.config }.config.getOrNull(SemanticsProperties.Disabled) == null

    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
    }

    /** Moves the focus to the field labelled [label] (the field that had it loses it, as a tap elsewhere does). */
    fun focus(label: String) {
        val node = nodes().first { it.texts().contains(label) && SemanticsActions.RequestFocus in it.config }
        node.config[SemanticsActions.RequestFocus].action?.invoke()
        settle()
    }

    fun type(label: String, value: String) {
        val node = nodes().first { it.texts().contains(label) && SemanticsActions.SetText in it.config }
        node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
        settle()
    }

    /** Types [value] into the field labelled [label] key by key, each key at the cursor, as a keyboard does. */
    fun typeKeys(label: String, value: String) = value.forEach { key ->
        val node = nodes().first { it.texts().contains(label) && SemanticsActions.InsertTextAtCursor in it.config }
        node.config[SemanticsActions.InsertTextAtCursor].action?.invoke(AnnotatedString(key.toString()))
        settle()
    }

    /** Presses the keyboard's action key (done, next) in the field that shows [text]. */
    fun imeAction(text: String) {
        val node = nodes().first { it.texts().contains(text) && SemanticsActions.OnImeAction in it.config }
        node.config[SemanticsActions.OnImeAction].action?.invoke()
        settle()
    }

    /** Runs the main looper (frames, the app's coroutines) until [done] holds, at most 30 s. */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out on ${screen?.let { activity.resources.getResourceEntryName(it) }}: ${texts()}" }
            settle()
            Thread.sleep(10)
        }
    }

    fun settle() = repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    fun texts(): List<String> = nodes().flatMap { it.texts() }

    /** The program started again: the activity ends and MainActivity is launched anew; the server and the app's storage stay. */
    fun restart() {
        controller.pause().stop().destroy()
        freshComposeDispatcher()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
    }

    /** Android makes the activity anew (a configuration change, or the app back from the background): the screen shown is restored. */
    fun recreate() {
        controller.recreate()
        settle()
    }

    /** Android hands the running activity a new intent (a link tapped while the app runs). */
    fun newIntent(intent: Intent) {
        controller.newIntent(intent)
        settle()
    }

    /** Ends the activity (its screens' work stays out of the next test's main queue) and the server. */
    fun close() {
        controller.pause().stop().destroy()
        server.shutdown()
    }

    private fun SemanticsNode.texts() =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    private fun nodes(merged: Boolean = true): List<SemanticsNode> {
        val roots = mutableListOf<ViewRootForTest>()
        fun find(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is ViewRootForTest) roots += view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))
        }
        find(activity.window.decorView)
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out += node
            node.children.forEach(::walk)
        }
        // Robolectric draws no frames: a lazy list that changes inside a fixed size is measured here, as a draw would.
        roots.forEach { it.measureAndLayoutForTest(); walk(if (merged) it.semanticsOwner.rootSemanticsNode else it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }
}
