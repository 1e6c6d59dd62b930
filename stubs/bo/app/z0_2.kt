/*
 * Stand-in for two internal classes of the Braze SDK: an event (m5_2) and the part that takes it
 * (z0_2), whose event subscriber the shrunk build merged into the app's
 * content.cards.ContentCardsSubscriber (its type 0). The served SDK keeps its internals under other
 * shrunk names, out of reach; nothing in the app sends this event. The taker keeps the last event.
 */
package bo.app

class m5_2

class z0_2 {
    var lastEvent: m5_2? = null

    companion object {
        @JvmStatic
        fun c(instance: z0_2, event: m5_2) {
            instance.lastEvent = event
        }
    }
}
