/*
 * Pairs the fixed name "country" with the NavArgument given to the constructor.
 */
package i2;

public final class f_2 {
    public final String a;
    public final androidx.navigation.NavArgument b;

    public f_2(androidx.navigation.NavArgument b) {
        this.a = "country";
        this.b = b;
    }
}
