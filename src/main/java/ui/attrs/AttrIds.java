package ui.attrs;

/**
 * Five constant arrays of integer ids with 5, 7, 10, 12 and 2 entries; each is in ascending order,
 * and ATTRS_A and ATTRS_E share their first entry.
 */
public abstract class AttrIds {
    public static final int[] ATTRS_A = {16843173, 16843551, 16844359, 2130968625, 2130969257};
    public static final int[] ATTRS_B = {2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145};
    public static final int[] ATTRS_C = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969137, 2130969146, 2130969147,
            2130969148, 2130969954};
    public static final int[] ATTRS_D = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051};
    public static final int[] ATTRS_E = {16843173, 16844052};
}
