/*
 * Holds a mutable String a beside a final list b that starts empty.
 */
package i2;

import java.util.ArrayList;

public final class z_2 {
    public String a;
    public final ArrayList b = new ArrayList<>();
}
