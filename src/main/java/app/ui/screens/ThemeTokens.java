package app.ui.screens;

import c0.c_2;

public abstract class ThemeTokens {
    /**
     * Built once when the class loads and shared by every caller; the numbers are passed as given.
     */
    public static final c_2 bodyStyle = new c_2(false, -2082819992, ChoptGreenDivider.INSTANCE);
    public static final c_2 captionStyle = new c_2(false, 537720783, SaveAddressBottomBar.INSTANCE);
    public static final c_2 headerStyle = new c_2(false, -2131073511, AddressTopBarTitle.INSTANCE);
    public static final c_2 labelStyle = new c_2(false, -1938410297, AddressInfoContent.INSTANCE);
}
