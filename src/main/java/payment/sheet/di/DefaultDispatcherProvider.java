package payment.sheet.di;

import Ib.U_2;
import Pb.d_2;
import Pb.e_2;
import Y5.c_2;
import gb.g_2;

/**
 * Every get() returns the same static dispatcher d_2.c, not a new one.
 */
public final class DefaultDispatcherProvider implements g_2 {
    @Override
    public Object get() {
        // Read for its class initialization.
        e_2 ignored = U_2.a;
        d_2 dispatcher = d_2.c;
        c_2.W(dispatcher);
        return dispatcher;
    }
}
