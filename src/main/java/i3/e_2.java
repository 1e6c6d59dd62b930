/*
 * Network callback that forwards each onAvailable and onLost to f_2.a with the held f_2 and the
 * network. It passes true for an available network and false for a lost one.
 */
package i3;

import android.net.ConnectivityManager;
import android.net.Network;

public final class e_2 extends ConnectivityManager.NetworkCallback {
    public final f_2 a;

    public e_2(final f_2 monitor) {
        this.a = monitor;
    }

    @Override
    public final void onAvailable(Network network) {
        f_2.a(this.a, network, true);
    }

    @Override
    public final void onLost(Network network) {
        f_2.a(this.a, network, false);
    }
}
