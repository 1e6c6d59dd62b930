/*
 * Immutable pair of an int and an Android Bundle, both set once in the constructor.
 */
package i2;

import android.os.Bundle;

public final class B_2 {
    public final int a;
    public final Bundle b;

    public B_2(int a, Bundle b) {
        this.a = a;
        this.b = b;
    }
}
