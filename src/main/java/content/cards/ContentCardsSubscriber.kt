/*
 * Handles events in one subscriber class by the integer type. Type 0 passes its owner and event to
 * a static handler. Any other type keeps the owner activity's homepage tile cards that have not
 * expired, then logs the counts.
 */
package content.cards

import app.util.ListUtils
import bo.app.m5_2
import bo.app.z0_2
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.cards.Card
import com.welriro.welriro.android.app.MainActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ContentCardsSubscriber<T>(val owner: Any, val type: Int) : IEventSubscriber<T> {
    override fun trigger(event: T) {
        // Each branch casts with as, so an owner or event that does not match the chosen type
        // throws ClassCastException.
        when(type) {
            0 -> {
                val instance = owner as z0_2
                val event2 = event as m5_2
                z0_2.c(instance, event2)
            }
            else -> {
                val castedEvent = event as ContentCardsUpdatedEvent
                val activity = owner as MainActivity
                activity.pendingItems =
                    ListUtils.toArrayList(castedEvent.allCards.filter { card: Card ->
                        !card.isExpired
                    }
                    .filter {
                        // A card with no card_type extra compares as null and is dropped, as is
                        // any other tile type.
                        it.extras["card_type"] == "homepage_tile"
                        })
                // Logs the size before and after filtering, so the gap shows how many cards the
                // two filters removed.
                FirebaseCrashlytics.getInstance().log("all card size ${castedEvent.allCards.size} braze tiles size: ${activity.pendingItems?.size} ", )
            }
        }
    }
}
