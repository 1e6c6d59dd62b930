/*
 * Attribute id arrays: three consecutive ids in pickerAttrs and two consecutive ids in
 * buttonAttrs.
 */
package app.payment3;

public abstract class StyleableIds {
    public static final int[] pickerAttrs = {
            2130969667,
            2130969668,
            2130969669
    };
    public static final int[] buttonAttrs = {
            2130968963,
            2130968964
    };
}
