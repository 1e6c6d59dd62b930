/*
 * Static attribute id arrays; the first two both hold the same single id.
 */
package app.nav;

public abstract class AttrIds {
    public static final int[] enabledStateAttrs = {
            16842755
    };
    public static final int[] checkedStateAttrs = {
            16842755
    };
    public static final int[] layoutAttrs = {2130968989};
}
