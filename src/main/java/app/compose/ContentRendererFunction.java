/*
 * Singleton composable body that draws nothing and always returns Unit.
 */
package app.compose;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

public final class ContentRendererFunction implements Function2 {
    public static final ContentRendererFunction INSTANCE = new ContentRendererFunction();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the low two bits count: 2 or 6 gives 2 and skips the group when the composer is
        // skipping, while 3 gives 3 and falls through.
        if ((((Number) obj2).intValue() & 3) == 2) {
            Composer composer = (Composer) obj;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
