package address;

/**
 * tabKey is built once at class load and then shared.
 */
public abstract class SheetKeys {
    public static final c0.c_2 tabKey;

    static {
        CloseButtonComposable closeButton = CloseButtonComposable.instance;
        tabKey = new c0.c_2(false, -204766819, closeButton);
    }
}
