package app.ui.lambdas2;

import app.compose.ComposableContent;

public abstract class MenuPriceKeys {
    public static final ComposableContent priceKey;

    static {
        // Built once when the class loads and shared by every reader.
        priceKey = new ComposableContent(false, 363564202, PriceContent.INSTANCE);
    }
}
