/*
 * A Compose content lambda that calls Y5.c_2.o with the stored config, a fixed active flag and the
 * composer, unless the call can be skipped.
 */
package app.core.internal;

public final class ScreenContentRenderer implements kotlin.jvm.functions.Function2 {
    public final AnimationConfig config;
    /**
     * Always true, because no constructor sets it.
     */
    public final boolean active = true;

    public ScreenContentRenderer(AnimationConfig config) {
        this.config = config;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // Skips recomposition when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Passes 0 as the change flags, so the callee gets no information about which
            // arguments changed.
            Y5.c_2.o(this.config, this.active, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
