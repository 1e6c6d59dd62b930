package app.account.ui;

/**
 * Built once when this class loads and shared by every user of SETTINGS.
 */
public abstract class SecondarySettingsHolder {
    public static final c0.c_2 SETTINGS =
            new c0.c_2(false, 87539666, ItemPlaceholder.INSTANCE);
}
