package start

import accounts.StartedApp
import com.braze.enums.CardKey
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.cards.ImageOnlyCard
import com.welriro.welriro.android.app.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.util.ReflectionHelpers

/**
 * Braze's content cards, from the start: MainActivity's subscription keeps the unexpired cards marked as home tiles,
 * and home shows them among the server's tiles; a card's button follows its call to action.
 */
@RunWith(start.AppTestRunner::class)
class ContentCardsTest {
    private val app = StartedApp()
    private val now = System.currentTimeMillis() / 1000

    @After
    fun stop() = app.close()

    private fun card(id: String, title: String, cardType: String, expiresAt: Long) = ImageOnlyCard(
        JSONObject().put("id", id).put("ca", now - 3600).put("ea", expiresAt).put("i", "https://cards.example/$id.png")
            .put("e", JSONObject().put("card_type", cardType).put("hometile_id", id).put("target", "app").put("title", title)
                .put("cta_nav", "go_to_internal_link").put("cta_link", "chopt://customerSupport").put("cta_text", "ASK US")),
        CardKey.Provider(true) // the content cards provider
    )

    @Test
    fun homeShowsTheUnexpiredTileCardsAndTheirButtonsLeadOn() {
        // As Braze hands an update to the subscription the activity made.
        ReflectionHelpers.getField<IEventSubscriber<ContentCardsUpdatedEvent>>(app.activity, "contentCardsListener").trigger(
            ContentCardsUpdatedEvent(listOf(card("1", "Salad of the week", "homepage_tile", now + 3600),
                card("2", "Last week's salad", "homepage_tile", now - 60), card("3", "A promotion", "promo", now + 3600)), "user-1", now, false)
        )
        app.online()
        app.await { app.page("HELP") && app.page("Salad of the week") }
        assertFalse(app.page("Last week's salad") || app.page("A promotion"))
        app.await { app.page("ASK US") }
        app.click("ASK US")
        app.await { app.screen == R.id.faqAndSupportFragment }
    }
}
