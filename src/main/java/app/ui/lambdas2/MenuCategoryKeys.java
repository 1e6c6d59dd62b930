package app.ui.lambdas2;

import app.compose.ComposableContent;

/**
 * Shared ComposableContent instances built once at class load; the integers are passed as given.
 */
public abstract class MenuCategoryKeys {
    public static final ComposableContent categoryKeyB;
    public static final ComposableContent categoryKeyA;
    public static final ComposableContent categoryKeyC;

    static {
        categoryKeyA = new ComposableContent(false, -1319756495, CategoryAContent.INSTANCE);
        categoryKeyB = new ComposableContent(false, 438093607, CategoryBContent.INSTANCE);
        categoryKeyC = new ComposableContent(false, 610792976, CategoryCContent.INSTANCE);
    }
}
