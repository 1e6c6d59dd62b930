package app.base;

public abstract class ScreenDefaults {
    /**
     * Built once when the class loads and shared by every user of DEFAULT_STYLE.
     */
    public static final c0.c_2 DEFAULT_STYLE = new c0.c_2(false, 842106417, ComposableSkipper.instance);
}
