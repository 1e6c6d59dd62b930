/*
 * Routes an incoming event to one of two static handlers, chosen by the kind fixed at
 * construction, with the stored target as the handler's first argument.
 */
package app.events;

import app.ui.callbacks.ToStringHelper;

import bo.app.k6_2;
import bo.app.z0_2;

import com.braze.events.IEventSubscriber;
import com.braze.ui.contentcards.ContentCardsFragment;

public final class ContentCardsRefreshSubscriber implements IEventSubscriber {
    public final int kind;
    public final Object target;

    public ContentCardsRefreshSubscriber(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void trigger(Object obj) {
        switch (kind) {
            case 0:
                // For kind 0 the event goes only to checkValue, and ContentCardsFragment.g then
                // receives the target alone.
                ToStringHelper.checkValue(obj);
                ContentCardsFragment.g((ContentCardsFragment) this.target);
                break;
            // Any kind other than 0 casts the target to z0_2 and the event to k6_2, so a
            // mismatched type throws ClassCastException.
            default:
                z0_2.k((z0_2) this.target, (k6_2) obj);
                break;
        }
    }
}
