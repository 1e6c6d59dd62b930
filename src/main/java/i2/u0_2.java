/*
 * Holds three constant int arrays: a with five entries, and b and c with one each.
 */
package i2;

public abstract class u0_2 {
    public static final int[] a = {
            16842755,
            2130968578,
            2130968981,
            2130968982,
            2130969796,
    };
    public static final int[] b = {
            2130969527,
    };
    public static final int[] c = {
            2130969159,
    };
}
