/*
 * Base for NavType subclasses: passes the flag to NavType and leaves h() and i(value), which
 * returns a List, abstract.
 */
package i2;

import java.util.List;

public abstract class d_2 extends androidx.navigation.NavType {
    public abstract Object h();

    public abstract List i(Object value);

    public d_2(boolean flag) {
        super(flag);
    }
}
