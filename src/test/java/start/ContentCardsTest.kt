package start

import com.braze.enums.CardKey
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.models.cards.ImageOnlyCard
import com.welriro.welriro.android.app.MainActivity
import content.cards.ContentCardsSubscriber
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * Braze's content cards as MainActivity's subscription takes them: the home tiles are the cards
 * marked homepage_tile that have not expired.
 */
@RunWith(start.AppTestRunner::class)
class ContentCardsTest {
    private val now = System.currentTimeMillis() / 1000

    private fun card(id: String, cardType: String?, expiresAt: Long) = ImageOnlyCard(
        JSONObject().put("id", id).put("ca", now - 3600).put("ea", expiresAt).put("i", "https://cards.example/$id.png")
            .put("e", JSONObject().apply { if (cardType != null) put("card_type", cardType) }),
        CardKey.Provider(true) // the content cards provider
    )

    @Test
    fun homeTilesAreTheUnexpiredCardsMarkedAsSuch() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val cards = listOf(
            card("tile", "homepage_tile", now + 3600),
            card("expired-tile", "homepage_tile", now - 60),
            card("promo", "promo", now + 3600),
            card("plain", null, now + 3600),
            card("lasting-tile", "homepage_tile", -1)
        )
        ContentCardsSubscriber<ContentCardsUpdatedEvent>(activity, 1)
            .trigger(ContentCardsUpdatedEvent(cards, "user-1", now, false))
        assertEquals(listOf("tile", "lasting-tile"), activity.pendingItems!!.map { it.id })
    }
}
