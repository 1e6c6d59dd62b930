/*
 * Enum switch table sized to the number of n1_2 constants: slot 34 maps to case 1, slot 5 to case
 * 2, and every other slot stays 0.
 */
package payment.sheet.state;

import app.payment.model2.n1_2;

public abstract class ErrorCodeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[n1_2.values().length];
        // A missing field is caught, so its slot stays 0 instead of class initialization failing.
        try {
            E.l entry = n1_2.g;
            mapping[34] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            E.l entry = n1_2.g;
            mapping[5] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
