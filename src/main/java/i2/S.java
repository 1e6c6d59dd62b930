/*
 * Mutable builder whose a() creates a T_2 from its fields. When route d is set, the id passed is
 * the hash code of a fixed prefix joined with d, and d is also copied into T_2.j. Otherwise c is
 * passed as it is.
 */
package i2;

public final class S {
    public boolean a;
    public boolean b;
    public int c;
    public String d;
    public boolean e;
    public boolean f;
    public int g;
    public int h;
    public int i;
    public int j;

    public final T_2 a() {
        String route = this.d;
        T_2 options;
        // A non-null route wins, so a builder with both a route and c set ignores c.
        if (route != null) {
            int unused = I_2.l;
            options = new T_2(
                    this.a,
                    this.b,
                    "android-app://androidx.navigation/".concat(route).hashCode(),
                    this.e,
                    this.f,
                    this.g,
                    this.h,
                    this.i,
                    this.j
            );
            options.j = route;
        } else {
            options = new T_2(
                    this.a,
                    this.b,
                    this.c,
                    this.e,
                    this.f,
                    this.g,
                    this.h,
                    this.i,
                    this.j
            );
        }
        return options;
    }
}
