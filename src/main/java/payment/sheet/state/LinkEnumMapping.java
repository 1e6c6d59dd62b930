/*
 * Switch table over LinkType ordinals: ordinal 1 maps to case 1 and ordinal 0 to case 2. A missing
 * field leaves its slot at 0.
 */
package payment.sheet.state;

public abstract class LinkEnumMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[LinkType.values().length];
        try {
            LinkType entry = LinkType.Link;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LinkType entry = LinkType.Link;
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
