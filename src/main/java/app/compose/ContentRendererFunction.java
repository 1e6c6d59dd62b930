package app.compose;

import app.functions.TwoArgFunction;
import app.lang.UnitValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ContentRendererFunction implements TwoArgFunction {
    public static final ContentRendererFunction INSTANCE = new ContentRendererFunction();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The low two bits equal 2 only when nothing changed. Only then, and only if the composer
        // allows, is the rest skipped.
        if ((((Number) obj2).intValue() & 3) == 2) {
            Composer composer = (Composer) obj;
            if (((ComposerImpl) composer).canSkip()) {
                ((ComposerImpl) composer).skipRest();
            }
        }
        return UnitValue.INSTANCE;
    }
}
