package app.cart6;

import com.welriro.welriro.android.app.ui.location.models.ServiceType;

import mb.d_2;
import ob.c_2;

/**
 * Frame for fetchMenu; serviceType and index are kept while the call is suspended.
 */
public final class ServiceTypeIntFetchContinuation extends c_2 {
    public MenuCalculator receiver;
    public ServiceType serviceType;
    public int index;
    public Object result;
    public final MenuCalculator owner;
    public int state;

    public ServiceTypeIntFetchContinuation(MenuCalculator menuCalculator, d_2 continuation2) {
        super(continuation2);
        this.owner = menuCalculator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR affects only the sign bit of state.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchMenu(0, null, this);
    }
}
