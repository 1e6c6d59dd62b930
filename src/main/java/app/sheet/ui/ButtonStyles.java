package app.sheet.ui;

/**
 * Two composable contents, each wrapped once at class load and shared by every caller.
 */
public abstract class ButtonStyles {
    public static final c0.c_2 primaryStyle;
    public static final c0.c_2 secondaryStyle;

    static {
        PrimaryStyleContent primaryContent = PrimaryStyleContent.INSTANCE;
        primaryStyle = new c0.c_2(false, -1448355750, primaryContent);
        SecondaryStyleContent secondaryContent = SecondaryStyleContent.INSTANCE;
        secondaryStyle = new c0.c_2(false, 72907088, secondaryContent);
    }
}
