package start

import android.content.Intent
import android.net.Uri
import android.os.Looper
import api.model.EventBus
import app.constants.CartEvent
import com.welriro.welriro.android.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * App links as MainActivity takes them (a link that arrives while it runs): the link's last path
 * segment picks registration or rewards, kept for the home screen with the event that tells it.
 */
@RunWith(start.AppTestRunner::class)
class AppLinkTest {
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    private val activity = controller.get().also { it.eventBus = EventBus() }

    private fun open(link: String) {
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun registrationAndRewardsLinksAreHandedOnAndOthersIgnored() {
        open("https://www.restaurant.example/account/register")
        assertEquals("register", activity.deepLinkExtras?.getString("path"))
        assertEquals(listOf<Any>(CartEvent.APPLINK_REGISTER), activity.eventBus.events.replayCache)

        open("https://www.restaurant.example/account/rewards")
        assertEquals("rewards", activity.deepLinkExtras?.getString("path"))
        assertEquals(listOf<Any>(CartEvent.APPLINK_REWARDS), activity.eventBus.events.replayCache)

        // Only the last segment counts: this link names registration earlier in its path.
        open("https://www.restaurant.example/register/start")
        assertEquals("rewards", activity.deepLinkExtras?.getString("path"))
        assertEquals(listOf<Any>(CartEvent.APPLINK_REWARDS), activity.eventBus.events.replayCache)
    }
}
