/*
 * Broadcast receiver bound to one BaseFragment: on every broadcast it hides that fragment's
 * keyboard, then puts the fragment into its loading state exactly when NetworkUtilKt reports no
 * network.
 */
package app.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welriro.welriro.android.app.base.BaseFragment;
import com.welriro.welriro.android.app.util.NetworkUtilKt;
import com.welriro.welriro.android.app.util.ViewUtilKt;

public final class NetworkReceiver extends BroadcastReceiver {
    public final BaseFragment a;

    public NetworkReceiver(BaseFragment fragment) {
        this.a = fragment;
    }

    @Override  // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        Boolean netAvailable = null;

        if (context != null) {
            netAvailable = NetworkUtilKt.isNetworkAvailable(context, false);
        }

        ViewUtilKt.hideKeyboard(this.a);

        // A null context leaves availability unknown, so loading is left as it was; the keyboard
        // is still hidden.
        if (netAvailable != null) {
            netAvailable = !netAvailable;
            a.setLoading(netAvailable);
        }
    }
}
