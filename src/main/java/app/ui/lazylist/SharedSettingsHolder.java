package app.ui.lazylist;

/**
 * Built once when this class loads and shared by every user of SETTINGS.
 */
public abstract class SharedSettingsHolder {
    public static final c0.c_2 SETTINGS =
            new c0.c_2(false, 970471612, ConfirmButtonLambda.instance);
}
