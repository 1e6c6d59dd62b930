/*
 * Routes an incoming event to one of two static handlers, chosen by the kind fixed at
 * construction. It passes the stored target and the event, each cast to the type that handler
 * takes.
 */
package app.events;

import bo.app.q1_2;
import bo.app.z0_2;

import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.events.IEventSubscriber;
import com.braze.ui.contentcards.ContentCardsFragment;

public final class ContentCardsEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final Object target;

    public ContentCardsEventSubscriber(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void trigger(Object obj) {
        // Kind 0 goes to ContentCardsFragment.h and every other kind goes to z0_2.p, so a target
        // or event of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                ContentCardsFragment.h((ContentCardsFragment) this.target, (ContentCardsUpdatedEvent) obj);
                break;
            default:
                z0_2.p((z0_2) this.target, (q1_2) obj);
                break;
        }
    }
}
