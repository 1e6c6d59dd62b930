/*
 * Starts with a fresh S whose c, g, h, i and j are -1, and sets its own d to -1; all booleans stay
 * false.
 */
package i2;

public final class U_2 {
    public boolean b;
    public boolean c;
    public boolean e;
    public boolean f;
    public final S a;
    public int d;

    public U_2() {
        S builder = new S();
        builder.c = -1;
        builder.g = -1;
        builder.h = -1;
        builder.i = -1;
        builder.j = -1;
        this.a = builder;
        this.d = -1;
    }
}
