package address;

/**
 * Both keys are built once at class load and shared by every caller.
 */
public abstract class ScreenKeys {
    public static final c0.c_2 openKey;
    public static final c0.c_2 closeKey;

    static {
        EmptyListHandler emptyListHandler = EmptyListHandler.instance;
        openKey = new c0.c_2(false, 241268744, emptyListHandler);
        ComposableContentLambda contentLambda = ComposableContentLambda.instance;
        closeKey = new c0.c_2(false, -1955861241, contentLambda);
    }
}
